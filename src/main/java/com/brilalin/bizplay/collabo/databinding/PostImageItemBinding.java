/*
 * Declares the binding type for the post image item layout, exposing a PhotoView, a plain
 * ImageView and their RelativeLayout container. Every inflate and bind overload resolves to layout
 * post_image_item. The versions without a component argument take the default component from
 * DataBindingUtil. The constructor only stores the three views a subclass passes in after mapping.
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

public abstract class PostImageItemBinding extends ViewDataBinding {
  @NonNull
  public final uk.co.senab.photoview.PhotoView ivImageView;

  @NonNull
  public final android.widget.RelativeLayout rlImageItem;

  /**
   * Passed last to the constructor even though it is declared after rlImageItem.
   */
  @NonNull
  public final android.widget.ImageView ivImageViewResized;

  /**
   * The order of the assignments below does not matter, since each final field is set exactly once
   * from its own argument.
   */
  protected PostImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, uk.co.senab.photoview.PhotoView ivImageView, android.widget.RelativeLayout rlImageItem, android.widget.ImageView ivImageViewResized) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageViewResized = ivImageViewResized;
    this.ivImageView = ivImageView;
    this.rlImageItem = rlImageItem;
  }

  @NonNull
  public static PostImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true; otherwise it just supplies
    // layout params.
    return ViewDataBinding.<PostImageItemBinding>inflateInternal(inflater, R.layout.post_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<PostImageItemBinding>inflateInternal(inflater, R.layout.post_image_item, null, false, component);
  }

  public static PostImageItemBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing the class registered for post_image_item.
    return (PostImageItemBinding)bind(component, view, R.layout.post_image_item);
  }
}
