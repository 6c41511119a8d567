/*
 * Dagger factory for PreferencesHelper that takes two providers, one for the Context and one for
 * the preference file name. Each get asks both providers for a value and passes them to
 * newInstance in that order. A new helper is built on each call, so any reuse of a single instance
 * is left to whatever scope wraps this factory.
 */
package com.lorsavan.tv.screenmirroring2.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  public PreferencesHelper_Factory(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The context is fetched before the file name, matching the order of the constructor's
    // parameters.
    return newInstance(contextProvider.get(), prefFileNameProvider.get());
  }

  public static PreferencesHelper_Factory create(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    return new PreferencesHelper_Factory(contextProvider, prefFileNameProvider);
  }

  public static PreferencesHelper newInstance(Context context, String prefFileName) {
    return new PreferencesHelper(context, prefFileName);
  }
}
