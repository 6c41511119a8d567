/*
 * Contributes an injector factory for CastPhotoScreenActivity. The module annotation names the
 * activity's subcomponent, and the binding maps the activity class to that subcomponent's factory.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.ui.cast_photo.CastPhotoScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindCastPhotoActivity$CastToTV_v1_2_4_04_24_2024_productionRelease.CastPhotoScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCastPhotoActivity$CastToTV_v1_2_4_04_24_2024_productionRelease {
  private ActivityBuilder_BindCastPhotoActivity$CastToTV_v1_2_4_04_24_2024_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CastPhotoScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CastPhotoScreenActivitySubcomponent.Factory builder);

  /**
   * Each injection request creates a new instance of this subcomponent, whose inject method fills
   * the activity's members from bindings visible in the parent component.
   */
  @Subcomponent
  public interface CastPhotoScreenActivitySubcomponent extends AndroidInjector<CastPhotoScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CastPhotoScreenActivity> {}
  }
}
