/*
 * Declares the content_post_reply_image_item binding as an abstract base. It holds the delete icon
 * and thumbnail ImageViews, fixed once in the constructor, and offers static factories that
 * inflate the layout or wrap an existing view.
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

public abstract class ContentPostReplyImageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivItemDelete;

  @NonNull
  public final android.widget.ImageView ivThumbnail;

  /**
   * Both parameters are ImageView, so a caller that swaps them still compiles but gives each field
   * the other's view.
   */
  protected ContentPostReplyImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivItemDelete, android.widget.ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemDelete = ivItemDelete;
    this.ivThumbnail = ivThumbnail;
  }

  @NonNull
  public static ContentPostReplyImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPostReplyImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPostReplyImageItemBinding>inflateInternal(inflater, R.layout.content_post_reply_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPostReplyImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPostReplyImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so layout_ attributes on the root are not applied.
    return ViewDataBinding.<ContentPostReplyImageItemBinding>inflateInternal(inflater, R.layout.content_post_reply_image_item, null, false, component);
  }

  public static ContentPostReplyImageItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPostReplyImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from content_post_reply_image_item, whose id picks the implementation.
    return (ContentPostReplyImageItemBinding)bind(component, view, R.layout.content_post_reply_image_item);
  }
}
