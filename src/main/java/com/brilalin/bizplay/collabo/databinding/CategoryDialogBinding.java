/*
 * Gives typed access to the four id-bearing views of category_dialog: a Button, an EditText and
 * two TextViews. The Impl subclass finds and casts these views and passes them to the constructor
 * here, which stores them in final fields. The inflate and bind methods delegate to the data
 * binding library; each overload without a component supplies
 * DataBindingUtil.getDefaultComponent(). No data flows into the views from the binding, so callers
 * read etCategoryName and set texts and listeners themselves.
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

public abstract class CategoryDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCategory;

  @NonNull
  public final android.widget.EditText etCategoryName;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvDialogTitle;

  /**
   * The order must match slots 1 to 4 in the Impl. tvCancel and tvDialogTitle share a type, so
   * swapping them would wire the wrong views silently.
   */
  protected CategoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCategory, android.widget.EditText etCategoryName, android.widget.TextView tvCancel, android.widget.TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCategory = btnCategory;
    this.etCategoryName = etCategoryName;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * With attachToRoot true the tree joins root. With false, root only shapes the layout
   * parameters.
   */
  @NonNull
  public static CategoryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates category_dialog and returns the binding the library creates for
    // that layout.
    return ViewDataBinding.<CategoryDialogBinding>inflateInternal(inflater, R.layout.category_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root is free to be set as a dialog's content view or
    // added elsewhere.
    return ViewDataBinding.<CategoryDialogBinding>inflateInternal(inflater, R.layout.category_dialog, null, false, component);
  }

  /**
   * Expects the root of an inflated category_dialog tree, and uses the default component.
   */
  public static CategoryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryDialogBinding)bind(component, view, R.layout.category_dialog);
  }
}
