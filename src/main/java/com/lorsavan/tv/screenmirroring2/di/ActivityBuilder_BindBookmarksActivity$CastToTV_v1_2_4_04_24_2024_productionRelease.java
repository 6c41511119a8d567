/*
 * Wires BookmarksScreenActivity into the dagger-android injector map. Injecting an instance of it
 * then creates a BookmarksScreenActivitySubcomponent bound to that instance, and that subcomponent
 * fills the activity's injected members.
 */
package com.lorsavan.tv.screenmirroring2.di;

import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.bookmarks.BookmarksScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindBookmarksActivity$CastToTV_v1_2_4_04_24_2024_productionRelease.BookmarksScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBookmarksActivity$CastToTV_v1_2_4_04_24_2024_productionRelease {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated, since
   * Dagger reads only its annotations.
   */
  private ActivityBuilder_BindBookmarksActivity$CastToTV_v1_2_4_04_24_2024_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(BookmarksScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookmarksScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BookmarksScreenActivitySubcomponent extends AndroidInjector<BookmarksScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookmarksScreenActivity> {}
  }
}
