/*
 * Dagger factory that builds AppDataManager from an IPreferenceHelper provider. create wraps the
 * provider. Each get asks that provider for a helper and passes it to newInstance. Whether the
 * same helper is reused between calls depends on the provider, not on this class.
 */
package com.lorsavan.tv.screenmirroring2.data;

import com.lorsavan.tv.screenmirroring2.data.local.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<IPreferenceHelper> mPreferencesHelperProvider;

  public AppDataManager_Factory(Provider<IPreferenceHelper> mPreferencesHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // Builds a new AppDataManager on every call; no instance is kept here.
    return newInstance(mPreferencesHelperProvider.get());
  }

  public static AppDataManager_Factory create(
      Provider<IPreferenceHelper> mPreferencesHelperProvider) {
    return new AppDataManager_Factory(mPreferencesHelperProvider);
  }

  /**
   * Lets callers build the manager directly from a helper they already have, without a provider.
   */
  public static AppDataManager newInstance(IPreferenceHelper mPreferencesHelper) {
    return new AppDataManager(mPreferencesHelper);
  }
}
