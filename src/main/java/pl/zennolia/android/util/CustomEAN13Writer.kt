package pl.zennolia.android.util

import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.UPCEANWriter

/**
 * EAN-13 bars for any 13 digits. Unlike zxing's EAN13Writer it does not reject a code whose last
 * digit is not the EAN check digit, as loyalty card and coupon numbers need not carry one; the 13
 * digits are drawn as they are.
 */
class CustomEAN13Writer : UPCEANWriter() {

    /**
     * Bars with the default quiet zone, scaled into at least width x height.
     */
    fun encodeAndRender(contents: String, width: Int, height: Int): BitMatrix =
        encode(contents, BarcodeFormat.EAN_13, width, height)

    override fun encode(contents: String): BooleanArray {
        require(contents.length == 13) { "Requested contents should be 13 digits long, but got ${contents.length}" }
        checkNumeric(contents)
        val digits = contents.map { it - '0' }
        val parities = FIRST_DIGIT_ENCODINGS[digits[0]]
        val result = BooleanArray(CODE_WIDTH)
        var pos = appendPattern(result, 0, START_END_PATTERN, true)
        for (i in 1..6) {
            // Left half: odd (L) or even (G) parity by the first digit; G is L mirrored.
            val pattern = L_PATTERNS[digits[i]]
            val even = (parities shr (6 - i) and 1) == 1
            pos += appendPattern(result, pos, if (even) pattern.reversedArray() else pattern, false)
        }
        pos += appendPattern(result, pos, MIDDLE_PATTERN, false)
        for (i in 7..12) {
            pos += appendPattern(result, pos, L_PATTERNS[digits[i]], true)
        }
        appendPattern(result, pos, START_END_PATTERN, true)
        return result
    }

    private companion object {
        // 3 guard + 6 x 7 + 5 middle + 6 x 7 + 3 guard modules.
        const val CODE_WIDTH = 3 + 7 * 6 + 5 + 7 * 6 + 3
        val START_END_PATTERN = intArrayOf(1, 1, 1)
        val MIDDLE_PATTERN = intArrayOf(1, 1, 1, 1, 1)
        // Bar/space widths of each digit's odd-parity (L) code.
        val L_PATTERNS = arrayOf(
            intArrayOf(3, 2, 1, 1), intArrayOf(2, 2, 2, 1), intArrayOf(2, 1, 2, 2), intArrayOf(1, 4, 1, 1),
            intArrayOf(1, 1, 3, 2), intArrayOf(1, 2, 3, 1), intArrayOf(1, 1, 1, 4), intArrayOf(1, 3, 1, 2),
            intArrayOf(1, 2, 1, 3), intArrayOf(3, 1, 1, 2)
        )
        // Parity of the six left digits for each first digit, 1 meaning even (G).
        val FIRST_DIGIT_ENCODINGS = intArrayOf(0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A)
    }
}
