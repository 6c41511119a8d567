package com.lorsavan.tv.screenmirroring2.ui.base

import androidx.lifecycle.ViewModel

import com.lorsavan.tv.screenmirroring2.data.DataManager
import com.lorsavan.tv.screenmirroring2.data.scheduler.ISchedulerProvider

/**
 * Base of every screen's view model. ViewModelFactory builds each one with its no-argument
 * constructor and then hands it the shared data manager and scheduler through initData.
 */
abstract class BaseViewModel : ViewModel() {
    protected lateinit var dataManager: DataManager
    protected lateinit var schedulerProvider: ISchedulerProvider

    fun initData(dataManager: DataManager, schedulerProvider: ISchedulerProvider) {
        this.dataManager = dataManager
        this.schedulerProvider = schedulerProvider
    }
}
