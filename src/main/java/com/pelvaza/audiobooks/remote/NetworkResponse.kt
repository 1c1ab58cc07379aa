/*
 * Makes every Retrofit call declared to return NetworkResponse report its outcome as a value: the
 * factory recognises that return type, the adapter wraps each Call, and NetworkResponseCall maps
 * the delegate's outcome to one of four variants. Both the delegate's onResponse and onFailure end
 * in callback.onResponse with Response.success, so a suspending caller always resumes with a value
 * to switch on and never sees an exception from this path. Only enqueue is supported, which is the
 * path Retrofit takes for suspend functions.
 */
package com.pelvaza.audiobooks.remote

import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Result of an ApiInterface call: T is the body of a 2xx answer, U the error body of any other.
 */
sealed class NetworkResponse<out T : Any, out U : Any> {
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()
    data class ApiError<U : Any>(val body: U, val code: Int) : NetworkResponse<Nothing, U>()
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()
    /**
     * error is null when a 2xx reply had no body, or when an error reply's body was empty or
     * failed to convert.
     */
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}

/**
 * Lets each suspend function of ApiInterface return NetworkResponse instead of throwing.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    /**
     * A suspend function declared to return NetworkResponse<A, B> reaches here as
     * Call<NetworkResponse<A, B>>; any other shape returns null so Retrofit asks the next factory.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(callType) != NetworkResponse::class.java) return null
        val successType = getParameterUpperBound(0, callType as ParameterizedType)
        val errorType = getParameterUpperBound(1, callType)
        // Passing null as skip-past searches all registered converter factories for one that reads
        // the error type B.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter<Any, Any>(successType, errorConverter)
    }
}

private class NetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {
    /**
     * Retrofit converts a 2xx body to this type before the delegate reports it, so the Response<S>
     * seen in enqueue already holds an S.
     */
    override fun responseType(): Type = successType
    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> = NetworkResponseCall(call, errorConverter)
}

private class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                // A body that isn't JSON is not a network fault, even where Gson reports it as IOException.
                val result = if (throwable is IOException && throwable !is MalformedJsonException)
                    NetworkResponse.NetworkError(throwable)
                else NetworkResponse.UnknownError(throwable)
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    /**
     * For example, a 200 with a body gives Success, a 204 with no body gives UnknownError(null),
     * and a 422 whose body converts gives ApiError(body, 422).
     */
    private fun toNetworkResponse(response: Response<S>): NetworkResponse<S, E> {
        val body = response.body()
        if (response.isSuccessful) {
            return if (body != null) NetworkResponse.Success(body) else NetworkResponse.UnknownError(null)
        }
        val error = try {
            // An error body of length 0 is not converted; an unknown length (-1) still is.
            response.errorBody()?.let { if (it.contentLength() == 0L) null else errorConverter.convert(it) }
        } catch (e: Exception) {
            null
        }
        return if (error != null) NetworkResponse.ApiError(error, response.code())
        else NetworkResponse.UnknownError(null)
    }

    override fun isExecuted() = delegate.isExecuted
    /**
     * A clone wraps a clone of the delegate, so it can be enqueued afresh with the same error
     * converter.
     */
    override fun clone() = NetworkResponseCall(delegate.clone(), errorConverter)
    override fun isCanceled() = delegate.isCanceled
    override fun cancel() = delegate.cancel()
    override fun execute(): Response<NetworkResponse<S, E>> =
        throw UnsupportedOperationException("NetworkResponseCall only runs asynchronously")
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
