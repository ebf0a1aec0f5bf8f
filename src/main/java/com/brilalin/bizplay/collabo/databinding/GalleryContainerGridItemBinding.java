/*
 * Declares the typed binding for the gallery_container_grid_item layout, holding its eight views:
 * two FrameLayouts, four ImageViews and two TextViews. Every static inflate and bind helper passes
 * this layout to ViewDataBinding, which creates the concrete binding. The overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class GalleryContainerGridItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flSelectedView;

  @NonNull
  public final ImageView imgQueue;

  @NonNull
  public final ImageView imgQueueMultiSelected;

  @NonNull
  public final ImageView ivCountBackGround;

  @NonNull
  public final ImageView ivImgCustom;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvVTime;

  /**
   * Each view is assigned once to a final field. The subclass supplies them from its mapped
   * bindings array, so this parameter order must match the casts there.
   */
  public GalleryContainerGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, FrameLayout flSelectedView, ImageView imgQueue,
      ImageView imgQueueMultiSelected, ImageView ivCountBackGround, ImageView ivImgCustom,
      TextView tvImageCount, TextView tvVTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flSelectedView = flSelectedView;
    this.imgQueue = imgQueue;
    this.imgQueueMultiSelected = imgQueueMultiSelected;
    this.ivCountBackGround = ivCountBackGround;
    this.ivImgCustom = ivImgCustom;
    this.tvImageCount = tvImageCount;
    this.tvVTime = tvVTime;
  }

  @NonNull
  public static GalleryContainerGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. With attachToRoot true the new view is added to
    // root; otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryContainerGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied until the caller adds
    // the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryContainerGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryContainerGridItemBinding>inflateInternal(inflater, R.layout.gallery_container_grid_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GalleryContainerGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryContainerGridItemBinding>inflateInternal(inflater, R.layout.gallery_container_grid_item, null, false, component);
  }

  public static GalleryContainerGridItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view in this binding without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryContainerGridItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from gallery_container_grid_item.
    return (GalleryContainerGridItemBinding)bind(component, view, R.layout.gallery_container_grid_item);
  }
}
