/*
 * Provides dagger-android injection for ListOfItemPlayListActivity. The module declares the
 * activity's subcomponent and binds that subcomponent's factory into the map of injector
 * factories, keyed by ListOfItemPlayListActivity.class.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.list_of_item_playlist.ListOfItemPlayListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindListOfItemPlayListActivity$CastToTV_v1_2_4_04_24_2024_productionRelease.ListOfItemPlayListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindListOfItemPlayListActivity$CastToTV_v1_2_4_04_24_2024_productionRelease {
  private ActivityBuilder_BindListOfItemPlayListActivity$CastToTV_v1_2_4_04_24_2024_productionRelease() { }

  @Binds
  @IntoMap
  @ClassKey(ListOfItemPlayListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListOfItemPlayListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ListOfItemPlayListActivitySubcomponent extends AndroidInjector<ListOfItemPlayListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListOfItemPlayListActivity> {}
  }
}
