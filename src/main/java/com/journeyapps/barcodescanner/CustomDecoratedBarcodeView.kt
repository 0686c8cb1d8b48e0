package com.journeyapps.barcodescanner

import android.content.Context
import android.util.AttributeSet

/**
 * The scanner view of the code scanner screen: the library's camera preview with its viewfinder
 * and status line, declared in the layout under the app's own name.
 */
class CustomDecoratedBarcodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DecoratedBarcodeView(context, attrs, defStyleAttr)
