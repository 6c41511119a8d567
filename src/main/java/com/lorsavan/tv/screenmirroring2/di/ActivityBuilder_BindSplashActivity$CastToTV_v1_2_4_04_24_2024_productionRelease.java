/*
 * Adds SplashScreenActivity to the dagger-android injector map. The module declares the activity's
 * subcomponent and binds its factory under SplashScreenActivity.class, so injection builds that
 * subcomponent for each instance.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.ui.splash.SplashScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSplashActivity$CastToTV_v1_2_4_04_24_2024_productionRelease.SplashScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity$CastToTV_v1_2_4_04_24_2024_productionRelease {
  private ActivityBuilder_BindSplashActivity$CastToTV_v1_2_4_04_24_2024_productionRelease() {}

  /**
   * The class key must match the activity's exact runtime class, or the lookup at injection time
   * finds nothing.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {}
  }
}
