/*
 * Registers TutorialScreenActivity for dagger-android injection. The module declares the
 * activity's subcomponent and adds that subcomponent's factory to the injector map under
 * TutorialScreenActivity.class.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.ui.tutorial.TutorialScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindTutorialActivity$CastToTV_v1_2_4_04_24_2024_productionRelease.TutorialScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTutorialActivity$CastToTV_v1_2_4_04_24_2024_productionRelease {
  private ActivityBuilder_BindTutorialActivity$CastToTV_v1_2_4_04_24_2024_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TutorialScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TutorialScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TutorialScreenActivitySubcomponent extends AndroidInjector<TutorialScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TutorialScreenActivity> {}
  }
}
