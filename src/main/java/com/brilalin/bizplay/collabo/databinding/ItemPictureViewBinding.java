/*
 * Gives typed access to the views of the item_picture_view layout: a PhotoView, several
 * ImageViews, a CardView, a FrameLayout, a ConstraintLayout, a DownloadProgressBar and three
 * TextViews. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_picture_view, and uses DataBindingUtil's default component when the caller
 * passes none. The concrete subclass pulls the views out of the inflated tree and hands them to
 * the constructor. The constructor keeps each view in a final field for the life of the binding.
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

import uk.co.senab.photoview.PhotoView;

public abstract class ItemPictureViewBinding extends ViewDataBinding {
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
  public final PhotoView ivImageView;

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
   * The views arrive already found and cast. _localFieldCount tells the base class how many
   * observable fields to track, and the subclass passes 0 because this layout binds no variables.
   */
  public ItemPictureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdPhotoIndicator, DownloadProgressBar downloadProgressbar,
      ConstraintLayout flDownload, FrameLayout flImgContainer, ImageView ivDownloadStartImage,
      ImageView ivDownloadStopImage, PhotoView ivImageView, ImageView ivLimit,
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

  /**
   * Wraps a view that is already inflated. The view is expected to come from item_picture_view,
   * because the overload below fixes that layout id.
   */
  public static ItemPictureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this binding type.
    return (ItemPictureViewBinding)bind(component, view, R.layout.item_picture_view);
  }

  @NonNull
  public static ItemPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root; false lets root
    // only supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPictureViewBinding)inflateInternal(inflater, R.layout.item_picture_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the inflated tree gets no parent layout parameters until
    // the caller adds it to a parent.
    return (ItemPictureViewBinding)inflateInternal(inflater, R.layout.item_picture_view, null, false, component);
  }
}
