/*
 * Declares the Retrofit contract for user accounts. It covers phone verification, registration,
 * login and token refresh, profile updates, receipts, coupons, shared shopping lists, loyalty
 * campaigns, password reset and account deletion. Reads return Singles of models. Calls whose
 * success needs no payload return Completable, which completes on a successful response without
 * converting a body. Several methods PATCH the same users/me endpoint and differ only in the
 * request model sent; each emits a UserModel. The interface holds no state, so tokens and ids
 * returned here are only handed to subscribers.
 */
package pl.zennolia.android.service.api

import io.reactivex.Completable
import io.reactivex.Single

import pl.zennolia.android.service.model.AddProductsToShoppingListRequest
import pl.zennolia.android.service.model.AddShoppingListRequest
import pl.zennolia.android.service.model.CampaignModel
import pl.zennolia.android.service.model.CouponModel
import pl.zennolia.android.service.model.InviteResponse
import pl.zennolia.android.service.model.InviteUserToShoppingListRequest
import pl.zennolia.android.service.model.LoginRequest
import pl.zennolia.android.service.model.PasswordResetRequest
import pl.zennolia.android.service.model.PasswordResetResponse
import pl.zennolia.android.service.model.PhoneNumberRequest
import pl.zennolia.android.service.model.QrCodeModel
import pl.zennolia.android.service.model.RegisterRequest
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

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface UserService {

    @GET("api/v1/users/me/")
    fun me(): Single<UserModel>

    /**
     * Shares this PATCH endpoint with updateCoastal, updateAdvertisingId and
     * updateMarketingConsents; only the serialized request model differs.
     */
    @PATCH("api/v1/users/me/")
    fun updateStore(@Body request: UpdateStoreRequest): Single<UserModel>

    @PATCH("api/v1/users/me/")
    fun updateCoastal(@Body request: UpdateCoastalRequest): Single<UserModel>

    /**
     * Phone verification and registration use the users-new path, while login and refresh use
     * users.
     */
    @POST("api/v1/users-new/verify/")
    fun verifyPhoneNumber(@Body request: PhoneNumberRequest): Single<VerifyPhoneNumberResponse>

    @POST("api/v1/users-new/register/")
    fun register(@Body request: RegisterRequest): Single<UserModel>

    @POST("api/v1/users/login/")
    fun login(@Body request: LoginRequest): Single<UserModel>

    /**
     * Emits the TokenRefreshResponse to the subscriber; nothing in this interface keeps it.
     */
    @POST("api/v1/users/login/refresh/")
    fun tokenRefresh(@Body request: TokenRefreshRequest): Single<TokenRefreshResponse>

    @PATCH("api/v1/users/me/")
    fun updateAdvertisingId(@Body request: UpdateAdvertisingIdRequest): Single<UserModel>

    @PATCH("api/v1/users/me/")
    fun updateMarketingConsents(@Body request: UpdateMarketingConsentsRequest): Single<UserModel>

    @GET("api/v1/users/receipts/")
    fun getReceiptsList(): Single<List<ReceiptListItemModel>>

    @GET("api/v1/users/shopping-lists/")
    fun getShoppingLists(): Single<List<ShoppingListModel>>

    /**
     * Shopping list and shopping product ids are Long, while receipt and campaign ids are String.
     */
    @GET("api/v1/users/shopping-lists/{id}/")
    fun getShoppingList(@Path("id") id: Long): Single<ShoppingListModel>

    /**
     * Emits a ReceiptDetailsModel from the UI model package rather than a service model.
     */
    @GET("api/v1/users/receipts/{id}")
    fun getReceipt(@Path("id") id: String): Single<ReceiptDetailsModel>

    @GET("api/v1/users/coupons/")
    fun coupons(): Single<List<CouponModel>>

    @POST("api/v1/users/shopping-lists/")
    fun addShoppingList(@Body request: AddShoppingListRequest): Single<ShoppingListModel>

    @POST("api/v1/users/check/")
    fun checkUserMail(@Body request: VerifyAccountRequest): Single<VerifyAccountResponse>

    @PATCH("api/v1/users/shopping-lists/{id}/")
    fun updateShoppingList(
        @Path("id") id: Long,
        @Body request: UpdateShoppingListRequest
    ): Single<ShoppingListModel>

    /**
     * Completes on success without reading a model back, unlike removeShoppingProduct, which emits
     * a ShoppingListModel.
     */
    @DELETE("api/v1/users/shopping-lists/{id}/")
    fun removeShoppingList(@Path("id") id: Long): Completable

    /**
     * The list id goes in the path, the products travel in the request body, and a
     * ShoppingListModel is emitted.
     */
    @POST("api/v1/users/shopping-lists/{id}/products/")
    fun addProductsToShoppingList(
        @Path("id") id: Long,
        @Body addProductsToShoppingListRequest: AddProductsToShoppingListRequest
    ): Single<ShoppingListModel>

    @DELETE("api/v1/users/shopping-products/{id}/")
    fun removeShoppingProduct(@Path("id") id: Long): Single<ShoppingListModel>

    /**
     * Posts the invitation for the list in the path and emits an InviteResponse rather than the
     * list.
     */
    @POST("api/v1/users/shopping-lists/{id}/invite/")
    fun inviteToShoppingList(
        @Path("id") id: Long,
        @Body inviteUserToShoppingListRequest: InviteUserToShoppingListRequest
    ): Single<InviteResponse>

    /**
     * This and updateShoppingProductName PATCH the same shopping-products endpoint. The id is the
     * product's id, not the list's, yet each emits a ShoppingListModel.
     */
    @PATCH("api/v1/users/shopping-products/{id}/")
    fun updateShoppingProductIsBought(
        @Path("id") id: Long,
        @Body isBought: UpdateShoppingProductIsBoughtModel
    ): Single<ShoppingListModel>

    @PATCH("api/v1/users/shopping-products/{id}/")
    fun updateShoppingProductName(
        @Path("id") id: Long,
        @Body updateShoppingProductNameModel: UpdateShoppingProductNameModel
    ): Single<ShoppingListModel>

    /**
     * campaigns and allCampaigns call different paths; both emit CampaignModel lists.
     */
    @GET("api/v1/users/loyalty-campaign/")
    fun campaigns(): Single<List<CampaignModel>>

    @GET("api/v1/users/loyalty-campaign/all/")
    fun allCampaigns(): Single<List<CampaignModel>>

    @GET("api/v1/users/loyalty-campaign/{campaignId}/")
    fun campaign(@Path("campaignId") id: String): Single<CampaignModel>

    /**
     * Reads the QR code model of the campaign whose id is in the path.
     */
    @GET("api/v1/users/loyalty-campaign/{campaignId}/qr_code/")
    fun qrCode(@Path("campaignId") id: String): Single<QrCodeModel>

    /**
     * A Completable, so only success or failure is signalled and no campaign model is returned.
     */
    @POST("api/v1/users/loyalty-campaign/{campaignId}/redeem/")
    fun redeemCampaign(@Path("campaignId") id: String): Completable

    @POST("api/v1/users/password/reset/")
    fun passwordReset(@Body request: PasswordResetRequest): Single<PasswordResetResponse>

    /**
     * Takes the coupon id as an Int and emits a ProductModel from the UI model package rather than
     * a coupon model.
     */
    @POST("api/v1/users/jajkomat-coupons/activate/{id}/")
    fun activateJajkomatCoupon(@Path("id") couponId: Int): Single<ProductModel>

    /**
     * Sends DELETE to users/me and completes with no body on success.
     */
    @DELETE("api/v1/users/me/")
    fun delete(): Completable

}
