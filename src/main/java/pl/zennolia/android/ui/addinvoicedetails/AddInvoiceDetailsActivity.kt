/*
 * Shows a form for a company's invoice details, prefilled from an optional model in the launching
 * intent, and returns the saved model to the caller. Callers build the intent with newIntent and
 * read the result with getInvoiceDetailsModelExtra. Both use one extra key for the model going in
 * and coming out. On save the form is validated, and a new model that keeps the old id is built
 * from the text fields and sent to the presenter. The presenter's success callback sets RESULT_OK
 * with that model and closes the screen.
 */
package pl.zennolia.android.ui.addinvoicedetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvito.formvalidator.FormValidator
import com.jalvito.formvalidator.TextInputLayoutErrorHandler
import com.jalvito.formvalidator.form
import com.jalvito.formvalidator.rule.notEmpty
import com.jalvito.formvalidator.rule.nipValid
import com.jalvito.formvalidator.rule.postCodeValid
import com.jalvito.formvalidator.validator.element
import kotlinx.android.synthetic.main.activity_add_invoice_details.*
import pl.zennolia.android.R
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.model.InvoiceDetailsModel
import pl.zennolia.android.util.setThrottleFirstOnClickListener

class AddInvoiceDetailsActivity : BaseActivity<AddInvoiceDetailsPresenter, AddInvoiceDetailsView>() , AddInvoiceDetailsView {

    companion object {

        private const val EXTRA_INVOICE_DETAILS_MODEL = "extra-invoice-details-model"
        private const val EXTRA_SHOPPING_CART_ID = "extra-shopping-cart-id"

        /**
         * The model may be null, and then the form opens empty. The cart id is needed because
         * onCreate finishes without it.
         */
        fun newIntent(context: Context, shoppingCartId: String, invoiceDetailsModel: InvoiceDetailsModel?): Intent =
                Intent(context, AddInvoiceDetailsActivity::class.java)
                        .putExtra(EXTRA_INVOICE_DETAILS_MODEL, invoiceDetailsModel)
                        .putExtra(EXTRA_SHOPPING_CART_ID, shoppingCartId)


        /**
         * Returns null when data is null or has no model under the shared key, as for a cancelled
         * result.
         */
        fun getInvoiceDetailsModelExtra(data: Intent?): InvoiceDetailsModel? =
                data?.getParcelableExtra(EXTRA_INVOICE_DETAILS_MODEL) as? InvoiceDetailsModel
    }

    override val layoutResId: Int = R.layout.activity_add_invoice_details

    /**
     * Holds the model being edited. It is replaced on each valid save, so its id carries over to
     * later saves.
     */
    private var invoiceDetailsModel: InvoiceDetailsModel? = null

    /**
     * Assigned only in the cart-id branch of onCreate, which is also where the save listener that
     * reads it is set up.
     */
    private lateinit var formValidator: FormValidator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fields are filled before the cart id is checked, so this also runs when the screen
        // is about to finish.
        invoiceDetailsModel = (intent?.getParcelableExtra(EXTRA_INVOICE_DETAILS_MODEL) as? InvoiceDetailsModel)
                .also { setDetails(it) }

        // Without a shopping cart id (or the close button) the screen is closed right away
        intent?.getStringExtra(EXTRA_SHOPPING_CART_ID)?.let {

            initValidationForm()

            btnSave?.setThrottleFirstOnClickListener {
                if (formValidator.validateAll()) {
                    // Keeps the previous id, which is null when no model was passed in, so the
                    // presenter gets the same id for an existing record.
                    invoiceDetailsModel = InvoiceDetailsModel(
                            invoiceDetailsModel?.id,
                            tietCompanyName?.editableText.toString(),
                            tietNip?.editableText.toString(),
                            tietBuildingNumber?.editableText.toString(),
                            tietFlatNumber?.editableText.toString(),
                            tietStreet?.editableText.toString(),
                            tietCity?.editableText.toString(),
                            tietPostCode?.editableText.toString()).also {
                        presenter.updateInvoiceDetails(it)
                    }
                } else {
                    showError(R.string.validation_form_errors)
                }
            }

            ibClose?.setThrottleFirstOnClickListener {
                finish()
            }

        } ?: finish()
    }

    /**
     * Called by the presenter after updateInvoiceDetails succeeds. The model goes back under the
     * same key newIntent used, so getInvoiceDetailsModelExtra can read it.
     */
    override fun onUpdateInvoiceDetailsSuccess(invoiceDetailsModel: InvoiceDetailsModel?) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_INVOICE_DETAILS_MODEL, invoiceDetailsModel))
        finish()
    }

    private fun setDetails(invoiceDetailsModel: InvoiceDetailsModel?) {
        // A null model leaves every field as the layout defines it, and null properties become
        // blank text.
        invoiceDetailsModel?.let {
            tietCompanyName?.setText(it.companyName.orEmpty())
            tietNip?.setText(it.nip.orEmpty())
            tietStreet?.setText(it.street.orEmpty())
            tietBuildingNumber?.setText(it.buildingNumber.orEmpty())
            tietFlatNumber?.setText(it.flatNumber.orEmpty())
            tietCity?.setText(it.city.orEmpty())
            tietPostCode?.setText(it.postCode.orEmpty())
        }
    }

    private fun initValidationForm() {
        // The flat number field has no element, so it is never checked and may be left blank.
        // Every other field must be non-empty.
        formValidator = form {
            element(tietCompanyName, TextInputLayoutErrorHandler(tilCompanyName)) {
                validateFocusTextChange()
                notEmpty(getString(R.string.validation_empty_string))
            }
            element(tietNip, TextInputLayoutErrorHandler(tilNip)) {
                validateFocusTextChange()
                notEmpty(getString(R.string.validation_empty_string))
                // NIP and post code each add a format rule after the empty check.
                nipValid(getString(R.string.validation_form_nip_error))
            }
            element(tietStreet, TextInputLayoutErrorHandler(tilStreet)) {
                validateFocusTextChange()
                notEmpty(getString(R.string.validation_empty_string))
            }
            element(tietBuildingNumber, TextInputLayoutErrorHandler(tilBuildingNumber)) {
                validateFocusTextChange()
                notEmpty(getString(R.string.validation_empty_string))
            }
            element(tietCity, TextInputLayoutErrorHandler(tilCity)) {
                validateFocusTextChange()
                notEmpty(getString(R.string.validation_empty_string))
            }
            element(tietPostCode, TextInputLayoutErrorHandler(tilPostCode)) {
                validateFocusTextChange()
                notEmpty(getString(R.string.validation_empty_string))
                postCodeValid(getString(R.string.validation_form_post_code_error))
            }
        }
    }
}
