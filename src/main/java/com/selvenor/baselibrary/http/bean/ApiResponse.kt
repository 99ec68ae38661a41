/*
 * Models backend replies, where status 1 marks success. The subclasses tag each outcome by type:
 * success with data, empty, failed with a status and message, or a thrown error.
 */
package com.selvenor.baselibrary.http.bean

/**
 * 接口返回的统一结构：status == 1 为成功
 */
open class ApiResponse<T>(val data: T? = null, val status: Int? = null, val error: String? = null) {
    fun isSuccess() = status == 1
}

class ApiSuccessResponse<T>(response: T?) : ApiResponse<T>(response) {
    @Suppress("UNCHECKED_CAST")
    val response = response as T
}

class ApiEmptyResponse<T> : ApiResponse<T>()

class ApiFailedResponse<T>(status: Int?, error: String?, val message: String?) : ApiResponse<T>(null, status, error)

class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>()
