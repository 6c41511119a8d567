/*
 * Adapts response streams so that failed BaseResponse items and upstream errors become failure
 * values instead of terminating errors. One variant emits Kotlin Result items. The other sends
 * each failure to a subject and passes on only unwrapped successful values.
 */
package com.lorsavan.tv.screenmirroring2.utils

import android.util.Log
import com.lorsavan.tv.screenmirroring2.data.model.response.BaseResponse
import com.lorsavan.tv.screenmirroring2.data.model.response.ErrorResponse
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

fun <T : BaseResponse<*>> Observable<T>.mapToResult(): Observable<Result<T>> {
    return map {
        if (it.isSuccess()) {
            Result.success(it)
        } else {
            // A failed response that carries no error of its own falls back to
            // ErrorResponse.defaultError().
            Result.failure(it.error ?: ErrorResponse.defaultError())
        }
    }.onErrorReturn { e ->
        Result.failure(e)
    }
}

fun <D, T : Result<D>> Observable<T>.filterNull(): Observable<D> {
    // Failed results are dropped here, so subscribers see only the unwrapped success values.
    return filter { it.isSuccess }
        .map { it.getOrNull()!! }
}

fun <T> Observable<T>.mapToResult(trackingError: PublishSubject<ErrorResponse>): Observable<T> {
    return map {
        if (it is BaseResponse<*> && !it.isSuccess()) {
            Log.d("ABC", "vao1" )
            ResultResponse.failure<T>(it.error ?: ErrorResponse.defaultError())
        } else {
            Log.d("ABC", "vao2" )
            ResultResponse.success(it!!)
        }
    }.onErrorReturn { e ->
        Log.d("ABC", e.toString() )
        // An upstream error becomes a Failure item, so the stream completes normally after it
        // instead of signalling onError.
        ResultResponse.failure<T>(e)
    }.filter { result ->
        when (val value = result.value) {
            is ResultResponse.Failure -> {
                // A throwable that is not an ErrorResponse is reported as the default error. The
                // failed item is then removed by this filter.
                trackingError.onNext(value.error as? ErrorResponse ?: ErrorResponse.defaultError())
            }
        }

        result.isSuccess
    }.map { it.value as T }
}
