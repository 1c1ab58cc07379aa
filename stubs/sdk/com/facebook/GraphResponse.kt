// Stand-in for Facebook's GraphResponse, passed alongside the profile to a me-request's callback.
// The app reads nothing from it.
package com.facebook

class GraphResponse internal constructor()
