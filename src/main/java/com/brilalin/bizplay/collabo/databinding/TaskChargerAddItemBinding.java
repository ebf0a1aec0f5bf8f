/*
 * Declares the view references for the task_charger_add_item layout, with inflate and bind entry
 * points but no variables. The views are an ImageView, two LinearLayouts and two TextViews. Every
 * inflate overload ends in inflateInternal with R.layout.task_charger_add_item, and every bind
 * overload ends in ViewDataBinding.bind with that id. The short overloads supply DataBindingUtil's
 * default component.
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

public abstract class TaskChargerAddItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTaskChargerPhoto;

  @NonNull
  public final android.widget.LinearLayout llTaskChargerItem;

  @NonNull
  public final android.widget.LinearLayout llTaskChargerTextItem;

  @NonNull
  public final android.widget.TextView tvTaskChargerName;

  @NonNull
  public final android.widget.TextView tvTaskChargerText;

  /**
   * Fields are assigned by position. llTaskChargerItem and llTaskChargerTextItem share a type, as
   * do tvTaskChargerName and tvTaskChargerText, so swapping either pair still compiles but points
   * fields at the wrong views.
   */
  protected TaskChargerAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivTaskChargerPhoto, android.widget.LinearLayout llTaskChargerItem, android.widget.LinearLayout llTaskChargerTextItem, android.widget.TextView tvTaskChargerName, android.widget.TextView tvTaskChargerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskChargerPhoto = ivTaskChargerPhoto;
    this.llTaskChargerItem = llTaskChargerItem;
    this.llTaskChargerTextItem = llTaskChargerTextItem;
    this.tvTaskChargerName = tvTaskChargerName;
    this.tvTaskChargerText = tvTaskChargerText;
  }

  /**
   * Passing a parent with attachToRoot false lets layout params resolve against that parent
   * without adding the view to it.
   */
  @NonNull
  public static TaskChargerAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskChargerAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskChargerAddItemBinding>inflateInternal(inflater, R.layout.task_charger_add_item, root, attachToRoot, component);
  }

  @NonNull
  public static TaskChargerAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskChargerAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must add the root itself.
    return ViewDataBinding.<TaskChargerAddItemBinding>inflateInternal(inflater, R.layout.task_charger_add_item, null, false, component);
  }

  public static TaskChargerAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskChargerAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for the task_charger_add_item layout id.
    return (TaskChargerAddItemBinding)bind(component, view, R.layout.task_charger_add_item);
  }
}
