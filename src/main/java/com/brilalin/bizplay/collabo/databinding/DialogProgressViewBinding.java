/*
 * Declares the binding for the dialog_progress_view layout: it holds the cancel icon and a
 * bindable KrxRecordViewModel, and offers static factories. Every inflate overload ends in
 * inflateInternal with that layout id, using the default binding component when none is passed.
 * bind does the same for a view that already exists. Setting the view model is left to the
 * concrete subclass, which records the change and schedules a rebind.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrero.krx.voicerecord.KrxRecordViewModel;
import com.brilalin.bizplay.collabo.R;

public abstract class DialogProgressViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCancel;

    @Bindable
    protected KrxRecordViewModel mRecorderViewModel;

    public DialogProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCancel) {
        // The local field count tells the base class how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind rather than updating
     * views directly.
     */
    public abstract void setRecorderViewModel(@Nullable KrxRecordViewModel recorderViewModel);

    @Nullable
    public KrxRecordViewModel getRecorderViewModel() {
        return mRecorderViewModel;
    }

    @NonNull
    public static DialogProgressViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProgressViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed and attachToRoot is false, so the inflated root comes back
        // unattached.
        return ViewDataBinding.<DialogProgressViewBinding>inflateInternal(inflater, R.layout.dialog_progress_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogProgressViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogProgressViewBinding>inflateInternal(inflater, R.layout.dialog_progress_view, root, attachToRoot, component);
    }

    public static DialogProgressViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view using this layout id and casts it to this
        // type.
        return (DialogProgressViewBinding)bind(component, view, R.layout.dialog_progress_view);
    }
}
