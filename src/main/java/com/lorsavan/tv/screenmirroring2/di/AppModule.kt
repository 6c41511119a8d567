/*
 * Dagger module for the application graph. It maps the DataManager, IPreferenceHelper and
 * ViewModelProvider.Factory interfaces to the concrete classes taken as parameters, and it builds
 * the scheduler provider and the database directly. Singleton-scoped bindings yield one instance
 * per component; the preference name String and the factory binding are unscoped.
 */
package com.lorsavan.tv.screenmirroring2.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.lorsavan.tv.screenmirroring2.data.AppDataManager
import com.lorsavan.tv.screenmirroring2.data.DataManager
import com.lorsavan.tv.screenmirroring2.data.local.IPreferenceHelper
import com.lorsavan.tv.screenmirroring2.data.local.PreferencesHelper
import com.lorsavan.tv.screenmirroring2.data.scheduler.AppSchedulerProvider
import com.lorsavan.tv.screenmirroring2.data.scheduler.ISchedulerProvider
import com.lorsavan.tv.screenmirroring2.database.AppDatabase
import com.lorsavan.tv.screenmirroring2.ui.base.ViewModelFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The app-wide bindings of the Dagger graph: the same objects App.onCreate builds by hand.
 */
@Module
class AppModule {

    @Provides
    @Singleton
    internal fun provideContext(application: Application): Context = application

    @Provides
    @Singleton
    internal fun provideDataManager(appDataManager: AppDataManager): DataManager = appDataManager

    @Provides
    @Singleton
    internal fun providePreferenceHelper(preferencesHelper: PreferencesHelper): IPreferenceHelper =
        preferencesHelper

    @Provides
    internal fun providePreferenceName(): String = "CastToTVPreference"

    @Provides
    @Singleton
    internal fun provideScheduler(): ISchedulerProvider = AppSchedulerProvider()

    @Provides
    @Singleton
    fun appDatabase(application: Application): AppDatabase = AppDatabase.getInstance(application)!!

    @Provides
    fun viewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory
}
