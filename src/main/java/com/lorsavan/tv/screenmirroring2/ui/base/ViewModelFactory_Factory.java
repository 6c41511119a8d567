/*
 * Dagger factory that builds a ViewModelFactory from a data manager, a scheduler provider and an
 * app database. get resolves all three providers at call time and passes the values to
 * newInstance, which only calls the constructor. newInstance can be used with ready-made values
 * and no providers.
 */
package com.lorsavan.tv.screenmirroring2.ui.base;

import com.lorsavan.tv.screenmirroring2.data.DataManager;
import com.lorsavan.tv.screenmirroring2.data.scheduler.ISchedulerProvider;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ISchedulerProvider> mSchedulerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ViewModelFactory_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<ISchedulerProvider> mSchedulerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Each call builds a new ViewModelFactory; the arguments follow the constructor's order: data
    // manager, scheduler, database.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), appDatabaseProvider.get());
  }

  public static ViewModelFactory_Factory create(Provider<DataManager> mDataManagerProvider,
      Provider<ISchedulerProvider> mSchedulerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ViewModelFactory_Factory(mDataManagerProvider, mSchedulerProvider, appDatabaseProvider);
  }

  public static ViewModelFactory newInstance(DataManager mDataManager,
      ISchedulerProvider mScheduler, AppDatabase appDatabase) {
    return new ViewModelFactory(mDataManager, mScheduler, appDatabase);
  }
}
