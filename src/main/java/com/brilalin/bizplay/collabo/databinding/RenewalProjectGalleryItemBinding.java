/*
 * Declares the binding type for the renewal_project_gallery_item layout. It holds the imgQueue
 * view and a bindable ProjectFileData, whose setter a subclass provides. Static inflate and bind
 * factories create it through ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component use DataBindingUtil's default component.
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

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;

public abstract class RenewalProjectGalleryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgQueue;

    /**
     * Protected so the subclass setter can write it. getData returns the last value set, which may
     * be null.
     */
    @Bindable
    protected ProjectFileData mData;

    public RenewalProjectGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgQueue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgQueue = imgQueue;
    }
    public abstract void setData(@Nullable ProjectFileData Data);
    @Nullable
    public ProjectFileData getData() {
        return mData;
    }
    @NonNull
    public static RenewalProjectGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot straight through to the deprecated overload with the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RenewalProjectGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RenewalProjectGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RenewalProjectGalleryItemBinding>inflateInternal(inflater, R.layout.renewal_project_gallery_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RenewalProjectGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RenewalProjectGalleryItemBinding>inflateInternal(inflater, R.layout.renewal_project_gallery_item, root, attachToRoot, component);
    }
    public static RenewalProjectGalleryItemBinding bind(@NonNull View view) {
        // Takes an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RenewalProjectGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RenewalProjectGalleryItemBinding)bind(component, view, R.layout.renewal_project_gallery_item);
    }
}
