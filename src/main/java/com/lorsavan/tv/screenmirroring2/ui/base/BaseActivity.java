/*
 * Subclasses supply the layout id, the view model class and the setup hooks. The base owns the
 * binding, the view model and the injected services, which subclasses share through its fields.
 * reloadAds is set on every stop; subclasses read it with isReloadAds and reset it with
 * disableReloadAds. showActivity starts another screen with optional extras.
 */
package com.lorsavan.tv.screenmirroring2.ui.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.data.DataManager;
import com.lorsavan.tv.screenmirroring2.data.scheduler.ISchedulerProvider;

import kotlin.reflect.KClass;

/**
 * Base of every screen. onCreate asks App for the shared dependencies, binds the layout from
 * getContentView, gets the view model of createViewModel from the shared factory, then runs
 * initView and bindViewModel.
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity {

    public DB mDataBinding;
    public VM mViewModel;
    public DataManager dataManager;
    /**
     * Package-private and set only by inject. onCreate needs it before it creates the view model.
     */
    ViewModelFactory factory;
    ISchedulerProvider schedulerProvider;

    /**
     * Set once the screen has been stopped, so the next onResume can reload its ads.
     */
    private boolean reloadAds = false;

    public abstract Class<VM> createViewModel();

    public abstract int getContentView();

    public abstract void initView();

    public abstract void bindViewModel();

    public abstract void initStatusBar();

    public abstract void switchFragment(KClass<?> fragment, Bundle bundle, boolean addToBackStack);

    public abstract void onFragmentResumed(BaseFragment<?, ?> fragment);

    /**
     * Has to run before onCreate reaches the ViewModelProvider line, otherwise factory is still
     * null there.
     */
    public void inject(ViewModelFactory factory, DataManager dataManager, ISchedulerProvider schedulerProvider) {
        this.factory = factory;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).requestInject(this);
        // Called before the layout is bound, so it can't rely on mDataBinding or mViewModel.
        initStatusBar();
        mDataBinding = DataBindingUtil.setContentView(this, getContentView());
        // ViewModelProvider keeps one instance per activity scope, so after a configuration change
        // the existing view model is returned instead of a new one.
        mViewModel = new ViewModelProvider(this, factory).get(createViewModel());
        // Both hooks run after mDataBinding and mViewModel are set. initView comes first, so the
        // views are ready when bindViewModel connects them to the model.
        initView();
        bindViewModel();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Set on every stop and cleared only by disableReloadAds, so it stays true until a
        // subclass handles it.
        reloadAds = true;
    }

    public boolean isReloadAds() {
        return reloadAds;
    }

    public void disableReloadAds() {
        reloadAds = false;
    }

    public void showActivity(Class<?> cls) {
        showActivity(cls, null);
    }

    public void showActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // With no bundle, the intent carries no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public DB getMDataBinding() {
        return mDataBinding;
    }

    public DataManager getDataManager() {
        return dataManager;
    }
}
