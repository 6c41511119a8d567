/*
 * Supplies the ISchedulerProvider binding straight from AppModule. The module needs no other
 * dependencies, so the factory stores only the module reference and forwards each get() to it.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.data.scheduler.ISchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideScheduler$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory implements Factory<ISchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvideScheduler$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public ISchedulerProvider get() {
    // The module method runs again on every call, so whether consumers share one
    // ISchedulerProvider depends on what the module returns.
    return provideScheduler$CastToTV_v1_2_4_04_24_2024_productionRelease(module);
  }

  public static AppModule_ProvideScheduler$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideScheduler$CastToTV_v1_2_4_04_24_2024_productionReleaseFactory(module);
  }

  public static ISchedulerProvider provideScheduler$CastToTV_v1_2_4_04_24_2024_productionRelease(
      AppModule instance) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduler$CastToTV_v1_2_4_04_24_2024_productionRelease());
  }
}
