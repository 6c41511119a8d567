package com.lorsavan.tv.screenmirroring2.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.data.DataManager;
import com.lorsavan.tv.screenmirroring2.data.scheduler.ISchedulerProvider;

import kotlin.reflect.KClass;

/**
 * Base of the screens' fragments. It takes the shared dependencies from App, binds the layout of
 * getResourceLayout, and runs initView and bindViewModel once the view exists. Each resume of a
 * fragment the activity hosts directly is reported to that BaseActivity.
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment {

    /**
     * The fragment's class name; the host uses it as the transaction tag and back-stack name.
     */
    public final String TAG = getClass().getSimpleName();

    public DB dataBinding;
    public VM viewModel;
    public DataManager dataManager;
    ViewModelFactory factory;
    ISchedulerProvider schedule;

    /**
     * Set once the fragment has been stopped, so the next onResume can reload its ads.
     */
    private boolean reloadAds = false;

    public abstract int getResourceLayout();

    public abstract Class<VM> createViewModel();

    public abstract void initView();

    public abstract void bindViewModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) requireActivity().getApplication();
        dataManager = app.getDataManager();
        factory = app.getFactory();
        schedule = app.getScheduler();
        viewModel = new ViewModelProvider(this, factory).get(createViewModel());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getResourceLayout(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a fragment the activity hosts itself is reported; the pages of a fragment's own
        // pager are not the activity's current fragment.
        if (getParentFragment() == null && getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).onFragmentResumed(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        reloadAds = true;
    }

    public boolean isReloadAds() {
        return reloadAds;
    }

    public void disableReloadAds() {
        reloadAds = false;
    }

    public String getTAG() {
        return TAG;
    }

    public void replaceFragment(KClass<?> fragment, Bundle bundle, boolean addToBackStack) {
        ((BaseActivity<?, ?>) requireActivity()).switchFragment(fragment, bundle, addToBackStack);
    }

    public void showActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(requireContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
