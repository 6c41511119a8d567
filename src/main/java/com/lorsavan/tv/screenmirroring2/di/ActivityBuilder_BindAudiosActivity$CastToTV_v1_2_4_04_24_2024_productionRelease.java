/*
 * Lets ListAudioScreenActivity receive member injection through dagger-android. The module
 * declares a child subcomponent for that activity and adds the subcomponent's factory to the
 * component's map of injector factories.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio.audios.ListAudioScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindAudiosActivity$CastToTV_v1_2_4_04_24_2024_productionRelease.ListAudioScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAudiosActivity$CastToTV_v1_2_4_04_24_2024_productionRelease {
  private ActivityBuilder_BindAudiosActivity$CastToTV_v1_2_4_04_24_2024_productionRelease() {}

  /**
   * Binds the factory under the activity's class key. The dispatching injector looks entries up by
   * the instance's exact class, so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ListAudioScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListAudioScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ListAudioScreenActivitySubcomponent extends AndroidInjector<ListAudioScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListAudioScreenActivity> {}
  }
}
