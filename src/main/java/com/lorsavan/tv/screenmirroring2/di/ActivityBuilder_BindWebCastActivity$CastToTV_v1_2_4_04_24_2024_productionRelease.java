/*
 * Wires WebCastScreenActivity into dagger-android. The module names the activity's subcomponent
 * and binds that subcomponent's factory under WebCastScreenActivity.class in the component's map
 * of injector factories.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindWebCastActivity$CastToTV_v1_2_4_04_24_2024_productionRelease.WebCastScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWebCastActivity$CastToTV_v1_2_4_04_24_2024_productionRelease {
  private ActivityBuilder_BindWebCastActivity$CastToTV_v1_2_4_04_24_2024_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WebCastScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebCastScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WebCastScreenActivitySubcomponent extends AndroidInjector<WebCastScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebCastScreenActivity> {}
  }
}
