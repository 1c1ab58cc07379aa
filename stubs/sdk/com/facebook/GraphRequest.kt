// Stand-in for Facebook's GraphRequest "me" request: executeAsync hands the callback, on the main
// looper, a JSONObject of the token's account (id, first_name, last_name, email), limited to the
// "fields" parameter when one is set. No Graph service is contacted.
package com.facebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class GraphRequest private constructor(
    private val accessToken: AccessToken?,
    private val callback: GraphJSONObjectCallback?
) {
    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    var parameters: Bundle = Bundle()

    /**
     * Builds the profile locally from the token, unlike the real executeAsync, which sends a
     * request to the Graph API.
     */
    fun executeAsync() {
        val fields = parameters.getString("fields")?.split(',')?.map { it.trim() }
        val profile = accessToken?.let { token ->
            JSONObject().apply {
                fun add(key: String, value: String?) {
                    if (value != null && (fields == null || key in fields)) put(key, value)
                }
                add("id", token.userId)
                add("first_name", token.name?.substringBefore(' '))
                add("last_name", token.name?.takeIf { ' ' in it }?.substringAfter(' '))
                add("email", token.email)
            }
        }
        Handler(Looper.getMainLooper()).post { callback?.onCompleted(profile, GraphResponse()) }
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?): GraphRequest =
            GraphRequest(accessToken, callback)
    }
}
