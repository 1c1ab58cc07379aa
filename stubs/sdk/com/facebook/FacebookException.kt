// Stand-in for Facebook's FacebookException: a failed login.
package com.facebook

class FacebookException(message: String?) : RuntimeException(message)
