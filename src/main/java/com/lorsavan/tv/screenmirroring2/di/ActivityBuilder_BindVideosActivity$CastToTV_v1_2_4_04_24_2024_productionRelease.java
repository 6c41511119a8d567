/*
 * Lets ListVideoScreenActivity be member-injected through dagger-android. The module declares a
 * subcomponent for the activity and binds its factory into the map that the dispatching injector
 * searches by the instance's class.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.videos.ListVideoScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindVideosActivity$CastToTV_v1_2_4_04_24_2024_productionRelease.ListVideoScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVideosActivity$CastToTV_v1_2_4_04_24_2024_productionRelease {
  private ActivityBuilder_BindVideosActivity$CastToTV_v1_2_4_04_24_2024_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ListVideoScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListVideoScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ListVideoScreenActivitySubcomponent extends AndroidInjector<ListVideoScreenActivity> {
    /**
     * The factory receives the activity itself, so the subcomponent it builds is bound to that one
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListVideoScreenActivity> {}
  }
}
