/*
 * Callback taking a click label string and two string lists.
 */
package com.pelvaza.audiobooks.utils

import java.util.ArrayList

interface ItemClick {
    fun onClick(click: String, name: ArrayList<String>, id: ArrayList<String>)
}
