/*
 * Registers PlayOnPhoneScreenActivity with dagger-android. When the activity asks to be injected,
 * the class-keyed map yields this module's factory, which builds a subcomponent bound to that
 * activity instance.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.ui.play_on_phone.PlayOnPhoneScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindPlayOnPhoneActivity$CastToTV_v1_2_4_04_24_2024_productionRelease.PlayOnPhoneScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPlayOnPhoneActivity$CastToTV_v1_2_4_04_24_2024_productionRelease {
  private ActivityBuilder_BindPlayOnPhoneActivity$CastToTV_v1_2_4_04_24_2024_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PlayOnPhoneScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayOnPhoneScreenActivitySubcomponent.Factory builder);

  /**
   * Injector typed to PlayOnPhoneScreenActivity; only instances whose runtime class matches that
   * key reach it through the map.
   */
  @Subcomponent
  public interface PlayOnPhoneScreenActivitySubcomponent extends AndroidInjector<PlayOnPhoneScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayOnPhoneScreenActivity> {}
  }
}
