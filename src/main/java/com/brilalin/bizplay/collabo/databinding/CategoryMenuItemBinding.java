/*
 * Gives typed access to the five id-bearing views of category_menu_item: a ConstraintLayout, an
 * ImageView and three TextViews. The Impl subclass locates and casts these views and gives them to
 * the constructor here, which keeps them in final fields. The inflate and bind entry points
 * forward to the data binding library, filling in the default component where none is passed. It
 * has the same fields as the category_create_item binding, but the two types are separate and
 * cannot be cast to each other.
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

public abstract class CategoryMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCategory;

  /**
   * The ImageView type must match the view in the layout, or the cast in the Impl throws at
   * construction.
   */
  @NonNull
  public final android.widget.ImageView ivCategoryIcon;

  @NonNull
  public final android.widget.TextView tvCategory;

  @NonNull
  public final android.widget.TextView tvCategoryCreate;

  @NonNull
  public final android.widget.TextView tvNotCategoryCount;

  /**
   * The parameter order equals slots 1 to 5 in the Impl. The three TextView parameters could be
   * swapped without any error, so their order must match the id table.
   */
  protected CategoryMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clCategory, android.widget.ImageView ivCategoryIcon, android.widget.TextView tvCategory, android.widget.TextView tvCategoryCreate, android.widget.TextView tvNotCategoryCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategory = clCategory;
    this.ivCategoryIcon = ivCategoryIcon;
    this.tvCategory = tvCategory;
    this.tvCategoryCreate = tvCategoryCreate;
    this.tvNotCategoryCount = tvNotCategoryCount;
  }

  /**
   * With attachToRoot false the view is only measured against root's layout parameters and the
   * caller attaches it later.
   */
  @NonNull
  public static CategoryMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates category_menu_item and returns the binding the library creates for
    // it.
    return ViewDataBinding.<CategoryMenuItemBinding>inflateInternal(inflater, R.layout.category_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<CategoryMenuItemBinding>inflateInternal(inflater, R.layout.category_menu_item, null, false, component);
  }

  /**
   * Expects the root of an already inflated category_menu_item tree.
   */
  public static CategoryMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryMenuItemBinding)bind(component, view, R.layout.category_menu_item);
  }
}
