package com.lorsavan.tv.screenmirroring2.data.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Background work on Rx's io pool, results on Android's main thread.
 */
class AppSchedulerProvider : ISchedulerProvider {
    override val io: Scheduler
        get() = Schedulers.io()

    override val ui: Scheduler
        get() = AndroidSchedulers.mainThread()
}
