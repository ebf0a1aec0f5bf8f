/*
 * Exposes the RecyclerView of select_file_box_type_dialog together with an untyped item property.
 * Static factories inflate that layout or bind to an existing root of it, filling in
 * DataBindingUtil's default component before reaching the deprecated overloads that name the
 * layout. The concrete subclass implements setItem, and getItem only returns the stored field.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class SelectFileBoxTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFileBoxType;

  /**
   * Held as Object, so readers must cast it. It starts null.
   */
  @Nullable
  protected Object mItem;

  protected SelectFileBoxTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvFileBoxType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFileBoxType = rvFileBoxType;
  }

  /**
   * getItem returns mItem, so an implementation must store the value there for the getter to see
   * it.
   */
  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static SelectFileBoxTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and continues to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFileBoxTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only if attachToRoot is true. Otherwise it just lends layout
    // parameters.
    return ViewDataBinding.<SelectFileBoxTypeDialogBinding>inflateInternal(inflater, R.layout.select_file_box_type_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectFileBoxTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation that ends with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFileBoxTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectFileBoxTypeDialogBinding>inflateInternal(inflater, R.layout.select_file_box_type_dialog, null, false, component);
  }

  public static SelectFileBoxTypeDialogBinding bind(@NonNull View view) {
    // The view must be the root of an inflated select_file_box_type_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectFileBoxTypeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectFileBoxTypeDialogBinding)bind(component, view, R.layout.select_file_box_type_dialog);
  }
}
