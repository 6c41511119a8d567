/*
 * Supplies the DataManager binding by passing an AppDataManager to AppModule, which returns it
 * typed as the DataManager interface. get() first resolves the AppDataManager through its
 * provider, then the static method calls the module and checks the result for null.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.data.AppDataManager;
import com.lorsavan.tv.screenmirroring2.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManager$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<AppDataManager> appDataManagerProvider;

  public AppModule_ProvideDataManager$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory(
      AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    // The AppDataManager is built before the module is called, so a failure while building it
    // surfaces from this get() call rather than from inside the module.
    return provideDataManager$CastToTV_v1_2_4_04_24_2024_productionRelease(module, appDataManagerProvider.get());
  }

  public static AppModule_ProvideDataManager$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory create(
      AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new AppModule_ProvideDataManager$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory(module, appDataManagerProvider);
  }

  public static DataManager provideDataManager$CastToTV_v1_2_4_04_24_2024_productionRelease(
      AppModule instance, AppDataManager appDataManager) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of injecting null into dependent classes.
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager$CastToTV_v1_2_4_04_24_2024_productionRelease(appDataManager));
  }
}
