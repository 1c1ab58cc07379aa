/*
 * Scroll listener that calls loadMoreItems once the last item comes into view. Subclasses must
 * report isLoading as true during a fetch, or every further scroll event repeats the call.
 */
package com.pelvaza.audiobooks.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener(var layoutManager: LinearLayoutManager?) :
    RecyclerView.OnScrollListener() {


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount: Int? = layoutManager?.childCount
        val totalItemCount: Int? = layoutManager?.itemCount
        val firstVisibleItemPosition: Int? = layoutManager?.findFirstVisibleItemPosition()

        if (!isLoading() && !isLastPage()) {

            if (visibleItemCount != null) {
                // Example: 10 items visible from position 40 out of 50 gives 50 >= 50, so it
                // loads. The >= 0 check skips an empty list, where the first position is -1.
                if (visibleItemCount + firstVisibleItemPosition!! >= totalItemCount!! && firstVisibleItemPosition >= 0) {
                    loadMoreItems()
                }
            }
        }
    }

    abstract fun loadMoreItems()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
}
