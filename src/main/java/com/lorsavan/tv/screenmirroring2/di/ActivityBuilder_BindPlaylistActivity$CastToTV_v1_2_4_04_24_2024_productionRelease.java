/*
 * Enables dagger-android member injection for PlaylistActivity. The module declares a subcomponent
 * for it and maps PlaylistActivity.class to that subcomponent's factory in the component's
 * injector map.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.PlaylistActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindPlaylistActivity$CastToTV_v1_2_4_04_24_2024_productionRelease.PlaylistActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPlaylistActivity$CastToTV_v1_2_4_04_24_2024_productionRelease {
  private ActivityBuilder_BindPlaylistActivity$CastToTV_v1_2_4_04_24_2024_productionRelease() { }

  @Binds
  @IntoMap
  @ClassKey(PlaylistActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaylistActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PlaylistActivitySubcomponent extends AndroidInjector<PlaylistActivity> {
    /**
     * Calling create with the activity instance returns the subcomponent that injects it. This
     * factory carries no extra parameters.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaylistActivity> {}
  }
}
