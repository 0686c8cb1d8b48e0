/*
 * Drives the home screen: it loads the home sections and then builds the logged-in user's coupons
 * and loyalty campaigns, which the view receives through getView(). When a Frikasy-type campaign
 * is present, three requests run one after another before the campaigns reach the view: points,
 * then offers (page 1, size 10), then activate coupons. Other methods handle shopping-list and
 * shopping-cart actions, a product stock lookup and using an offer. Each subscription is
 * registered with add, and errors usually go to showError.
 */
package pl.zennolia.android.ui.section.home

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pl.zennolia.android.mapper.toFrikasBisOffersResponseModel
import pl.zennolia.android.mapper.toProduct
import pl.zennolia.android.mapper.toSectionModelList
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.CampaignModel
import pl.zennolia.android.service.model.CouponModel
import pl.zennolia.android.service.model.ObjectType
import pl.zennolia.android.service.model.ProductsInStockRequest
import pl.zennolia.android.service.model.ProductsInStockResponse
import pl.zennolia.android.service.model.ShoppingCartModel
import pl.zennolia.android.service.repository.ClickAndCollectRepository
import pl.zennolia.android.service.repository.SectionsRepository
import pl.zennolia.android.service.repository.ShoppingCartRepository
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.ui.details.campaign.ProductsOffersPage
import pl.zennolia.android.ui.model.FrikasBisOffersResponseModel
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.SectionModel
import pl.zennolia.android.util.CampaignUtils
import pl.zennolia.android.util.applySchedulers

/**
 * Wraps the Single extension in a plain function so the chains below can write
 * applySchedulers(single) around a repository call.
 */
private fun <T> applySchedulers(single: Single<T>): Single<T> = single.applySchedulers()

class HomePresenter @Inject constructor(
        private val clickAndCollectRepository: ClickAndCollectRepository,
        private val shoppingCartRepository: ShoppingCartRepository,
        private val sectionsRepository: SectionsRepository,
        private val userRepository: UserRepository
) : BasePresenter<HomeView>() {

    // The first three constants are query-map keys for the offers request; the last two set the
    // first offers page loaded after the points arrive.
    companion object {
        private const val PAGE = "page"
        private const val PAGE_SIZE = "page_size"
        private const val SEARCH = "search"
        private const val DEFAULT_PAGE_NUMBER = 1
        private const val DEFAULT_PAGE_SIZE = 10
    }

    // The response is held back 250 ms before it is mapped with toSectionModelList and handed to
    // the view.
    fun getHomeSections() {
        val single = sectionsRepository.getHomeSections()
            .delay(250, TimeUnit.MILLISECONDS)

        add(applySchedulers(single).subscribeBy(
            onError = ::showError,
            onSuccess = {
                getView()?.setSections(it.toSectionModelList())
            }))
    }

    // Builds coupons and campaigns for a logged-in user from the given section list; only
    // LOYALTY_CAMPAIGNS sections add ids whose details are fetched.
    fun getLoggedInUserSections(sections: List<SectionModel>) {
        // Sections with a null campaign list, null ids and repeated ids are dropped, so each id
        // is fetched and appended once.
        val loyaltyCampaignIds = sections
            .filter { it.objectType == ObjectType.LOYALTY_CAMPAIGNS }
            .mapNotNull { it.loyaltyCampaigns }
            .flatten()
            .filterNotNull()
            .distinct()

        // flatMapSingle subscribes to all detail requests at once, so the list order follows
        // completion and not id order. One failed request fails the list and so the whole zip.
        // With no ids the list is empty and the zip still proceeds.
        val loyaltyCampaignsDetailsSingle = Observable
            .fromIterable(loyaltyCampaignIds)
            .flatMapSingle { getLoyaltyCampaignsDetails(it) }
            .toList()

        // Emits only after all three requests succeed. For example, all = [A(1), B(2)] and details
        // = [B'(2)] gives [A, B'], because detailed campaigns replace their plain copies at the
        // end of the list.
        val getLoggedInUserSectionsZipSourceSingle = Single.zip(
            loyaltyCampaignsDetailsSingle,
            getCouponsSingle(),
            getLoyaltyCampaignsSingle(),
            { loyaltyCampaigns, coupons, allLoyaltyCampaigns ->
                val newCampaigns: MutableList<CampaignModel> = mutableListOf()

                // keep only campaigns without a detailed version, then append the detailed ones
                allLoyaltyCampaigns
                    .filter { campaign -> !loyaltyCampaigns.any { it.id == campaign.id } }
                    .let { newCampaigns.addAll(it) }
                newCampaigns.addAll(loyaltyCampaigns)

                GetLoggedInUserSectionsZipResult(coupons, newCampaigns)
            }
        )

        // Errors are passed to showError, so a failure is reported to the view instead of coupons,
        // campaigns and showContent.
        add(applySchedulers(getLoggedInUserSectionsZipSourceSingle).subscribeBy(
            onError = ::showError,
            onSuccess = {
                getView()?.setCoupons(it.coupons)
                it.loyaltyCampaigns.firstOrNull { campaignModel ->
                    CampaignUtils.isFrikasyType(campaignModel.type)
                }?.let { frikasyCampaign ->
                    getFrikasBisAvailablePoints(frikasyCampaign.id, it.loyaltyCampaigns)
                } ?: kotlin.run {
                    // Reached only when no campaign is of Frikasy type. Otherwise the
                    // points/offers chain sets the campaigns later, after showContent has already
                    // run.
                    getView()?.setLoyaltyCampaigns(it.loyaltyCampaigns)
                }
                getView()?.showContent()
            }
        ))
    }

    // Progress is shown on subscribe and hidden on success; productId is only passed back to the
    // view.
    fun addProductToShoppingList(
            shoppingListId: Long,
            productId: String,
            productName: String
    ) {
        val addToShoppingListSingle = applySchedulers(
                userRepository.addProductToShoppingList(shoppingListId, productName)
        ).doOnSubscribe { getView()?.showGlobalProgress() }

        add(addToShoppingListSingle.subscribeBy(
                onError = ::showError,
                onSuccess = {
                    getView()?.hideGlobalProgress()
                    getView()?.onProductAddedToShoppingList(productId)
                }
        ))
    }

    fun getProductFromShoppingCart(product: ProductModel) {
        // The store falls back to -1 when no click-and-collect store is set or its number is null.
        val productInStockRequest = ProductsInStockRequest(
            store = UserData.clickAndCollectStore?.number?.toInt() ?: -1,
            products = product.inStockId
        )
        val productInStockSingle =
            productsInStock(productInStockRequest).doOnSubscribe { getView()?.showGlobalProgress() }

        // Runs after the stock response: the product is changed in place, taking stn from the linx
        // entry whose inx equals product.number. The quantity becomes null when no entry matches
        // or stn is not a number.
        val addToShoppingCartSingle = productInStockSingle.flatMap { response ->
            product.inStockQuantity =
                response.linx?.firstOrNull { it.inx == product.number }?.stn?.toDoubleOrNull()
            getCollectingShoppingCartSingle()
        }

        // When the collecting cart already holds a product with the same id, its values are copied
        // onto the given product before the dialog opens.
        add(addToShoppingCartSingle.subscribeBy(
            onError = ::showError,
            onSuccess = { shoppingCarts ->
                getView()?.hideGlobalProgress()
                shoppingCarts.firstOrNull { it.isCollecting }?.products
                    ?.firstOrNull { it.id == product.id }?.let { productFromShoppingCart ->
                    product.updateValues(productFromShoppingCart)
                }

                getView()?.showAddToShoppingCartDialog(product)
            }
        ))
    }

    // Stock lookup with the shared schedulers applied; callers add progress and error handling.
    private fun productsInStock(productsInStockRequest: ProductsInStockRequest): Single<ProductsInStockResponse> {
        return applySchedulers(
            clickAndCollectRepository.productsInStock(productsInStockRequest)
        )
    }

    // On success the view gets the product id and the number of products in the returned cart.
    fun addProductToShoppingCart(product: ProductModel) {
        add(applySchedulers(shoppingCartRepository.addProductToShoppingCart(product.toProduct()))
                .subscribeBy(
                        onError = ::showError,
                        onSuccess = {
                            getView()?.addProductToShoppingCartSuccess(
                                    product.id,
                                    it.products.size
                            )
                        }
                ))
    }

    // Checks in priority order: a collecting cart, then a cash-paid cart, then an unfinished
    // payment. The first match shows its dialog and stops. With no view attached, each != null
    // test fails and the final call does nothing. Errors are only printed.
    fun checkShoppingCartsStatus(product: ProductModel) {
        add(getCollectingShoppingCartSingle().subscribeBy(
                onError = { it.printStackTrace() },
                onSuccess = { shoppingCarts ->
                    if (shoppingCarts.any { it.isCollecting }
                        && getView()?.showAddToCollectingOrNewCartDialog(product) != null
                    ) {
                        return@subscribeBy
                    }

                    if (shoppingCarts.any { it.isPaidByCash }
                        && getView()?.showAddToOrderedCartDialog(product) != null) {
                        return@subscribeBy
                    }

                    if (shoppingCarts.any { !it.isPaymentFinished }
                        && getView()?.showPaymentNotFinishedDialog(product) != null) {
                        return@subscribeBy
                    }

                    getView()?.showAddToCollectingOrNewCartDialog(product)
                }
        ))
    }

    // The offer id is sent as a string; on success the whole home screen is refreshed.
    fun useOffer(id: Int) {
        add(applySchedulers(getFrikasBisRepository().useOffer(id.toString()))
            .doOnSubscribe { getView()?.showGlobalProgress() }
            .subscribeBy(
                onError = ::showError,
                onSuccess = {
                    getView()?.hideGlobalProgress()
                    getView()?.refreshHome()
                }
            ))

    }

    // Loads one page of offers and passes it on with the campaigns; a null search becomes an empty
    // string in the query.
    private fun getFrikasBisOffers(
        productsOffersPage: ProductsOffersPage,
        loyaltyCampaigns: List<CampaignModel>
    ) {
        val queryOptions = mapOf(
            PAGE to productsOffersPage.page.toString(),
            PAGE_SIZE to productsOffersPage.pageSize.toString(),
            SEARCH to (productsOffersPage.search ?: ""),
        )

        add(applySchedulers(getFrikasBisRepository().getFrikasyOffers(queryOptions))
            .subscribeBy(
                onError = ::showError,
                onSuccess = { response ->
                    getActivateCoupons(response.toFrikasBisOffersResponseModel(), loyaltyCampaigns)
                }
            ))
    }

    // For each offer, copies activeTo and code from the coupon whose offer id matches; offers
    // without a match keep their values. Then every Frikasy-type campaign gets the full result
    // list and count. map returns the same mutated instances, not copies.
    private fun getActivateCoupons(
        offersModel: FrikasBisOffersResponseModel,
        loyaltyCampaigns: List<CampaignModel>
    ) {
        add(applySchedulers(getFrikasBisRepository().getActivateCoupons())
            .subscribeBy(
                onError = ::showError,
                onSuccess = { response ->
                    offersModel.results.forEach { offerModel ->
                        response.firstOrNull {
                            it.offer?.id == offerModel.id
                        }?.let { couponModel ->
                            offerModel.activeTo = couponModel.activeTo
                            offerModel.code = couponModel.code
                        }
                    }

                    val updatedLoyaltyCampaigns = loyaltyCampaigns.map { campaign ->
                        if (CampaignUtils.isFrikasyType(campaign.type)) {
                            campaign.frikasyItems = offersModel.results.toMutableList()
                            campaign.frikasyCount = offersModel.count
                        }
                        campaign
                    }

                    getView()?.setLoyaltyCampaigns(updatedLoyaltyCampaigns)
                }
            ))

    }

    // With a null id the campaigns go to the view unchanged. Otherwise the points are written onto
    // every Frikasy-type campaign, not only the one whose id was queried, before the first offers
    // page is requested.
    private fun getFrikasBisAvailablePoints(
        campaignId: String?,
        loyaltyCampaigns: List<CampaignModel>
    ) {
        campaignId?.let {
            add(applySchedulers(getFrikasBisRepository().getFrikasyPoints(campaignId))
                .subscribeBy(
                    onError = ::showError,
                    onSuccess = { response ->
                        val updatedLoyaltyCampaigns =
                            loyaltyCampaigns.map { campaignModel -> // fill in frikasy points for the frikasy campaign
                                if (CampaignUtils.isFrikasyType(campaignModel.type)) {
                                    campaignModel.frikasyPoints = response.points
                                }
                                campaignModel
                            }
                        getFrikasBisOffers(
                            ProductsOffersPage(
                                DEFAULT_PAGE_NUMBER,
                                DEFAULT_PAGE_SIZE
                            ),
                            updatedLoyaltyCampaigns)
                    }
                )
            )
        } ?: getView()?.setLoyaltyCampaigns(loyaltyCampaigns)

    }

    // Converts the numeric campaign id to the string form the repository takes.
    private fun getLoyaltyCampaignsDetails(campaignId: Int): Single<CampaignModel> {
        return applySchedulers(userRepository.getCampaign(campaignId.toString()))
    }

    // Failures are only printed, so the view is not told.
    fun clearCurrentCollectingShoppingCart() {
        add(applySchedulers(shoppingCartRepository.clearShoppingCart())
                .subscribeBy(onError = Throwable::printStackTrace))
    }

    // Returns every cart from shoppingCarts(); callers filter on isCollecting themselves.
    private fun getCollectingShoppingCartSingle(): Single<List<ShoppingCartModel>> {
        return applySchedulers(shoppingCartRepository.shoppingCarts())
    }

    private fun getCouponsSingle(): Single<List<CouponModel>> {
        return applySchedulers(userRepository.getCoupons())
    }

    private fun getLoyaltyCampaignsSingle(): Single<List<CampaignModel>> {
        return applySchedulers(userRepository.getAllCampaigns())
    }

    // Carries the coupons and the merged campaign list out of the zip into the success handler.
    data class GetLoggedInUserSectionsZipResult(
            val coupons: List<CouponModel>,
            val loyaltyCampaigns: List<CampaignModel>
    )
}
