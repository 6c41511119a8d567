/*
 * Fills the three injected fields of a BaseFragment (data manager, view-model factory, scheduler
 * provider) from Dagger providers. create wraps the providers. Each injectMembers call takes one
 * value from each provider and hands it to a static injectX helper, which assigns it directly to
 * the fragment's field. The helpers can also be used alone to set one field.
 */
package com.lorsavan.tv.screenmirroring2.ui.base;

import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.data.DataManager;
import com.lorsavan.tv.screenmirroring2.data.scheduler.ISchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding> implements MembersInjector<BaseFragment<VM, DB>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ISchedulerProvider> scheduleProvider;

  public BaseFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<ISchedulerProvider> scheduleProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.factoryProvider = factoryProvider;
    this.scheduleProvider = scheduleProvider;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> MembersInjector<BaseFragment<VM, DB>> create(
      Provider<DataManager> dataManagerProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<ISchedulerProvider> scheduleProvider) {
    return new BaseFragment_MembersInjector<VM, DB>(dataManagerProvider, factoryProvider, scheduleProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM, DB> instance) {
    // Fields are set in this order: data manager, then factory, then schedule; a provider that
    // throws leaves the later fields unset.
    injectDataManager(instance, dataManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSchedule(instance, scheduleProvider.get());
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectDataManager(
      BaseFragment<VM, DB> instance, DataManager dataManager) {
    // A direct field write from another class, so the fragment's field must not be private and
    // must stay visible in this package.
    instance.dataManager = dataManager;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectFactory(
      BaseFragment<VM, DB> instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectSchedule(
      BaseFragment<VM, DB> instance, ISchedulerProvider schedule) {
    // The fragment's field is named schedule, not schedulerProvider as in the activity injector.
    instance.schedule = schedule;
  }
}
