/*
 * Shows a packing method's selected quantity between decrease and increase buttons. Every
 * constructor runs init, which inflates the layout and, when XML attributes are given, tints both
 * button cards. setPackingMethodModel then binds one model: it sets button visibility from
 * lockedQuantity and wires click handlers that change the model, refresh the quantity text and
 * report the model to the caller.
 */
package pl.zennolia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.card.MaterialCardView
import pl.zennolia.android.R
import pl.zennolia.android.service.model.PackingMethodModel
import pl.zennolia.android.util.getColorCompat
import pl.zennolia.android.util.isFalse
import pl.zennolia.android.util.setVisibility

class PackingItemFactorView : LinearLayout {

    private var messageDialog: MaterialDialog? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.view_packing_item_factor, this)

        // Without XML attributes the button cards keep the colors from the layout.
        if (attrs == null) {
            return
        }

        context.obtainStyledAttributes(attrs, R.styleable.attrs_view, 0, 0).apply {
            try {
                // First styled attribute holds the color resource for the quantity buttons
                val circleColor = context.getColorCompat(getResourceId(0, R.color.colorAccent))
                findViewById<MaterialCardView>(R.id.mcvDecrease)?.setCardBackgroundColor(circleColor)
                findViewById<MaterialCardView>(R.id.mcvIncrease)?.setCardBackgroundColor(circleColor)
            } finally {
                // Recycling in finally frees the TypedArray even if the color lookup throws.
                recycle()
            }
        }
    }

    fun setPackingMethodModel(packingMethodModel: PackingMethodModel, onSelectedQuantityChanged: (PackingMethodModel) -> Unit) {
        findViewById<MaterialCardView>(R.id.mcvDecrease)?.setVisibility(isFalse(packingMethodModel.lockedQuantity))
        findViewById<MaterialCardView>(R.id.mcvIncrease)?.setVisibility(isFalse(packingMethodModel.lockedQuantity))
        // A view holds one click listener, so binding another model replaces these handlers.
        findViewById<RelativeLayout>(R.id.vgIncreaseQuantity)?.setOnClickListener {
            packingMethodModel.increaseQuantity()
            setupQuantityChangeBehaviour({ onSelectedQuantityChanged.invoke(it) }, packingMethodModel)
        }
        findViewById<RelativeLayout>(R.id.vgDecreaseQuantity)?.setOnClickListener {
            // A null quantity counts as 0, so the decrease is skipped. With interval 5, a quantity
            // of 5 stays 5, while 10 is decreased.
            if ((packingMethodModel.selectedQuantity ?: 0) > packingMethodModel.interval) {
                packingMethodModel.decreaseQuantity()
                setupQuantityChangeBehaviour({ onSelectedQuantityChanged.invoke(it) }, packingMethodModel)
            }
        }
        setQuantity(packingMethodModel)
    }

    /**
     * The text is refreshed before the callback runs, so the caller sees the view already updated.
     */
    private fun setupQuantityChangeBehaviour(onSelectedQuantityChanged: (PackingMethodModel) -> Unit, packingMethodModel: PackingMethodModel) {
        setQuantity(packingMethodModel)
        onSelectedQuantityChanged.invoke(packingMethodModel)
    }

    private fun setQuantity(packingMethodModel: PackingMethodModel) {
        findViewById<TextView>(R.id.tvItemQuantity)?.text = packingMethodModel.selectedQuantity.toString()
    }
}
