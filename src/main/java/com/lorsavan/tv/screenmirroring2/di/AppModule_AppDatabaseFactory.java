/*
 * Supplies AppDatabase to the dependency graph. Calling get() fetches the Application from its
 * provider and passes it to AppModule.appDatabase, and a null result from that method is rejected.
 */
package com.lorsavan.tv.screenmirroring2.di;

import android.app.Application;

import com.lorsavan.tv.screenmirroring2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_AppDatabaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This class holds no cached value, so each get() call invokes the module method again with an
   * Application taken fresh from the provider.
   */
  @Override
  public AppDatabase get() {
    return appDatabase(module, applicationProvider.get());
  }

  public static AppModule_AppDatabaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_AppDatabaseFactory(module, applicationProvider);
  }

  /**
   * Lets callers that already hold an Application skip the provider. checkNotNullFromProvides
   * throws a NullPointerException if the module method returns null.
   */
  public static AppDatabase appDatabase(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.appDatabase(application));
  }
}
