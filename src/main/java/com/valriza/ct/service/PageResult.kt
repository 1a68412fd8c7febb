/*
 * Models paged loading states: isRefresh splits the Refresh and LoadMore variants, isSuccess marks
 * outcome, and only SUCCESS subclasses carry data.
 */
package com.valriza.ct.service

sealed class PageResult<out T>(val isRefresh: Boolean, val isSuccess: Boolean, val throwable: Throwable? = null) {
	/**
	 * Empty results count as success but carry no data.
	 */
	object LoadMoreEmpty : PageResult<Nothing>(false, true)
	/**
	 * In-progress states have the same flags as an error but no throwable.
	 */
	object LoadMoreing : PageResult<Nothing>(false, false)
	class LoadMoreError(throwable: Throwable) : PageResult<Nothing>(false, false, throwable)
	class LoadMoreSuccess<T>(data: T) : SUCCESS<T>(data, false)
	class LoadMoreNoMoreData<T>(data: T) : SUCCESS<T>(data, false)

	object RefreshEmpty : PageResult<Nothing>(true, true)
	object Refreshing : PageResult<Nothing>(true, false)
	class RefreshError(throwable: Throwable) : PageResult<Nothing>(true, false, throwable)
	class RefreshSuccess<T>(data: T) : SUCCESS<T>(data, true)
	class RefreshNoMoreData<T>(data: T) : SUCCESS<T>(data, true)

	/**
	 * Subclasses share the data field and always pass isSuccess true.
	 */
	abstract class SUCCESS<T>(val data: T, isRefresh: Boolean) : PageResult<T>(isRefresh, true)
}
