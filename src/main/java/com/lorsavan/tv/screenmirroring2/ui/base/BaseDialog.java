/*
 * Base for dialogs whose content comes from a data-binding layout. On creation it removes the
 * title bar and inflates the layout a subclass names. It then sets that layout as the content and
 * calls the subclass's bindView.
 */
package com.lorsavan.tv.screenmirroring2.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog {
    private Activity activity;
    public B dataBinding;

    public BaseDialog(@NonNull Activity context, int baseDialog) {
        super(context, baseDialog);
        this.activity = context;
    }

    protected abstract int getLayoutResource();

    protected abstract void bindView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before any content is set, so this must
        // come before performDataBinding.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        performDataBinding();
        // Runs after dataBinding is assigned, so subclasses can use dataBinding inside bindView.
        bindView();
    }

    public void performDataBinding() {
        // Inflated with no parent and not attached; setContentView on the next line attaches the
        // root.
        this.dataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayoutResource(), null, false);
        setContentView(this.dataBinding.getRoot());
    }
}
