/*
 * Gives typed access to the five identified views of section_task_item: a title row with its title
 * and task count, an arrow icon and a divider. Static factories either inflate the layout or bind
 * to an existing root of it. Overloads without a component supply DataBindingUtil's default one
 * and forward to the deprecated versions, which name R.layout.section_task_item.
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

public abstract class SectionTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llSectionTitle;

  @NonNull
  public final android.widget.TextView tvSectionTitle;

  @NonNull
  public final android.widget.TextView tvTaskCount;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.view.View divider;

  /**
   * Parameters follow the order llSectionTitle, tvSectionTitle, tvTaskCount, ivArrow, divider. The
   * reversed assignment order inside has no effect.
   */
  protected SectionTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llSectionTitle, android.widget.TextView tvSectionTitle, android.widget.TextView tvTaskCount, android.widget.ImageView ivArrow, android.view.View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.tvTaskCount = tvTaskCount;
    this.tvSectionTitle = tvSectionTitle;
    this.llSectionTitle = llSectionTitle;
  }

  @NonNull
  public static SectionTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and continues to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only if attachToRoot is true. Otherwise it just lends layout
    // parameters.
    return ViewDataBinding.<SectionTaskItemBinding>inflateInternal(inflater, R.layout.section_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static SectionTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionTaskItemBinding>inflateInternal(inflater, R.layout.section_task_item, null, false, component);
  }

  public static SectionTaskItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated section_task_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionTaskItemBinding)bind(component, view, R.layout.section_task_item);
  }
}
