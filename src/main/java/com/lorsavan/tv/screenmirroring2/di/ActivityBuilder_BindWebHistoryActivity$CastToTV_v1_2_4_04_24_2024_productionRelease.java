/*
 * Provides dagger-android injection for WebHistoryActivity. When an instance is injected, the
 * class-keyed factory map yields this module's factory, which builds a subcomponent bound to the
 * instance.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_history.WebHistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindWebHistoryActivity$CastToTV_v1_2_4_04_24_2024_productionRelease.WebHistoryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWebHistoryActivity$CastToTV_v1_2_4_04_24_2024_productionRelease {
  private ActivityBuilder_BindWebHistoryActivity$CastToTV_v1_2_4_04_24_2024_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WebHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebHistoryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WebHistoryActivitySubcomponent extends AndroidInjector<WebHistoryActivity> {
    /**
     * Subcomponent factory whose create method takes the WebHistoryActivity instance. It is bound
     * above into the injector map.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebHistoryActivity> {}
  }
}
