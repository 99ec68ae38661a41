/*
 * A LiveData of ApiResponse that lets a screen register one lambda per outcome. observeState runs
 * the block to fill a ListenerBuilder, then observes through an IStateObserver whose five
 * callbacks forward to whichever lambdas were set. Outcomes with no lambda are ignored, and a
 * second setter call for the same outcome replaces the first.
 */
package com.selvenor.baselibrary.http.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.selvenor.baselibrary.http.bean.ApiResponse

class StateLiveData<T> : MutableLiveData<ApiResponse<T>>() {

    /**
     * The block takes the builder both as receiver and as parameter, so `onSuccess {}` and
     * `it.onSuccess {}` both work.
     */
    fun observeState(owner: LifecycleOwner, block: ListenerBuilder<T>.(ListenerBuilder<T>) -> Unit) {
        // The block runs once here, before observe. The observer reads the builder's fields each
        // time it dispatches.
        val listener = ListenerBuilder<T>().also { it.block(it) }
        // Each call adds a new observer, so calling observeState twice with the same owner
        // delivers every value to both listener sets.
        observe(owner, object : IStateObserver<T>() {
            override fun onSuccess(data: T) {
                listener.success?.invoke(data)
            }

            override fun onDataEmpty() {
                listener.empty?.invoke()
            }

            override fun onFailed(errorCode: Int?, errorMsg: String?, message: String?) {
                listener.failed?.invoke(errorCode, errorMsg, message)
            }

            override fun onError(e: Throwable) {
                listener.exception?.invoke(e)
            }

            override fun onComplete() {
                listener.complete?.invoke()
            }
        })
    }

    /**
     * Holds at most one lambda per outcome; a null field means that outcome does nothing.
     */
    class ListenerBuilder<T> {
        internal var success: ((T) -> Unit)? = null
        internal var empty: (() -> Unit)? = null
        internal var failed: ((Int?, String?, String?) -> Unit)? = null
        internal var exception: ((Throwable) -> Unit)? = null
        internal var complete: (() -> Unit)? = null

        fun onSuccess(action: (T) -> Unit) {
            success = action
        }

        fun onEmpty(action: () -> Unit) {
            empty = action
        }

        fun onFailed(action: (code: Int?, error: String?, message: String?) -> Unit) {
            failed = action
        }

        fun onException(action: (Throwable) -> Unit) {
            exception = action
        }

        fun onComplete(action: () -> Unit) {
            complete = action
        }
    }
}
