/*
 * Counts in-flight observables in a BehaviorSubject and exposes the count as a Boolean stream that
 * is true while it is above zero. trackActivity raises the count when a wrapped source is
 * subscribed and lowers it when that subscription ends.
 */
package com.lorsavan.tv.screenmirroring2.utils

import com.lorsavan.tv.screenmirroring2.data.scheduler.ISchedulerProvider
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

class RxProgressBar(schedulerProvider: ISchedulerProvider) : Observable<Boolean>() {
    private val variable = BehaviorSubject.createDefault(0)
    private var loading: Observable<Boolean>

    init {
        // replay(1) with refCount shares one counter subscription among observers and hands late
        // subscribers the last loading state on the ui scheduler.
        loading = variable
            .subscribeOn(schedulerProvider.io)
            .observeOn(schedulerProvider.ui)
            .onErrorReturnItem(0)
            .map { it > 0 }
            .replay(1)
            .refCount()
    }

    fun <T> trackActivity(source: Observable<T>): Observable<T> {
        printLog("trackActivity")
        // using() increments on subscribe and decrements in the disposer, which runs on
        // completion, error or disposal. With two overlapping tracked sources the count goes
        // 0→1→2, and loading stays true until both end.
        return Observable.using(
            {
                increment()
                Unit.default
            },
            { source }
        ) { decrement() }
    }

    override fun subscribeActual(observer: Observer<in Boolean>) {
        loading.subscribe(observer)
    }

    private fun increment() {
        printLog("increment")
        // The read and the write run under a lock on the subject, so concurrent increments cannot
        // lose an update.
        synchronized(variable) { variable.onNext((variable.value ?: 0) + 1) }
    }

    private fun decrement() {
        printLog("decrement")
        // Clamped at zero, so decrements that arrive after reset() cannot make the count negative.
        synchronized(variable) { variable.onNext(maxOf(0, (variable.value ?: 0) - 1)) }
    }

    fun reset() {
        // Turns loading off even while tracked sources are still running.
        variable.onNext(0)
    }
}

fun <T> Observable<T>.trackProgressBar(trackIndicator: RxProgressBar): Observable<T> {
    return trackIndicator.trackActivity(this)
}
