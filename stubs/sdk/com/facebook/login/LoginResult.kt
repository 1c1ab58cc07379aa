// Stand-in for Facebook Login's LoginResult: carries the token of a successful login.
package com.facebook.login

import com.facebook.AccessToken

class LoginResult internal constructor(val accessToken: AccessToken)
