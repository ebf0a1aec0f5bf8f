/*
 * Declares the typed holder for the attachment row layout: an icon view and a name text view,
 * passed in by the implementing subclass constructor once the views are located. The static
 * inflate and bind methods are the entry points. The two-argument inflate and the one-argument
 * bind fill in the default binding component and delegate to the deprecated overloads, which
 * inflate or bind the row layout through ViewDataBinding.
 */
package com.brilalin.bizplay.collabo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public abstract class ChattingMultiAttachItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivAttach;
    @NonNull
    public final android.widget.TextView tvAttachName;


    public ChattingMultiAttachItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivAttach
        , android.widget.TextView tvAttachName
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAttach = ivAttach;
        this.tvAttachName = tvAttachName;
    }

    @NonNull
    public static ChattingMultiAttachItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChattingMultiAttachItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is not added to root; root then only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ChattingMultiAttachItemBinding>inflateInternal(inflater, R.layout.chatting_multi_attach_item, root, attachToRoot, component);
    }
    @NonNull
    public static ChattingMultiAttachItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChattingMultiAttachItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChattingMultiAttachItemBinding>inflateInternal(inflater, R.layout.chatting_multi_attach_item, null, false, component);
    }
    public static ChattingMultiAttachItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChattingMultiAttachItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if view was inflated from the attachment row layout.
        return (ChattingMultiAttachItemBinding)bind(component, view, R.layout.chatting_multi_attach_item);
    }
}
