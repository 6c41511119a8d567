package com.lorsavan.tv.screenmirroring2.data.model.response

/**
 * Base of an API answer: it succeeded when it carries no error.
 */
open class BaseResponse<T> {
    var error: ErrorResponse? = null

    fun isSuccess(): Boolean = error == null
}
