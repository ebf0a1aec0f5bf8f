/*
 * Exposes twelve views of the project_custom_image_item layout as final fields: a card, a
 * DownloadProgressBar, two layouts, five image views and three text views. It also offers static
 * factories. The inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads end in ViewDataBinding.bind. The non-deprecated forms pass
 * DataBindingUtil.getDefaultComponent() as the component. The concrete subclass finds each view in
 * the inflated tree and passes it to the constructor, so code holding this type reads the views
 * straight from the fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.custom.library.ui.DownloadProgressBar;
import com.brilalin.bizplay.collabo.R;

public abstract class ProjectCustomImageItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdPhotoIndicator;

  @NonNull
  public final DownloadProgressBar downloadProgressbar;

  @NonNull
  public final ConstraintLayout flDownload;

  @NonNull
  public final FrameLayout flImgContainer;

  @NonNull
  public final ImageView ivDownloadStartImage;

  @NonNull
  public final ImageView ivDownloadStopImage;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final ImageView ivThumbImageView;

  @NonNull
  public final TextView tvPhotoIndicator;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvProgressSize;

  /**
   * Parameters follow alphabetical field-name order, not their order in the layout. A caller must
   * therefore pass views by position with care: for example, ivImageView is the seventh view
   * argument and ivThumbImageView the ninth. _localFieldCount is the number of observed fields the
   * super class watches. Views are stored without a null check.
   */
  public ProjectCustomImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cdPhotoIndicator, DownloadProgressBar downloadProgressbar,
      ConstraintLayout flDownload, FrameLayout flImgContainer, ImageView ivDownloadStartImage,
      ImageView ivDownloadStopImage, ImageView ivImageView, ImageView ivLimit,
      ImageView ivThumbImageView, TextView tvPhotoIndicator, TextView tvProgressPercent,
      TextView tvProgressSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdPhotoIndicator = cdPhotoIndicator;
    this.downloadProgressbar = downloadProgressbar;
    this.flDownload = flDownload;
    this.flImgContainer = flImgContainer;
    this.ivDownloadStartImage = ivDownloadStartImage;
    this.ivDownloadStopImage = ivDownloadStopImage;
    this.ivImageView = ivImageView;
    this.ivLimit = ivLimit;
    this.ivThumbImageView = ivThumbImageView;
    this.tvPhotoIndicator = tvPhotoIndicator;
    this.tvProgressPercent = tvProgressPercent;
    this.tvProgressSize = tvProgressSize;
  }

  @NonNull
  public static ProjectCustomImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only provides layout params and the caller adds the root.
    // With true, the root is added to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectCustomImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ProjectCustomImageItemBinding>inflateInternal(inflater, R.layout.project_custom_image_item, parent, attachToParent, component);
  }

  @NonNull
  public static ProjectCustomImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil. The overload it calls inflates with a null
    // parent, so the root keeps unresolved layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectCustomImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProjectCustomImageItemBinding>inflateInternal(inflater, R.layout.project_custom_image_item, null, false, component);
  }

  public static ProjectCustomImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectCustomImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree inflated from this layout. The result is cast because
    // the super class bind returns a plain ViewDataBinding.
    return (ProjectCustomImageItemBinding)bind(component, view, R.layout.project_custom_image_item);
  }
}
