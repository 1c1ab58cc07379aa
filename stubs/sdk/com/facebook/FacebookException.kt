// Stand-in for Facebook's FacebookException: a failed login.
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)
