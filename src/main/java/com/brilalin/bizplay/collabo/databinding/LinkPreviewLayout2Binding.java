/*
 * Declares the handle for a link preview layout with two parallel variants, big and small. Each
 * variant has an outer FrameLayout, an image group FrameLayout, fail, close, image and play
 * ImageViews, and title and description TextViews. All sixteen views are exposed as final fields
 * that the protected constructor fills once. Static inflate and bind overloads pass
 * DataBindingUtil's default component to inflateInternal or bind with
 * R.layout.link_preview_layout2. The layout has no variables, so which variant shows and what its
 * views contain is up to the code holding this binding.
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

public abstract class LinkPreviewLayout2Binding extends ViewDataBinding {
  /**
   * Fields are grouped by view type and then ordered by name, which puts each big member just
   * before its small counterpart; the constructor takes them in the same order.
   */
  @NonNull
  public final android.widget.FrameLayout flBigView;

  @NonNull
  public final android.widget.FrameLayout flBigViewImageGroup;

  @NonNull
  public final android.widget.FrameLayout flSmallView;

  @NonNull
  public final android.widget.FrameLayout flSmallViewImageGroup;

  @NonNull
  public final android.widget.ImageView ivBigFailImg;

  @NonNull
  public final android.widget.ImageView ivBigViewClose;

  @NonNull
  public final android.widget.ImageView ivBigViewImage;

  @NonNull
  public final android.widget.ImageView ivBigViewPlay;

  @NonNull
  public final android.widget.ImageView ivSmallFailImg;

  @NonNull
  public final android.widget.ImageView ivSmallViewClose;

  @NonNull
  public final android.widget.ImageView ivSmallViewImage;

  @NonNull
  public final android.widget.ImageView ivSmallViewPlay;

  @NonNull
  public final android.widget.TextView tvBigViewDescription;

  @NonNull
  public final android.widget.TextView tvBigViewTitle;

  @NonNull
  public final android.widget.TextView tvSmallViewDescription;

  @NonNull
  public final android.widget.TextView tvSmallViewTitle;

  /**
   * The sixteen view parameters follow the field order, and the subclass passes slots 1 to 16 in
   * that order. Swapping two parameters of the same type would still compile but put views in each
   * other's fields.
   */
  protected LinkPreviewLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flBigView, android.widget.FrameLayout flBigViewImageGroup, android.widget.FrameLayout flSmallView, android.widget.FrameLayout flSmallViewImageGroup, android.widget.ImageView ivBigFailImg, android.widget.ImageView ivBigViewClose, android.widget.ImageView ivBigViewImage, android.widget.ImageView ivBigViewPlay, android.widget.ImageView ivSmallFailImg, android.widget.ImageView ivSmallViewClose, android.widget.ImageView ivSmallViewImage, android.widget.ImageView ivSmallViewPlay, android.widget.TextView tvBigViewDescription, android.widget.TextView tvBigViewTitle, android.widget.TextView tvSmallViewDescription, android.widget.TextView tvSmallViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned from the parameter of the same name, so only the parameter order ties
    // a view to its slot.
    this.flBigView = flBigView;
    this.flBigViewImageGroup = flBigViewImageGroup;
    this.flSmallView = flSmallView;
    this.flSmallViewImageGroup = flSmallViewImageGroup;
    this.ivBigFailImg = ivBigFailImg;
    this.ivBigViewClose = ivBigViewClose;
    this.ivBigViewImage = ivBigViewImage;
    this.ivBigViewPlay = ivBigViewPlay;
    this.ivSmallFailImg = ivSmallFailImg;
    this.ivSmallViewClose = ivSmallViewClose;
    this.ivSmallViewImage = ivSmallViewImage;
    this.ivSmallViewPlay = ivSmallViewPlay;
    this.tvBigViewDescription = tvBigViewDescription;
    this.tvBigViewTitle = tvBigViewTitle;
    this.tvSmallViewDescription = tvSmallViewDescription;
    this.tvSmallViewTitle = tvSmallViewTitle;
  }

  @NonNull
  public static LinkPreviewLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkPreviewLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only lends layout
    // params.
    return ViewDataBinding.<LinkPreviewLayout2Binding>inflateInternal(inflater, R.layout.link_preview_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static LinkPreviewLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkPreviewLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the preview comes back detached.
    return ViewDataBinding.<LinkPreviewLayout2Binding>inflateInternal(inflater, R.layout.link_preview_layout2, null, false, component);
  }

  public static LinkPreviewLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkPreviewLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that is built for view.
    return (LinkPreviewLayout2Binding)bind(component, view, R.layout.link_preview_layout2);
  }
}
