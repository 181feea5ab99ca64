package com.special.synthesize.common.http.assist.view

/**
 * Result callback of an HTTP request; info is the answer parsed into T, data the raw body.
 */
abstract class HttpCommonView<T> {
    abstract fun onSuccess(bizCode: Int, info: T?, message: String, data: String)

    abstract fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String)
}
