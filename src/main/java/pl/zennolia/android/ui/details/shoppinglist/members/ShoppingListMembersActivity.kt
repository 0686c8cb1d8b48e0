/*
 * Shows the members of one shopping list and lets the user invite someone to it by email or phone
 * number. onCreate reads the list name and id that newIntent put in the intent, stores the id and
 * asks the presenter to load the list. The presenter answers through showProgress and
 * setShoppingList, which switch vaContainer between its progress and content children, and through
 * onUserNotExists, which offers to share an app invite link. The invite dialog sends the stored
 * shoppingListId, so it uses -1 unless onCreate received an id that passed takeIfNonNegative.
 */
package pl.zennolia.android.ui.details.shoppinglist.members

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import java.util.Locale
import kotlinx.android.synthetic.main.activity_shopping_list_members.*
import pl.zennolia.android.R
import pl.zennolia.android.service.model.ShoppingListModel
import pl.zennolia.android.ui.adapter.shoppinglistmember.ShoppingListMemberAdapter
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.util.isEmail
import pl.zennolia.android.util.isNumber
import pl.zennolia.android.util.removePhoneNumberPrefix
import pl.zennolia.android.util.setActionButtonsTextColor
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.takeIfNonNegative
import pl.zennolia.android.util.takeIfNotBlank

class ShoppingListMembersActivity : BaseActivity<ShoppingListMembersPresenter, ShoppingListMembersView>(),
    ShoppingListMembersView {

    companion object {

        /**
         * Intent extra keys, written by newIntent and read back in onCreate.
         */
        private const val EXTRA_SHOPPING_LIST_NAME = "extra-shopping-list-name"
        private const val EXTRA_SHOPPING_LIST_ID = "extra-shopping-list-id"
        /**
         * The prefix is put back in front of every phone number sent to the presenter, and the
         * char count is the length an identifier must have after removePhoneNumberPrefix.
         */
        private const val PHONE_NUMBER_PREFIX = "+48"
        private const val PHONE_NUMBER_CHAR_COUNT = 9
        /**
         * Child indexes of vaContainer, so they must match the order of its children in the
         * layout.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1

        /**
         * Builds the launch intent. A negative id means the list is never loaded.
         */
        fun newIntent(context: Context, shoppingListName: String, shoppingListId: Long) =
            Intent(context, ShoppingListMembersActivity::class.java)
                .putExtra(EXTRA_SHOPPING_LIST_NAME, shoppingListName)
                .putExtra(EXTRA_SHOPPING_LIST_ID, shoppingListId)
    }

    private var shoppingListMemberAdapter: ShoppingListMemberAdapter? = null

    /**
     * Stays at -1 until onCreate gets a valid id from the intent.
     */
    private var shoppingListId: Long = -1

    override val layoutResId = R.layout.activity_shopping_list_members

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyToolbar(toolbar = toolbar, showBackButton = true)
        shoppingListMemberAdapter = ShoppingListMemberAdapter()
        vgInvite.setOnClickListener { showInviteToShoppingListDialog() }
        rvMembers.apply {
            adapter = shoppingListMemberAdapter
            layoutManager = LinearLayoutManager(context)
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(context, R.drawable.divider)?.let { decoration.setDrawable(it) }
            addItemDecoration(decoration)
        }
        // The title from the extra is shown at once. setShoppingList overwrites it later with the
        // loaded name.
        intent?.getStringExtra(EXTRA_SHOPPING_LIST_NAME)?.takeIfNotBlank()?.let { setToolbarTitle(shoppingListName = it) }
        // getLongExtra falls back to -1 when the extra is missing, so that case fails the check
        // and nothing is loaded.
        intent?.getLongExtra(EXTRA_SHOPPING_LIST_ID, -1)?.takeIfNonNegative()?.let {
            shoppingListId = it
            presenter.getShoppingList(id = it)
        }
    }

    private fun showInviteToShoppingListDialog() {

        // The positive button reads etIdentifier from the custom layout. Blank input closes the
        // dialog with no effect, and input that is neither an email nor a phone number opens the
        // error dialog.
        MaterialDialog(this@ShoppingListMembersActivity)
            .title(R.string.dialog_invite_to_shopping_list_title)
            .message(R.string.dialog_invite_to_shopping_list_message)
            .customView(R.layout.dialog_invite_to_shopping_list)
            .positiveButton(R.string.global_ok) { dialog ->
                dialog.findViewById<EditText?>(R.id.etIdentifier)?.text.toString().takeIfNotBlank()?.trim()
                    ?.let { identifier ->
                        when {
                            // Email is checked before phone number and is lowercased with the
                            // root locale before sending.
                            identifier.isEmail() -> {
                                presenter.inviteToShoppingList(
                                    id = shoppingListId,
                                    email = identifier.toLowerCase(Locale.ROOT)
                                )
                            }
                            // For example, "123456789" has nine characters. If isNumber accepts
                            // it, it is sent as PHONE_NUMBER_PREFIX followed by whatever
                            // removePhoneNumberPrefix returns for it.
                            identifier.isPhoneNumber() -> {
                                presenter.inviteToShoppingList(
                                    id = shoppingListId,
                                    phoneNumber = "$PHONE_NUMBER_PREFIX${identifier.removePhoneNumberPrefix()}"
                                )
                            }
                            else -> showInvalidIdentifierDialog()
                        }
                    }
            }
            .negativeButton(R.string.global_cancel)
            .also { dialog ->
                dialog.setOnShowListener { dialog.setActionButtonsTextColor(R.color.black, R.color.black) }
            }
            .showSafely()
    }

    /**
     * Opened only when the typed identifier fails both the email check and the phone check.
     */
    private fun showInvalidIdentifierDialog() {
        MaterialDialog(this)
            .title(R.string.global_error)
            .message(R.string.global_invalid_input_data)
            .positiveButton(R.string.global_ok)
            .also { dialog ->
                dialog.setOnShowListener { dialog.setActionButtonsTextColor(R.color.black) }
            }
            .showSafely()
    }

    /**
     * Opened when the presenter reports that the invitee was not found. OK opens a system share
     * chooser with the invite link as plain text.
     */
    private fun showInviteToAppDialog() {
        MaterialDialog(this)
            .message(R.string.dialog_invite_to_app_message)
            .positiveButton(R.string.global_ok) {
                startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, getString(R.string.global_invite_link)),
                        getString(R.string.activity_shopping_list_share_link)
                    )
                )
            }
            .negativeButton(R.string.global_cancel)
            .also { dialog ->
                dialog.setOnShowListener { dialog.setActionButtonsTextColor(R.color.black, R.color.black) }
            }
            .showSafely()
    }

    /**
     * Strips the prefix first, so an identifier with the prefix and one without it are judged on
     * the same remaining characters.
     */
    private fun String.isPhoneNumber(): Boolean =
        removePhoneNumberPrefix().run { isNumber() && length == PHONE_NUMBER_CHAR_COUNT }

    override fun showProgress() {
        vaContainer.displayedChild = VIEW_PROGRESS
    }

    /**
     * Called both after the first load and after a successful invite, so the screen always shows
     * the latest member list.
     */
    override fun setShoppingList(shoppingListModel: ShoppingListModel) {
        vaContainer.displayedChild = VIEW_CONTENT
        setToolbarTitle(shoppingListName = shoppingListModel.name)
        // A null owner shows an empty text rather than "null".
        tvFounder.text = shoppingListModel.owner ?: ""
        // The owner is shown separately, so only the other contributors are listed
        shoppingListModel.contributors
            ?.filterNot { member -> member == shoppingListModel.owner }
            .orEmpty()
            .let { members ->
                vgMembers.setVisibility(members.isNotEmpty())
                // When contributors is null, the adapter receives an empty list and the members
                // section is hidden.
                shoppingListMemberAdapter?.setMembers(members)
            }
    }

    override fun onUserNotExists() {
        showInviteToAppDialog()
    }
}
