/*
 * Base binding for the horizontal department cell layout. The constructor stores three ImageViews,
 * a LinearLayout and a TextView as final public fields. Static factories inflate or bind the
 * layout: each inflate overload reaches inflateInternal with R.layout.department_horizontal_cell,
 * and each bind casts the parent's bind result for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DepartmentHorizontalCellBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivDvsn;

  @NonNull
  public final android.widget.ImageView ivLeftUnderLine;

  @NonNull
  public final android.widget.LinearLayout llDvsn;

  @NonNull
  public final android.widget.TextView tvDvsn;

  /**
   * Fields are assigned in parameter order, so a subclass must pass ivArrow, ivDvsn,
   * ivLeftUnderLine, llDvsn and tvDvsn in that order. Swapping two of the three ImageViews would
   * still compile but bind each field to the wrong view.
   */
  protected DepartmentHorizontalCellBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrow, android.widget.ImageView ivDvsn, android.widget.ImageView ivLeftUnderLine, android.widget.LinearLayout llDvsn, android.widget.TextView tvDvsn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivDvsn = ivDvsn;
    this.ivLeftUnderLine = ivLeftUnderLine;
    this.llDvsn = llDvsn;
    this.tvDvsn = tvDvsn;
  }

  @NonNull
  public static DepartmentHorizontalCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartmentHorizontalCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is typed to this class, whatever concrete binding inflateInternal builds.
    return ViewDataBinding.<DepartmentHorizontalCellBinding>inflateInternal(inflater, R.layout.department_horizontal_cell, root, attachToRoot, component);
  }

  @NonNull
  public static DepartmentHorizontalCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartmentHorizontalCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<DepartmentHorizontalCellBinding>inflateInternal(inflater, R.layout.department_horizontal_cell, null, false, component);
  }

  public static DepartmentHorizontalCellBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartmentHorizontalCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the horizontal cell layout.
    return (DepartmentHorizontalCellBinding)bind(component, view, R.layout.department_horizontal_cell);
  }
}
