/*
 * Turns strings into bitmaps: 13-character codes become 800×200 barcodes, and any text becomes a
 * 300×300 black-on-white QR code. Each encoding step catches exceptions, prints them and returns
 * null instead of throwing. getQRCodeWithCoupons joins a loyalty code and coupons into one payload
 * and frames the QR image through BitmapUtils with rounded corners and a colored stroke. The
 * public getQrCode returns the image without a frame.
 */
package pl.zennolia.android.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

object BarcodeQrCodeUtils {

    private const val EAN_LENGTH = 13
    private const val ACK = "\u0006"

    fun getBarcode(loyaltyCode: String): Bitmap? {
        var barcode: Bitmap? = null
        // Any other length, including empty, skips encoding and returns null.
        if (loyaltyCode.length == EAN_LENGTH) {
            try {
                val bitMatrix: BitMatrix = CustomEAN13Writer().encodeAndRender(loyaltyCode, 800, 200)
                val barcodeEncoder = BarcodeEncoder()
                barcode = barcodeEncoder.createBitmap(bitMatrix)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return barcode
    }

    fun getProductBarcode(code: String): Bitmap? {
        var barcode: Bitmap? = null
        if (code.length == EAN_LENGTH) {
            try {
                val bitMatrix: BitMatrix = EAN13Writer().encode(code, BarcodeFormat.EAN_13, 800, 200)
                val barcodeEncoder = BarcodeEncoder()
                barcode = barcodeEncoder.createBitmap(bitMatrix)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return barcode
    }

    fun getQrCode(code: String): Bitmap? = getQrCode(null, code, Color.BLACK)

    private fun getQrCode(resources: Resources?, loyaltyCode: String, strokeColor: Int): Bitmap? {
        try {
            val width = 300
            val height = 300
            val bitMatrix = QRCodeWriter().encode(loyaltyCode, BarcodeFormat.QR_CODE, width, height)
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            // With null resources, as from the public getQrCode, the stroke color is ignored and
            // the raw bitmap is returned.
            return resources?.let { BitmapUtils.addRoundedCornersAndStroke(bmp, 8f, 8, strokeColor, it) } ?: bmp
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun getQRCodeWithCoupons(loyaltyCode: String, coupons: List<String>, withACK: Boolean, resources: Resources): Bitmap? {
        // For example, code "A" with coupons ["B","C"] gives "A\rB\rC" without ACK, or each \r
        // followed by ACK with it; no coupons yields just the code.
        val sectionSeparator = if (withACK) "\r${ACK}" else "\r"
        val strokeColor = if (withACK) "#009A42" else "#FFDA1A"
        return getQrCode(resources, (listOf(loyaltyCode) + coupons).joinToString(separator = sectionSeparator), Color.parseColor(strokeColor))
    }
}
