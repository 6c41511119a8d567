/*
 * Registers CastVideoAudioScreenActivity for dagger-android member injection. It does this by
 * declaring a dedicated subcomponent and placing its factory in the class-keyed map that the
 * dispatching injector consults.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.ui.cast_video_audio.CastVideoAudioScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindCastVideoAudioActivity$CastToTV_v1_2_4_04_24_2024_productionRelease.CastVideoAudioScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCastVideoAudioActivity$CastToTV_v1_2_4_04_24_2024_productionRelease {
  private ActivityBuilder_BindCastVideoAudioActivity$CastToTV_v1_2_4_04_24_2024_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CastVideoAudioScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CastVideoAudioScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CastVideoAudioScreenActivitySubcomponent extends AndroidInjector<CastVideoAudioScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CastVideoAudioScreenActivity> {}
  }
}
