/*
 * Exposes the six identified views of routine_template_list_mode_list_item as final fields. Static
 * factories either inflate that layout or attach to a view that is already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the layout id, and passes
 * DataBindingUtil's default component when the caller gives none. The concrete subclass fills the
 * fields from the view array it collects.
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

public abstract class RoutineTemplateListModeListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivType;

  @NonNull
  public final android.widget.TextView tvIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvAuthor;

  @NonNull
  public final android.widget.TextView tvDate;

  /**
   * Takes views already resolved from the inflated tree. _localFieldCount is handed straight to
   * ViewDataBinding, which sizes its observable-field tracking with it.
   */
  public RoutineTemplateListModeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.ImageView ivType, android.widget.TextView tvIcon, android.widget.TextView tvTitle, android.widget.TextView tvAuthor, android.widget.TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivType = ivType;
    this.tvIcon = tvIcon;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
  }

  /**
   * The view must be the root of an inflated routine_template_list_mode_list_item. This call goes
   * through the deprecated two-argument bind, which supplies the layout id.
   */
  public static RoutineTemplateListModeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoutineTemplateListModeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoutineTemplateListModeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns a plain ViewDataBinding chosen by the layout id.
    return (RoutineTemplateListModeListItemBinding)bind(component, view, R.layout.routine_template_list_mode_list_item);
  }

  @Deprecated
  @NonNull
  public static RoutineTemplateListModeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent of the inflated view only when attachToRoot is true. The cast
    // narrows the generic ViewDataBinding result.
    return (RoutineTemplateListModeListItemBinding)inflateInternal(inflater, R.layout.routine_template_list_mode_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RoutineTemplateListModeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoutineTemplateListModeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RoutineTemplateListModeListItemBinding)inflateInternal(inflater, R.layout.routine_template_list_mode_list_item, null, false, component);
  }
}
