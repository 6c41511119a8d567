/*
 * Makes SubPremiumScreenActivity injectable via dagger-android. Its subcomponent is declared on
 * the module, and the subcomponent's factory is bound into the class-keyed map consulted when the
 * activity requests injection.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.ui.sub_premium.SubPremiumScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSubPremiumsActivity$CastToTV_v1_2_4_04_24_2024_productionRelease.SubPremiumScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSubPremiumsActivity$CastToTV_v1_2_4_04_24_2024_productionRelease {
  private ActivityBuilder_BindSubPremiumsActivity$CastToTV_v1_2_4_04_24_2024_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SubPremiumScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubPremiumScreenActivitySubcomponent.Factory builder);

  /**
   * Child of the component that installs this module, so the activity's injected fields can draw
   * on that component's bindings.
   */
  @Subcomponent
  public interface SubPremiumScreenActivitySubcomponent extends AndroidInjector<SubPremiumScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubPremiumScreenActivity> {}
  }
}
