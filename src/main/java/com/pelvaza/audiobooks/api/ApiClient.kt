/*
 * Creates Retrofit services over one shared OkHttp client that adds an Authorization header from
 * stored preferences on every request. getClient must run first to record the application context.
 * Until then, requests carry no header and the ImageURL values stay empty.
 */
package com.pelvaza.audiobooks.api

import android.content.Context
import com.pelvaza.audiobooks.remote.NetworkResponseAdapterFactory
import com.pelvaza.audiobooks.utils.SharePreference
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client of the shop backend. The splash screen asks the default server for the
 * base, payment and image URLs and stores them; every later call goes to the stored base URL.
 */
object ApiClient {

    /**
     * The shop server asked before any URL is stored: the system property "shop.url", or this
     * machine's port 8080.
     */
    val defaultBaseUrl: String
        get() = System.getProperty("shop.url") ?: "http://localhost:8080/"

    private var appContext: Context? = null

    /**
     * The client is built once and reused by every service, and the token is read per request, so
     * a new login takes effect without building a new client.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            val context = appContext
            val token = context?.let { SharePreference.getStringPref(it, SharePreference.token) }.orEmpty()
            // A non-empty token means appContext was set, which is why the later !! holds. With
            // token type Bearer and token abc, the header is "Bearer abc", and trim drops the
            // leading space when the stored type is empty.
            val request = if (token.isEmpty()) chain.request() else chain.request().newBuilder()
                .header(
                    "Authorization",
                    "${SharePreference.getStringPref(context!!, SharePreference.tokenType)} $token".trim()
                ).build()
            chain.proceed(request)
        }.build()
    }

    fun getDefaultClient(): ApiInterface = create(defaultBaseUrl)

    fun getClient(context: Context): ApiInterface {
        appContext = context.applicationContext
        val baseUrl = SharePreference.getStringPref(context, SharePreference.BaseUrl).orEmpty()
        // Retrofit requires the base URL to end in a slash.
        return create(baseUrl.ifEmpty { defaultBaseUrl })
    }

    private fun create(baseUrl: String): ApiInterface = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiInterface::class.java)

    /**
     * Image and payment-image locations as the splash screen stored them; empty before then.
     */
    object ImageURL {
        val BASE_URL: String
            get() = appContext?.let { SharePreference.getStringPref(it, SharePreference.ImageUrl) }.orEmpty()

        val paymentUrl: String
            get() = appContext?.let { SharePreference.getStringPref(it, SharePreference.PaymentUrl) }.orEmpty()
    }
}
