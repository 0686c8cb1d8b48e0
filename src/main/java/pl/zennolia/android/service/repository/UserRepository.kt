/*
 * Declares the user account contract in RxJava types. It covers registration, login, password
 * reset, token refresh, profile reads and updates, campaigns, coupons, shopping lists with their
 * products and sharing, and receipts. Calls that yield data return a Single of a model. delete,
 * redeemCampaign and removeShoppingList return Completable, which signals only success or failure.
 * Profile setters such as consents, store, coastal and advertising id emit a UserModel.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Completable
import io.reactivex.Single
import pl.zennolia.android.service.model.CampaignModel
import pl.zennolia.android.service.model.CouponModel
import pl.zennolia.android.service.model.InviteResponse
import pl.zennolia.android.service.model.PasswordResetResponse
import pl.zennolia.android.service.model.QrCodeModel
import pl.zennolia.android.service.model.ShoppingListModel
import pl.zennolia.android.service.model.TokenRefreshResponse
import pl.zennolia.android.service.model.UserModel
import pl.zennolia.android.service.model.VerifyAccountResponse
import pl.zennolia.android.service.model.VerifyPhoneNumberResponse
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.ReceiptDetailsModel
import pl.zennolia.android.ui.model.ReceiptListItemModel
import pl.zennolia.android.ui.model.RegisterBundle

interface UserRepository {
    fun register(registerBundle: RegisterBundle): Single<UserModel>

    fun checkUserMail(email: String): Single<VerifyAccountResponse>

    fun login(email: String, password: String): Single<UserModel>

    fun passwordReset(email: String): Single<PasswordResetResponse>

    fun tokenRefresh(refreshToken: String): Single<TokenRefreshResponse>

    fun me(): Single<UserModel>

    fun delete(): Completable

    /**
     * All three consent flags are non-null, so every call must supply each of them together.
     */
    fun updateMarketingConsents(
        marketingConsentEmail: Boolean,
        marketingConsentSms: Boolean,
        alcoholOfferConsent: Boolean
    ): Single<UserModel>

    fun updateStore(storeId: Int): Single<UserModel>

    /**
     * coastal is a nullable Boolean, unlike the consent flags above, so true, false and null are
     * all valid arguments.
     */
    fun updateCoastal(coastal: Boolean?): Single<UserModel>

    fun updateAdvertisingId(id: String): Single<UserModel>

    fun verifyPhoneNumber(phoneNumber: String): Single<VerifyPhoneNumberResponse>

    fun redeemCampaign(campaignId: String): Completable

    fun getCampaign(campaignId: String): Single<CampaignModel>

    fun getCampaigns(): Single<List<CampaignModel>>

    fun getAllCampaigns(): Single<List<CampaignModel>>

    fun qrCode(campaignId: String): Single<QrCodeModel>

    fun getCoupons(): Single<List<CouponModel>>

    fun activateJajkomatCoupon(couponId: Int): Single<ProductModel>

    fun getShoppingList(id: Long): Single<ShoppingListModel>

    /**
     * Exposed as a property rather than a function, but callers still subscribe to the Single to
     * receive the lists.
     */
    val shoppingLists: Single<List<ShoppingListModel>>

    fun addShoppingList(name: String): Single<ShoppingListModel>

    fun updateShoppingList(id: Long, name: String): Single<ShoppingListModel>

    fun addProductToShoppingList(id: Long, name: String): Single<ShoppingListModel>

    fun addProductsToShoppingList(id: Long, names: List<String>): Single<ShoppingListModel>

    /**
     * These take a Long id, just like the list methods above, so the type alone does not tell one
     * kind of id from the other.
     */
    fun updateShoppingProductName(id: Long, name: String): Single<ShoppingListModel>

    fun updateShoppingProductIsBought(id: Long, isBought: Boolean): Single<ShoppingListModel>

    fun removeShoppingProduct(id: Long): Single<ShoppingListModel>

    fun removeShoppingList(id: Long): Completable

    /**
     * Both email and phoneNumber are nullable, so a caller may pass either, both or neither.
     */
    fun inviteToShoppingList(id: Long, email: String?, phoneNumber: String?): Single<InviteResponse>

    fun getReceiptList(): Single<List<ReceiptListItemModel>>

    fun getReceipt(id: String): Single<ReceiptDetailsModel>
}
