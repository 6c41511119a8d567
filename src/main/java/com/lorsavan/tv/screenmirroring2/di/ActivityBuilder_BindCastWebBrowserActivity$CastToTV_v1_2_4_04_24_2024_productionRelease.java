/*
 * Makes CastWebBrowserScreenActivity injectable through dagger-android. The module adds this
 * activity's subcomponent factory to the multibound map, keyed by the activity's class.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.ui.cast_web_browser.CastWebBrowserScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can resolve that component's bindings.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindCastWebBrowserActivity$CastToTV_v1_2_4_04_24_2024_productionRelease.CastWebBrowserScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCastWebBrowserActivity$CastToTV_v1_2_4_04_24_2024_productionRelease {
  private ActivityBuilder_BindCastWebBrowserActivity$CastToTV_v1_2_4_04_24_2024_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CastWebBrowserScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CastWebBrowserScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CastWebBrowserScreenActivitySubcomponent extends AndroidInjector<CastWebBrowserScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CastWebBrowserScreenActivity> {}
  }
}
