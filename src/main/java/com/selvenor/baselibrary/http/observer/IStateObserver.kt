/*
 * Dispatches each ApiResponse delivered to this lifecycle Observer to one of four abstract
 * handlers by its concrete subtype, then calls onComplete; subclasses supply all five handlers.
 */
package com.selvenor.baselibrary.http.observer

import androidx.lifecycle.Observer
import com.selvenor.baselibrary.http.bean.ApiEmptyResponse
import com.selvenor.baselibrary.http.bean.ApiErrorResponse
import com.selvenor.baselibrary.http.bean.ApiFailedResponse
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.selvenor.baselibrary.http.bean.ApiSuccessResponse

abstract class IStateObserver<T> : Observer<ApiResponse<T>> {
    /**
     * Subtypes are tested in order with smart casts; a response of none of these four types
     * triggers no handler but still reaches onComplete.
     */
    override fun onChanged(apiResponse: ApiResponse<T>) {
        if (apiResponse is ApiSuccessResponse) {
            onSuccess(apiResponse.response)
        } else if (apiResponse is ApiEmptyResponse) {
            onDataEmpty()
        } else if (apiResponse is ApiFailedResponse) {
            onFailed(apiResponse.status, apiResponse.error, apiResponse.message)
        } else if (apiResponse is ApiErrorResponse) {
            onError(apiResponse.throwable)
        }
        onComplete()
    }

    abstract fun onSuccess(data: T)
    abstract fun onDataEmpty()
    /**
     * Receives the failed response's status, error and message, in that order.
     */
    abstract fun onFailed(errorCode: Int?, errorMsg: String?, message: String?)
    abstract fun onError(e: Throwable)
    abstract fun onComplete()


}
