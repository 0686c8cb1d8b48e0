/*
 * Base for section views. Each constructor inflates the subclass's layout into this LinearLayout
 * and then calls initUi. The model and listener are injected afterwards through the setters.
 */
package pl.zennolia.android.ui.view.sections

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.annotation.LayoutRes

import pl.zennolia.android.ui.model.SectionModel

abstract class AbstractSectionView : LinearLayout {
    /**
     * Both lateinit properties stay unset until their setters run, so reading them earlier,
     * including inside initUi, throws.
     */
    lateinit var sectionModel: SectionModel
        private set
    lateinit var actionsListener: SectionsScrollView.ActionsListener
        private set

    fun setSectionModel(sectionModel: SectionModel) {
        this.sectionModel = sectionModel
    }

    fun setActionsListener(actionsListener: SectionsScrollView.ActionsListener) {
        this.actionsListener = actionsListener
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * This runs during construction, so the layoutRes and initUi overrides execute before subclass
     * property initializers.
     */
    private fun init() {
        inflate(context, layoutRes(), this)
        initUi()
    }

    @LayoutRes
    abstract fun layoutRes(): Int

    open fun initUi() {
    }
}
