/*
 * Supplies a String taken straight from AppModule, which needs no other inputs. get() forwards to
 * the static method, which calls the module and rejects null.
 */
package com.lorsavan.tv.screenmirroring2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferenceName$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidePreferenceName$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Nothing is cached, so the module method runs again each time this String is injected.
    return providePreferenceName$CastToTV_v1_2_4_04_24_2024_productionRelease(module);
  }

  public static AppModule_ProvidePreferenceName$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvidePreferenceName$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory(module);
  }

  public static String providePreferenceName$CastToTV_v1_2_4_04_24_2024_productionRelease(
      AppModule instance) {
    // A null String from the module throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceName$CastToTV_v1_2_4_04_24_2024_productionRelease());
  }
}
