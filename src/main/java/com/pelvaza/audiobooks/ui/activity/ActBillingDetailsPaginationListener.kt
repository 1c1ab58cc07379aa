/*
 * Drives paging of the billing address list: loading more marks ActBillingDetails as loading,
 * advances its currentPage and requests that page, while both status checks read that screen's
 * flags directly.
 */
package com.pelvaza.audiobooks.ui.activity

import androidx.recyclerview.widget.GridLayoutManager

import com.pelvaza.audiobooks.utils.PaginationScrollListener

class ActBillingDetailsPaginationListener(
    private val details: ActBillingDetails,
    layoutManager: GridLayoutManager
) : PaginationScrollListener(layoutManager) {
    override fun loadMoreItems() {
        details.isLoading = true
        details.currentPage++
        details.callAddressList()
    }

    override fun isLastPage(): Boolean {
        return details.isLastPage
    }

    override fun isLoading(): Boolean {
        return details.isLoading
    }
}
