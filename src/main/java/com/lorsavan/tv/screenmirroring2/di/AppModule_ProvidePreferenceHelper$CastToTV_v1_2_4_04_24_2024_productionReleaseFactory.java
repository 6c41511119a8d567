/*
 * Binds IPreferenceHelper by handing a concrete PreferencesHelper to AppModule and returning the
 * module's result. Control runs from get() through the provider to the static provide method and
 * then the module, with a null check at the end. The factory holds only the module and the
 * provider, both fixed at construction.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.data.local.IPreferenceHelper;
import com.lorsavan.tv.screenmirroring2.data.local.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferenceHelper$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory implements Factory<IPreferenceHelper> {
  private final AppModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvidePreferenceHelper$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory(
      AppModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public IPreferenceHelper get() {
    // Each call asks the provider again, so whether consumers share one PreferencesHelper depends
    // on how that provider is scoped.
    return providePreferenceHelper$CastToTV_v1_2_4_04_24_2024_productionRelease(module, preferencesHelperProvider.get());
  }

  public static AppModule_ProvidePreferenceHelper$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory create(
      AppModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    // Neither create() nor the constructor checks its arguments, so a null module or provider
    // fails only when get() runs.
    return new AppModule_ProvidePreferenceHelper$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory(module, preferencesHelperProvider);
  }

  public static IPreferenceHelper providePreferenceHelper$CastToTV_v1_2_4_04_24_2024_productionRelease(
      AppModule instance, PreferencesHelper preferencesHelper) {
    // A null result throws a NullPointerException here rather than reaching injected code.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceHelper$CastToTV_v1_2_4_04_24_2024_productionRelease(preferencesHelper));
  }
}
