package com.lorsavan.tv.screenmirroring2.data.scheduler

import io.reactivex.Scheduler

/**
 * The schedulers Rx chains subscribe on (io) and observe on (ui).
 */
interface ISchedulerProvider {
    val io: Scheduler
    val ui: Scheduler
}
