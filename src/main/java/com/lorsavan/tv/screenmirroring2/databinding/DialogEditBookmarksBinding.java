/*
 * Exposes the two EditTexts and two TextViews of the dialog_edit_bookmarks layout as typed fields.
 * The inflate overloads and bind delegate to ViewDataBinding helpers keyed by
 * R.layout.dialog_edit_bookmarks. The shorter forms supply DataBindingUtil.getDefaultComponent().
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class DialogEditBookmarksBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtUrl;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOk;

    /**
     * edtName and edtUrl are both EditTexts, and tvCancel and tvOk are both TextViews. Within each
     * pair, only argument order decides which view a field gets.
     */
    protected DialogEditBookmarksBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText edtName, EditText edtUrl, TextView tvCancel,
            TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtName = edtName;
        this.edtUrl = edtUrl;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @NonNull
    public static DialogEditBookmarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditBookmarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree joins root. When false, a non-null root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogEditBookmarksBinding>inflateInternal(inflater, R.layout.dialog_edit_bookmarks, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEditBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditBookmarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false, so the caller receives a parentless view to attach itself.
        return ViewDataBinding.<DialogEditBookmarksBinding>inflateInternal(inflater, R.layout.dialog_edit_bookmarks, null, false, component);
    }

    public static DialogEditBookmarksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a dialog_edit_bookmarks layout, since the result is cast to
        // this type.
        return (DialogEditBookmarksBinding)bind(component, view, R.layout.dialog_edit_bookmarks);
    }
}
