/*
 * Declares the handle for one link list item: two ImageViews and three TextViews, plus static
 * factories that inflate or attach R.layout.link_list_item. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or bind.
 * The subclass hands the views to the protected constructor. The constructor's parameter order
 * differs from the order in which it assigns the fields.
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

public abstract class LinkListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBottomLine;

  @NonNull
  public final android.widget.TextView tvCntn;

  @NonNull
  public final android.widget.TextView tvLinkUrl;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivLinkImage;

  /**
   * The parameter order must match the subclass casts: bottom line, content text, URL text, title,
   * and the link image last. The assignment order below is free, since each field is separate.
   */
  protected LinkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBottomLine, android.widget.TextView tvCntn, android.widget.TextView tvLinkUrl, android.widget.TextView tvTitle, android.widget.ImageView ivLinkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLinkImage = ivLinkImage;
    this.ivBottomLine = ivBottomLine;
    this.tvCntn = tvCntn;
    this.tvLinkUrl = tvLinkUrl;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LinkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the item is returned
    // unattached.
    return ViewDataBinding.<LinkListItemBinding>inflateInternal(inflater, R.layout.link_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LinkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the item view comes back detached and without container layout
    // params.
    return ViewDataBinding.<LinkListItemBinding>inflateInternal(inflater, R.layout.link_list_item, null, false, component);
  }

  public static LinkListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that is built for view.
    return (LinkListItemBinding)bind(component, view, R.layout.link_list_item);
  }
}
