/*
 * Hooks CastWebBrowserSuccessfullyScreenActivity into dagger-android injection. The module
 * declares a subcomponent typed to that activity and contributes the subcomponent's factory to the
 * class-keyed injector map.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.ui.cast_web_browser_successfully.CastWebBrowserSuccessfullyScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindCastWebBrowserSuccessfullyActivity$CastToTV_v1_2_4_04_24_2024_productionRelease.CastWebBrowserSuccessfullyScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCastWebBrowserSuccessfullyActivity$CastToTV_v1_2_4_04_24_2024_productionRelease {
  private ActivityBuilder_BindCastWebBrowserSuccessfullyActivity$CastToTV_v1_2_4_04_24_2024_productionRelease(
      ) {}

  @Binds
  @IntoMap
  @ClassKey(CastWebBrowserSuccessfullyScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CastWebBrowserSuccessfullyScreenActivitySubcomponent.Factory builder);

  /**
   * Subcomponent whose inject method fills a CastWebBrowserSuccessfullyScreenActivity's injected
   * fields. A new subcomponent is built by the factory below for each activity instance.
   */
  @Subcomponent
  public interface CastWebBrowserSuccessfullyScreenActivitySubcomponent
      extends AndroidInjector<CastWebBrowserSuccessfullyScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CastWebBrowserSuccessfullyScreenActivity> {}
  }
}
