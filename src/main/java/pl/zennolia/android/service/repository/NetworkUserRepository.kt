/*
 * Implements UserRepository on top of the injected UserService, covering account, campaign,
 * coupon, consent, shopping-list and receipt calls. Most methods either forward their arguments
 * directly or first wrap primitive parameters into the matching request object, so request bodies
 * are typed objects rather than loose values. The class keeps no state, caches nothing and returns
 * each service Single or Completable unchanged, so errors reach callers as the service emits them.
 * Some results are ui.model types, such as ProductModel and the receipt models, and the service
 * returns these directly with no mapping here.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.zennolia.android.service.api.UserService
import pl.zennolia.android.service.model.AddProductsToShoppingListRequest
import pl.zennolia.android.service.model.AddShoppingListRequest
import pl.zennolia.android.service.model.AddShoppingProductModel
import pl.zennolia.android.service.model.CampaignModel
import pl.zennolia.android.service.model.CouponModel
import pl.zennolia.android.service.model.InviteResponse
import pl.zennolia.android.service.model.InviteUserToShoppingListRequest
import pl.zennolia.android.service.model.LoginRequest
import pl.zennolia.android.service.model.PasswordResetRequest
import pl.zennolia.android.service.model.PasswordResetResponse
import pl.zennolia.android.service.model.PhoneNumberRequest
import pl.zennolia.android.service.model.QrCodeModel
import pl.zennolia.android.service.model.ShoppingListModel
import pl.zennolia.android.service.model.TokenRefreshRequest
import pl.zennolia.android.service.model.TokenRefreshResponse
import pl.zennolia.android.service.model.UpdateAdvertisingIdRequest
import pl.zennolia.android.service.model.UpdateCoastalRequest
import pl.zennolia.android.service.model.UpdateMarketingConsentsRequest
import pl.zennolia.android.service.model.UpdateShoppingListRequest
import pl.zennolia.android.service.model.UpdateShoppingProductIsBoughtModel
import pl.zennolia.android.service.model.UpdateShoppingProductNameModel
import pl.zennolia.android.service.model.UpdateStoreRequest
import pl.zennolia.android.service.model.UserModel
import pl.zennolia.android.service.model.VerifyAccountRequest
import pl.zennolia.android.service.model.VerifyAccountResponse
import pl.zennolia.android.service.model.VerifyPhoneNumberResponse
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.ReceiptDetailsModel
import pl.zennolia.android.ui.model.ReceiptListItemModel
import pl.zennolia.android.ui.model.RegisterBundle

@Singleton
class NetworkUserRepository @Inject constructor(private val userService: UserService) : UserRepository {

    /**
     * Account methods wrap the email, password or phone number into request objects. login sends
     * both values together in one LoginRequest.
     */
    override fun checkUserMail(email: String): Single<VerifyAccountResponse> =
        userService.checkUserMail(VerifyAccountRequest(email))

    override fun login(email: String, password: String): Single<UserModel> =
        userService.login(LoginRequest(email, password))

    override fun passwordReset(email: String): Single<PasswordResetResponse> =
        userService.passwordReset(PasswordResetRequest(email))

    /**
     * RegisterBundle is converted by its own toRegisterRequest(), so any field mapping for
     * registration lives there, not here.
     */
    override fun register(registerBundle: RegisterBundle): Single<UserModel> =
        userService.register(registerBundle.toRegisterRequest())

    override fun me(): Single<UserModel> =
        userService.me()

    /**
     * delete and redeemCampaign return Completable, so callers learn only whether the call
     * succeeded or failed, with no body.
     */
    override fun delete(): Completable =
        userService.delete()

    override fun verifyPhoneNumber(phoneNumber: String): Single<VerifyPhoneNumberResponse> {
        return userService.verifyPhoneNumber(PhoneNumberRequest(phoneNumber))
    }

    override fun getCoupons(): Single<List<CouponModel>> {
        return userService.coupons()
    }

    override fun getCampaigns(): Single<List<CampaignModel>> {
        return userService.campaigns()
    }

    /**
     * getCampaigns and getAllCampaigns call two different service methods that share one result
     * type. The service decides which campaigns each one returns.
     */
    override fun getAllCampaigns(): Single<List<CampaignModel>> {
        return userService.allCampaigns()
    }

    override fun getCampaign(campaignId: String): Single<CampaignModel> {
        return userService.campaign(campaignId)
    }

    override fun redeemCampaign(campaignId: String): Completable {
        return userService.redeemCampaign(campaignId)
    }

    override fun activateJajkomatCoupon(couponId: Int): Single<ProductModel> {
        return userService.activateJajkomatCoupon(couponId)
    }

    override fun qrCode(campaignId: String): Single<QrCodeModel> {
        return userService.qrCode(campaignId)
    }

    /**
     * coastal is nullable and goes into UpdateCoastalRequest unchanged, so a null is not replaced
     * with a default here.
     */
    override fun updateCoastal(coastal: Boolean?): Single<UserModel> {
        return userService.updateCoastal(UpdateCoastalRequest(coastal))
    }

    /**
     * The refresh token comes from the caller. This class does not store the returned tokens, so
     * the caller must keep them.
     */
    override fun tokenRefresh(refreshToken: String): Single<TokenRefreshResponse> {
        return userService.tokenRefresh(TokenRefreshRequest(refreshToken))
    }

    /**
     * The three consent flags are passed by position, in the order email, SMS, alcohol offer. All
     * three are Boolean, so reordering the parameters on either side would swap consents without
     * any compile error.
     */
    override fun updateMarketingConsents(
        marketingConsentEmail: Boolean,
        marketingConsentSms: Boolean,
        alcoholOfferConsent: Boolean
    ): Single<UserModel> {
        return userService.updateMarketingConsents(
            UpdateMarketingConsentsRequest(
                marketingConsentEmail,
                marketingConsentSms,
                alcoholOfferConsent
            )
        )
    }

    override fun updateStore(storeId: Int): Single<UserModel> {
        return userService.updateStore(UpdateStoreRequest(storeId))
    }

    override fun updateAdvertisingId(id: String): Single<UserModel> {
        return userService.updateAdvertisingId(UpdateAdvertisingIdRequest(id))
    }

    override fun addShoppingList(name: String): Single<ShoppingListModel> {
        return userService.addShoppingList(AddShoppingListRequest(name))
    }

    override fun removeShoppingList(id: Long): Completable {
        return userService.removeShoppingList(id)
    }

    override fun updateShoppingList(id: Long, name: String): Single<ShoppingListModel> {
        return userService.updateShoppingList(id, UpdateShoppingListRequest(name))
    }

    override fun getShoppingList(id: Long): Single<ShoppingListModel> {
        return userService.getShoppingList(id)
    }

    /**
     * This is a property with a custom getter, not a stored value. Each read calls
     * getShoppingLists() again and yields a fresh Single.
     */
    override val shoppingLists: Single<List<ShoppingListModel>>
        get() = userService.getShoppingLists()

    /**
     * Both email and phoneNumber may be null. This method does not check that at least one of them
     * is set, so that rule is left to callers or the service.
     */
    override fun inviteToShoppingList(
        id: Long,
        email: String?,
        phoneNumber: String?
    ): Single<InviteResponse> {
        return userService.inviteToShoppingList(
            id,
            InviteUserToShoppingListRequest(email, phoneNumber)
        )
    }

    /**
     * Sends one name through the same service method as the batch version, wrapped as a
     * one-element list. For example, "milk" becomes a request holding
     * [AddShoppingProductModel("milk")].
     */
    override fun addProductToShoppingList(id: Long, name: String): Single<ShoppingListModel> {
        return userService.addProductsToShoppingList(
            id,
            AddProductsToShoppingListRequest(listOf(AddShoppingProductModel(name)))
        )
    }

    override fun addProductsToShoppingList(
        id: Long,
        names: List<String>
    ): Single<ShoppingListModel> {
        // Each name becomes one AddShoppingProductModel, in the same order. For example, ["milk",
        // "bread"] yields two models, and an empty list still yields a request with an empty
        // product list.
        val products = names.map {
            AddShoppingProductModel(it)
        }
        return userService.addProductsToShoppingList(id, AddProductsToShoppingListRequest(products))
    }

    /**
     * The product-level calls return a full ShoppingListModel, so callers can replace their list
     * state with the response.
     */
    override fun removeShoppingProduct(id: Long): Single<ShoppingListModel> {
        return userService.removeShoppingProduct(id)
    }

    override fun updateShoppingProductName(id: Long, name: String): Single<ShoppingListModel> {
        return userService.updateShoppingProductName(id, UpdateShoppingProductNameModel(name))
    }

    override fun updateShoppingProductIsBought(
        id: Long,
        isBought: Boolean
    ): Single<ShoppingListModel> {
        return userService.updateShoppingProductIsBought(
            id,
            UpdateShoppingProductIsBoughtModel(isBought)
        )
    }

    override fun getReceiptList(): Single<List<ReceiptListItemModel>> {
        return userService.getReceiptsList()
    }

    override fun getReceipt(id: String): Single<ReceiptDetailsModel> {
        return userService.getReceipt(id)
    }
}
