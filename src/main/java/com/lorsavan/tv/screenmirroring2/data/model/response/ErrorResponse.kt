package com.lorsavan.tv.screenmirroring2.data.model.response

/**
 * The error of a failed API answer; a Throwable so it can travel as a Result failure.
 */
class ErrorResponse(message: String?) : Throwable(message) {
    companion object {
        fun defaultError(): ErrorResponse = ErrorResponse("Something went wrong")
    }
}
