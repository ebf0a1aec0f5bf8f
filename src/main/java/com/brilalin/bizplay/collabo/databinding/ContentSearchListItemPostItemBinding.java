/*
 * Exposes six views of the content_search_list_item_post_item layout (a divider, a type icon and
 * four text views) through public final fields. Callers get an instance either by inflating the
 * layout with an inflate overload or by wrapping an already inflated root with bind. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which pass the layout id to the base class.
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

public abstract class ContentSearchListItemPostItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomDivider;

  @NonNull
  public final android.widget.ImageView ivType;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvRegDate;

  @NonNull
  public final android.widget.TextView tvRegTime;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * The base constructor runs first with the component, the root and the observed-field count,
   * then each view is stored; the fields are final, so they stay fixed for this binding's
   * lifetime.
   */
  protected ContentSearchListItemPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomDivider, android.widget.ImageView ivType, android.widget.TextView tvContent, android.widget.TextView tvRegDate, android.widget.TextView tvRegTime, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvRegDate = tvRegDate;
    this.tvRegTime = tvRegTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ContentSearchListItemPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSearchListItemPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout content_search_list_item_post_item under root and returns
    // the binding for the new tree.
    return ViewDataBinding.<ContentSearchListItemPostItemBinding>inflateInternal(inflater, R.layout.content_search_list_item_post_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSearchListItemPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSearchListItemPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentSearchListItemPostItemBinding>inflateInternal(inflater, R.layout.content_search_list_item_post_item, null, false, component);
  }

  public static ContentSearchListItemPostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSearchListItemPostItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call resolves the binding from the view using this class's layout id, and the
    // result is cast to this type.
    return (ContentSearchListItemPostItemBinding)bind(component, view, R.layout.content_search_list_item_post_item);
  }
}
