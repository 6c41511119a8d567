/*
 * Fills the three injected fields of a BaseActivity (view-model factory, data manager, scheduler
 * provider) from Dagger providers. create wraps the providers. Each injectMembers call takes one
 * value from each provider and passes it to a static injectX helper, which assigns it straight to
 * the activity's field. The helpers can also be called on their own to set a single field.
 */
package com.lorsavan.tv.screenmirroring2.ui.base;

import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.data.DataManager;
import com.lorsavan.tv.screenmirroring2.data.scheduler.ISchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding> implements MembersInjector<BaseActivity<VM, DB>> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.factoryProvider = factoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> MembersInjector<BaseActivity<VM, DB>> create(
      Provider<ViewModelFactory> factoryProvider, Provider<DataManager> dataManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new BaseActivity_MembersInjector<VM, DB>(factoryProvider, dataManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VM, DB> instance) {
    // Fields are set in this order: factory, then data manager, then scheduler provider; a
    // provider that throws leaves the later fields unset.
    injectFactory(instance, factoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectFactory(
      BaseActivity<VM, DB> instance, ViewModelFactory factory) {
    // A direct assignment from another class, so the activity's field must not be private and must
    // stay visible in this package.
    instance.factory = factory;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectDataManager(
      BaseActivity<VM, DB> instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectSchedulerProvider(
      BaseActivity<VM, DB> instance, ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
