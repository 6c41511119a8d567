/*
 * Gives typed access to six views of the dialog_download_subtitles layout: one EditText, one
 * ImageView and four TextViews. The inflate overloads and bind forward to ViewDataBinding helpers
 * with R.layout.dialog_download_subtitles. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the located views through the
 * protected constructor.
 */
package com.lorsavan.tv.screenmirroring2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.R;

public abstract class DialogDownloadSubtitlesBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtNameVideo;
    @NonNull
    public final ImageView ivSuggestDevice;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTitle;

    /**
     * The types differ, so an EditText or ImageView in the wrong slot fails to compile. The four
     * TextViews (tvCancel, tvLanguage, tvOk, tvTitle) rely only on argument order.
     */
    protected DialogDownloadSubtitlesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText edtNameVideo, ImageView ivSuggestDevice, TextView tvCancel,
            TextView tvLanguage, TextView tvOk, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtNameVideo = edtNameVideo;
        this.ivSuggestDevice = ivSuggestDevice;
        this.tvCancel = tvCancel;
        this.tvLanguage = tvLanguage;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogDownloadSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDownloadSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. With false, a non-null root only lends layout
        // parameters.
        return ViewDataBinding.<DialogDownloadSubtitlesBinding>inflateInternal(inflater, R.layout.dialog_download_subtitles, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDownloadSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDownloadSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No root and no attachment, so the returned view has no parent until the caller adds it.
        return ViewDataBinding.<DialogDownloadSubtitlesBinding>inflateInternal(inflater, R.layout.dialog_download_subtitles, null, false, component);
    }

    public static DialogDownloadSubtitlesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDownloadSubtitlesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of a dialog_download_subtitles layout.
        return (DialogDownloadSubtitlesBinding)bind(component, view, R.layout.dialog_download_subtitles);
    }
}
