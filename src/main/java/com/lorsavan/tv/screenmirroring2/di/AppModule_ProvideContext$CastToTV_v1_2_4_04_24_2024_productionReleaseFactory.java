/*
 * Supplies the app's Context to the dependency graph by asking AppModule to derive it from the
 * Application. Each get() call fetches the Application from its provider, then passes it to the
 * static provide method, which calls the module and rejects a null result.
 */
package com.lorsavan.tv.screenmirroring2.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContext$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContext$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application provider is read on every call and nothing is cached in this class, so each
    // injection runs the module method again.
    return provideContext$CastToTV_v1_2_4_04_24_2024_productionRelease(module, applicationProvider.get());
  }

  public static AppModule_ProvideContext$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideContext$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory(module, applicationProvider);
  }

  public static Context provideContext$CastToTV_v1_2_4_04_24_2024_productionRelease(
      AppModule instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // Context never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideContext$CastToTV_v1_2_4_04_24_2024_productionRelease(application));
  }
}
