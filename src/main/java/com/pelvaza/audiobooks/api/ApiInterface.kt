/*
 * Declares the Retrofit endpoints for the app's backend. Each suspend method sends one POST to a
 * path relative to the base URL and returns a NetworkResponse whose first type argument is the
 * expected model and whose second is always SingleResponse. Most methods take a HashMap<String,
 * String> body, so every field travels as text. The exceptions are the ConfirmModel and
 * GuestRequest bodies and one multipart image upload. List endpoints that page add a "page" query
 * parameter, and many catalog calls come in pairs, a plain path and a "-guest" path, that return
 * the same model.
 */
package com.pelvaza.audiobooks.api

import com.pelvaza.audiobooks.model.AddAddressModel
import com.pelvaza.audiobooks.model.AddToCartModel
import com.pelvaza.audiobooks.model.AddressListModel
import com.pelvaza.audiobooks.model.BaseUrlResponse
import com.pelvaza.audiobooks.model.BestSellersModel
import com.pelvaza.audiobooks.model.CartListModel
import com.pelvaza.audiobooks.model.CategoryListModel
import com.pelvaza.audiobooks.model.CityListModel
import com.pelvaza.audiobooks.model.CommonModel
import com.pelvaza.audiobooks.model.ConfirmModel
import com.pelvaza.audiobooks.model.ConfirmOrderModel
import com.pelvaza.audiobooks.model.CountryModel
import com.pelvaza.audiobooks.model.CouponModel
import com.pelvaza.audiobooks.model.DeliveryModel
import com.pelvaza.audiobooks.model.EditProfileModel
import com.pelvaza.audiobooks.model.EditProfileUpdateModel
import com.pelvaza.audiobooks.model.FargotPasswordSendOtpModel
import com.pelvaza.audiobooks.model.FeaturedProductsModel
import com.pelvaza.audiobooks.model.FeaturedProductsSubModel
import com.pelvaza.audiobooks.model.GuestRequest
import com.pelvaza.audiobooks.model.HeaderModel
import com.pelvaza.audiobooks.model.HomeCategoriesModel
import com.pelvaza.audiobooks.model.LoginModel
import com.pelvaza.audiobooks.model.LoyalityModel
import com.pelvaza.audiobooks.model.MenulistModel
import com.pelvaza.audiobooks.model.OrderDetailsModel
import com.pelvaza.audiobooks.model.OrderHistoryListModel
import com.pelvaza.audiobooks.model.OrderModel
import com.pelvaza.audiobooks.model.PaymentSheetModel
import com.pelvaza.audiobooks.model.ProductBannerModel
import com.pelvaza.audiobooks.model.ProductDetailResponse
import com.pelvaza.audiobooks.model.PyamentListModel
import com.pelvaza.audiobooks.model.RandomReviewResponse
import com.pelvaza.audiobooks.model.RelatedProductResponse
import com.pelvaza.audiobooks.model.ReturnOrderModel
import com.pelvaza.audiobooks.model.SingleResponse
import com.pelvaza.audiobooks.model.StateListModel
import com.pelvaza.audiobooks.model.VariantStockResponse
import com.pelvaza.audiobooks.model.WishListListModel
import com.pelvaza.audiobooks.remote.NetworkResponse

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit turns this interface into a proxy, and every method is suspend, so calls must run
 * inside a coroutine. No path starts with a slash, so each one resolves under the base URL's path:
 * a base ending in /v1/ plus "login" gives /v1/login. For that reason Retrofit requires the base
 * URL to end in a slash.
 */
interface ApiInterface {
    /**
     * Registration and login both return LoginModel, so one handler can read either response.
     */
    @POST("register")
    suspend fun setRegistration(
        @Body map: HashMap<String, String>
    ): NetworkResponse<LoginModel, SingleResponse>

    @POST("login")
    suspend fun getLogin(
        @Body map: HashMap<String, String>
    ): NetworkResponse<LoginModel, SingleResponse>

    /**
     * Logout has no model of its own; SingleResponse fills both type arguments.
     */
    @POST("logout")
    suspend fun setLogout(
        @Body map: HashMap<String, String>
    ): NetworkResponse<SingleResponse, SingleResponse>

    @POST("api")
    suspend fun baseUrl(
        @Body map: HashMap<String, String>
    ): NetworkResponse<BaseUrlResponse, SingleResponse>

    @POST("landingpage")
    suspend fun setLandingPage(
        @Body map: HashMap<String, String>
    ): NetworkResponse<HeaderModel, SingleResponse>

    @POST("category-list")
    suspend fun getCategoryList(
        @Body map: HashMap<String, String>
    ): NetworkResponse<CategoryListModel, SingleResponse>

    @POST("featured-products")
    suspend fun setFeaturedProducts(
        @Body map: HashMap<String, String>
    ): NetworkResponse<FeaturedProductsModel, SingleResponse>

    /**
     * The page number is a String that Retrofit adds as a query parameter beside the JSON body.
     * Passing "3" sends the request to search?page=3, and the caller must turn numbers into text
     * first.
     */
    @POST("search")
    suspend fun searchList(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<FeaturedProductsSubModel, SingleResponse>

    @POST("categorys-product")
    suspend fun setCategorysProduct(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<FeaturedProductsSubModel, SingleResponse>

    @POST("tranding-category-product")
    suspend fun setTrendingProduct(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<FeaturedProductsSubModel, SingleResponse>

    /**
     * The wishlist listing is paged, while the wishlist call below it takes no page and returns
     * only a CommonModel.
     */
    @POST("wishlist-list")
    suspend fun getWishlist(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<WishListListModel, SingleResponse>

    /**
     * The guest variant returns the same FeaturedProductsModel as featured-products, so the same
     * parsing code handles either path.
     */
    @POST("featured-products-guest")
    suspend fun setFeaturedProductsGuests(
        @Body map: HashMap<String, String>
    ): NetworkResponse<FeaturedProductsModel, SingleResponse>

    @POST("wishlist")
    suspend fun setWishlist(
        @Body map: HashMap<String, String>
    ): NetworkResponse<CommonModel, SingleResponse>

    /**
     * Path strings such as "home-categoty", "releted-product" and "tranding-category-product" go
     * out exactly as written. Changing their spelling changes which server route is hit.
     */
    @POST("home-categoty")
    suspend fun setHomeCategorys(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<HomeCategoriesModel, SingleResponse>

    @POST("navigation")
    suspend fun navigation(
        @Body map: HashMap<String, String>
    ): NetworkResponse<MenulistModel, SingleResponse>

    @POST("releted-product")
    suspend fun relatedProduct(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<RelatedProductResponse, SingleResponse>

    /**
     * The address list is paged and returns AddressListModel. The add, update and delete calls
     * further down all return AddAddressModel instead.
     */
    @POST("address-list")
    suspend fun addressList(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<AddressListModel, SingleResponse>

    @POST("product-detail")
    suspend fun productDetail(
        @Body map: HashMap<String, String>
    ): NetworkResponse<ProductDetailResponse, SingleResponse>

    @POST("addtocart")
    suspend fun addtocart(
        @Body map: HashMap<String, String>
    ): NetworkResponse<AddToCartModel, SingleResponse>

    /**
     * CartListModel is also the result of the tax-guest call, so a change to that model affects
     * both responses.
     */
    @POST("cart-list")
    suspend fun cartList(
        @Body map: HashMap<String, String>
    ): NetworkResponse<CartListModel, SingleResponse>

    /**
     * Quantity changes return only a CommonModel, not a refreshed cart, so the cart has to be
     * fetched again through cart-list to show new totals.
     */
    @POST("cart-qty")
    suspend fun cartQty(
        @Body map: HashMap<String, String>
    ): NetworkResponse<CommonModel, SingleResponse>

    /**
     * The converter serializes the whole ConfirmModel object rather than a string map. place-order
     * takes the same ConfirmModel type but returns OrderModel, not ConfirmOrderModel.
     */
    @POST("confirm-order")
    suspend fun confirmOrder(@Body confirmModel: ConfirmModel): NetworkResponse<ConfirmOrderModel, SingleResponse>

    @POST("currency")
    suspend fun setcurrency(
        @Body map: HashMap<String, String>
    ): NetworkResponse<CommonModel, SingleResponse>

    /**
     * The state, country and city lists each come back in a single request with no page parameter.
     */
    @POST("state-list")
    suspend fun setStateList(
        @Body map: HashMap<String, String>
    ): NetworkResponse<StateListModel, SingleResponse>

    @POST("country-list")
    suspend fun setCountryList(
        @Body map: HashMap<String, String>
    ): NetworkResponse<CountryModel, SingleResponse>

    @POST("city-list")
    suspend fun setCityList(
        @Body map: HashMap<String, String>
    ): NetworkResponse<CityListModel, SingleResponse>

    @POST("payment-list")
    suspend fun paymentList(
        @Body map: HashMap<String, String>
    ): NetworkResponse<PyamentListModel, SingleResponse>

    @POST("delete-address")
    suspend fun deleteAddress(
        @Body map: HashMap<String, String>
    ): NetworkResponse<AddAddressModel, SingleResponse>

    @POST("update-address")
    suspend fun updateAddress(
        @Body map: HashMap<String, String>
    ): NetworkResponse<AddAddressModel, SingleResponse>

    @POST("add-address")
    suspend fun addAddress(
        @Body map: HashMap<String, String>
    ): NetworkResponse<AddAddressModel, SingleResponse>

    /**
     * cart-check and apply-coupon both return CouponModel, so code that reads coupon results works
     * for either response.
     */
    @POST("cart-check")
    suspend fun cartcheck(
        @Body map: HashMap<String, String>
    ): NetworkResponse<CouponModel, SingleResponse>

    @POST("notify_user")
    suspend fun notifyUser(
        @Body map: HashMap<String, String>
    ): NetworkResponse<CommonModel, SingleResponse>

    /**
     * Order history is paged by the page query; return-order-list pages the same way but returns
     * ReturnOrderModel.
     */
    @POST("order-list")
    suspend fun getOrderList(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<OrderHistoryListModel, SingleResponse>

    @POST("order-detail")
    suspend fun getOrderDetail(
        @Body map: HashMap<String, String>
    ): NetworkResponse<OrderDetailsModel, SingleResponse>

    @POST("delivery-list")
    suspend fun deliveryList(
        @Body map: HashMap<String, String>
    ): NetworkResponse<DeliveryModel, SingleResponse>

    @POST("change-password")
    suspend fun setChangePassword(
        @Body map: HashMap<String, String>
    ): NetworkResponse<CommonModel, SingleResponse>

    @POST("random_review")
    suspend fun randomReview(
        @Body map: HashMap<String, String>
    ): NetworkResponse<RandomReviewResponse, SingleResponse>


    /**
     * A product return reports back only through CommonModel, with no updated order detail.
     */
    @POST("product-return")
    suspend fun orderProductReturn(
        @Body map: HashMap<String, String>
    ): NetworkResponse<CommonModel, SingleResponse>

    /**
     * The payment sheet call takes the usual string map and returns its own PaymentSheetModel,
     * separate from the order models.
     */
    @POST("payment-sheet")
    suspend fun paymentSheet(
        @Body map: HashMap<String, String>
    ): NetworkResponse<PaymentSheetModel, SingleResponse>

    @POST("place-order")
    suspend fun placeOrder(@Body confirmModel: ConfirmModel): NetworkResponse<OrderModel, SingleResponse>

    /**
     * Guest checkout sends a GuestRequest instead of a ConfirmModel, yet it returns the same
     * OrderModel as place-order.
     */
    @POST("place-order-guest")
    suspend fun guestPlaceOrder(@Body requestData: GuestRequest): NetworkResponse<OrderModel, SingleResponse>

    @POST("profile-update")
    suspend fun setProfileUpdate(
        @Body map: HashMap<String, String>
    ): NetworkResponse<EditProfileModel, SingleResponse>

    /**
     * This call is sent as multipart/form-data, not as a body map. theme_id and user_id are named
     * in their annotations and must be given as RequestBody values. profileimage is a
     * MultipartBody.Part whose annotation carries no name, so Retrofit takes the form field name
     * and filename from the Part the caller builds.
     */
    @Multipart
    @POST("update-user-image")
    suspend fun setUpdateUserImage(
        @Part("theme_id") themeId: RequestBody,
        @Part("user_id") userId: RequestBody,
        @Part profileimage: MultipartBody.Part,
    ): NetworkResponse<EditProfileUpdateModel, SingleResponse>

    /**
     * Status changes reply with only a CommonModel, so the caller has to reload the order list or
     * order detail to see the new state.
     */
    @POST("order-status-change")
    suspend fun orderStatusChanges(@Body map: HashMap<String, String>): NetworkResponse<CommonModel, SingleResponse>


    @POST("product_banner")
    suspend fun productBanner(
        @Body map: HashMap<String, String>,
    ): NetworkResponse<ProductBannerModel, SingleResponse>

    /**
     * The three "fargot-password" calls share FargotPasswordSendOtpModel as their result type, so
     * one parser serves each step.
     */
    @POST("fargot-password-send-otp")
    suspend fun setforgotpasswordsendotp(
        @Body map: HashMap<String, String>,
    ): NetworkResponse<FargotPasswordSendOtpModel, SingleResponse>

    @POST("fargot-password-verify-otp")
    suspend fun setforgotpasswordverifyotp(
        @Body map: HashMap<String, String>,
    ): NetworkResponse<FargotPasswordSendOtpModel, SingleResponse>

    @POST("fargot-password-save")
    suspend fun setforgotpasswordsave(
        @Body map: HashMap<String, String>,
    ): NetworkResponse<FargotPasswordSendOtpModel, SingleResponse>

    /**
     * Bestsellers are paged and return BestSellersModel. The guest path further down takes the
     * same page and body.
     */
    @POST("bestseller")
    suspend fun setBestSeller(
        @Query("page") page: String,
        @Body map: HashMap<String, String>,
    ): NetworkResponse<BestSellersModel, SingleResponse>

    @POST("apply-coupon")
    suspend fun applyCoupon(
        @Body map: HashMap<String, String>,
    ): NetworkResponse<CouponModel, SingleResponse>

    @POST("extra-url")
    suspend fun extraUrl(
        @Body map: HashMap<String, String>,
    ): NetworkResponse<CommonModel, SingleResponse>

    /**
     * The guest product detail returns the same ProductDetailResponse as product-detail, so the
     * detail screen parses both the same way.
     */
    @POST("product-detail-guest")
    suspend fun productDetailGuest(
        @Body map: HashMap<String, String>,
    ): NetworkResponse<ProductDetailResponse, SingleResponse>

    @POST("releted-product-guest")
    suspend fun relatedProductGuest(
        @Query("page") page: String,
        @Body map: HashMap<String, String>,
    ): NetworkResponse<RelatedProductResponse, SingleResponse>

    /**
     * The guest search is paged like the signed-in search and returns the same
     * FeaturedProductsSubModel.
     */
    @POST("search-guest")
    suspend fun searchListGuests(
        @Query("page") page: String,
        @Body map: HashMap<String, String>,
    ): NetworkResponse<FeaturedProductsSubModel, SingleResponse>


    /**
     * A rating submission returns only a CommonModel.
     */
    @POST("product-rating")
    suspend fun productRating(@Body map: HashMap<String, String>): NetworkResponse<CommonModel, SingleResponse>


    @POST("categorys-product-guest")
    suspend fun setCategorysProductGuest(
        @Query("page") page: String,
        @Body map: HashMap<String, String>,
    ): NetworkResponse<FeaturedProductsSubModel, SingleResponse>

    @POST("tranding-category-product-guest")
    suspend fun setTrendingProductGuest(
        @Query("page") page: String,
        @Body map: HashMap<String, String>,
    ): NetworkResponse<FeaturedProductsSubModel, SingleResponse>

    @POST("bestseller-guest")
    suspend fun setBestSellerGuest(
        @Query("page") page: String,
        @Body map: HashMap<String, String>,
    ): NetworkResponse<BestSellersModel, SingleResponse>

     /**
      * The loyalty program data returns LoyalityModel, and the loyality-reward call below returns
      * only CommonModel. Both paths keep the spelling "loyality".
      */
     @POST("loyality-program-json")
    suspend fun loyalityProgramJson(@Body map: HashMap<String, String>): NetworkResponse<LoyalityModel, SingleResponse>

    @POST("loyality-reward")
    suspend fun loyalityReward(@Body map: HashMap<String, String>): NetworkResponse<CommonModel, SingleResponse>

    @POST("return-order-list")
    suspend fun getReturnOrderList(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<ReturnOrderModel, SingleResponse>


    /**
     * Guest tax lookup is a single POST with no page parameter, returning the cart's CartListModel.
     */
    @POST("tax-guest")
    suspend fun taxGuest(@Body map: HashMap<String, String>): NetworkResponse<CartListModel, SingleResponse>

    /**
     * The variant stock check takes a plain string map and returns VariantStockResponse, separate
     * from the product detail models.
     */
    @POST("check-variant-stock")
    suspend fun variantStock(@Body map: HashMap<String, String>): NetworkResponse<VariantStockResponse, SingleResponse>

}
