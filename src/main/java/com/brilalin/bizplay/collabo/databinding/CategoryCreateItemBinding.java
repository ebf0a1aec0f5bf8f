/*
 * Gives typed access to the five id-bearing views of category_create_item. The Impl subclass
 * locates and casts the views and hands them to the constructor here, which keeps them in final
 * fields. The static inflate and bind methods delegate to the data binding library, and each
 * overload without a component uses DataBindingUtil.getDefaultComponent(). Its field set matches
 * the one for category_menu_item, but the two types are unrelated, so neither can be cast to the
 * other.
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

public abstract class CategoryCreateItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCategory;

  /**
   * ImageView is the declared type. If the layout uses a class that is not an ImageView,
   * construction fails with a ClassCastException.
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
   * The parameter order must match slots 1 to 5 in the Impl. tvCategory, tvCategoryCreate and
   * tvNotCategoryCount share one type, so reordering them would swap views with no error.
   */
  protected CategoryCreateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clCategory, android.widget.ImageView ivCategoryIcon, android.widget.TextView tvCategory, android.widget.TextView tvCategoryCreate, android.widget.TextView tvNotCategoryCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategory = clCategory;
    this.ivCategoryIcon = ivCategoryIcon;
    this.tvCategory = tvCategory;
    this.tvCategoryCreate = tvCategoryCreate;
    this.tvNotCategoryCount = tvNotCategoryCount;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static CategoryCreateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryCreateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates category_create_item and returns the binding the library builds for
    // it.
    return ViewDataBinding.<CategoryCreateItemBinding>inflateInternal(inflater, R.layout.category_create_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryCreateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attachment, so the caller must place the root in a container.
    return ViewDataBinding.<CategoryCreateItemBinding>inflateInternal(inflater, R.layout.category_create_item, null, false, component);
  }

  /**
   * Expects the root of an already inflated category_create_item tree.
   */
  public static CategoryCreateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryCreateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryCreateItemBinding)bind(component, view, R.layout.category_create_item);
  }
}
