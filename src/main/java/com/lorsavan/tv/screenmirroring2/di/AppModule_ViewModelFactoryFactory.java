/*
 * Exposes the app's ViewModelFactory under the AndroidX ViewModelProvider.Factory type. get()
 * resolves a ViewModelFactory from its provider, passes it to AppModule.viewModelFactory, and
 * null-checks what comes back.
 */
package com.lorsavan.tv.screenmirroring2.di;

import androidx.lifecycle.ViewModelProvider;

import com.lorsavan.tv.screenmirroring2.ui.base.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<ViewModelFactory> factoryProvider;

  public AppModule_ViewModelFactoryFactory(AppModule module,
      Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The ViewModelFactory is resolved on every call, so sharing one instance depends on the
    // provider's scope.
    return viewModelFactory(module, factoryProvider.get());
  }

  public static AppModule_ViewModelFactoryFactory create(AppModule module,
      Provider<ViewModelFactory> factoryProvider) {
    return new AppModule_ViewModelFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(AppModule instance,
      ViewModelFactory factory) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(factory));
  }
}
