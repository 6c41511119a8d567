/*
 * Holds either a successful value or a Failure that wraps a Throwable, both in one untyped field,
 * and tells them apart by whether that field is a Failure instance. Instances are built only
 * through the companion factories.
 */
package com.lorsavan.tv.screenmirroring2.utils

class ResultResponse<T> {
    val value: Any?

    private constructor(value: Any?) {
        this.value = value
    }

    val isSuccess: Boolean
        get() = value !is Failure

    val isFailure: Boolean
        get() = value is Failure

    fun materialize(onFailure: (Throwable) -> T): T {
        // Returns the stored value, or the fallback computed from the error when this holds a
        // Failure.
        return if (value is Failure) onFailure(value.error) else value as T
    }

    fun <U : Any> map(f: (T) -> U): ResultResponse<U> {
        // A failure passes through with the same error and f is never called, so failure(e).map(f)
        // yields failure(e).
        return if (value is Failure) ResultResponse.failure(value.error)
        else ResultResponse.success(f(value as T))
    }

    class Failure(val error: Throwable)

    companion object {
        fun <T : Any> success(value: T): ResultResponse<T> {
            return ResultResponse<T>(value)
        }

        fun <T> failure(error: Throwable): ResultResponse<T> {
            return ResultResponse<T>(Failure(error))
        }
    }
}
