/*
 * Gives typed access to the views of one open-project search row, a container LinearLayout plus
 * five TextViews. Such bindings are created either by inflating open_project_search_item or by
 * binding an existing view. The inflate and bind overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call into
 * ViewDataBinding with this layout's id. Field values are fixed at construction from the views a
 * subclass locates.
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

public abstract class OpenProjectSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llItem;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvProjectInfo;

  @NonNull
  public final android.widget.TextView tvProjectManager;

  @NonNull
  public final android.widget.TextView tvInvite;

  /**
   * Fields are assigned in reverse of the parameter order; each field is final and set exactly
   * once, so the order has no effect.
   */
  protected OpenProjectSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llItem, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView tvProjectInfo, android.widget.TextView tvProjectManager, android.widget.TextView tvInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInvite = tvInvite;
    this.tvProjectManager = tvProjectManager;
    this.tvProjectInfo = tvProjectInfo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.llItem = llItem;
  }

  @NonNull
  public static OpenProjectSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenProjectSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenProjectSearchItemBinding>inflateInternal(inflater, R.layout.open_project_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static OpenProjectSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenProjectSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root is never attached.
    return ViewDataBinding.<OpenProjectSearchItemBinding>inflateInternal(inflater, R.layout.open_project_search_item, null, false, component);
  }

  public static OpenProjectSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenProjectSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of creating one; view should be the root of this
    // layout.
    return (OpenProjectSearchItemBinding)bind(component, view, R.layout.open_project_search_item);
  }
}
