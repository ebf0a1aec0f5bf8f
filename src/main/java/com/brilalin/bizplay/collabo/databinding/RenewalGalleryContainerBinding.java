/*
 * Declares the binding for the renewal_gallery_container layout. It holds public final references
 * to the toolbar, the title, fold and normal header groups, the access-media group, a progress
 * overlay, the content container, and the bottom menu with its multi-image check and quality
 * selector. The constructor only stores the views it is handed. The static inflate and bind
 * methods create an instance either by inflating that layout or by binding an already inflated
 * view, and fall back to DataBindingUtil's default component when none is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public abstract class RenewalGalleryContainerBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor and is never reassigned.
   */
  @NonNull
  public final View bottomMenuBarShadow;

  @NonNull
  public final AppCompatCheckBox cbMultiImage;

  @NonNull
  public final FrameLayout frameLayoutProgress;

  @NonNull
  public final ImageView imageViewArrowDropDown;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFoldFragment;

  @NonNull
  public final LinearLayout llAccessMediaGroup;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llCheckImage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSelectQuality;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final CustomMaterialProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlFold;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccessMediaManageMove;

  @NonNull
  public final TextView tvAccessMediaTitle;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its observed-field tracking by
   * it. The view arguments are stored as given, in the same order as the fields.
   */
  public RenewalGalleryContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomMenuBarShadow, AppCompatCheckBox cbMultiImage, FrameLayout frameLayoutProgress,
      ImageView imageViewArrowDropDown, ImageView ivBack, ImageView ivFoldFragment,
      LinearLayout llAccessMediaGroup, LinearLayout llBottomMenu, LinearLayout llCheckImage,
      LinearLayout llContainer, LinearLayout llSelectQuality, LinearLayout llTitle,
      CustomMaterialProgressBar progressBar, RelativeLayout rlFold, RelativeLayout rlNormal,
      LinearLayout rootView, Toolbar toolbar, TextView tvAccessMediaManageMove,
      TextView tvAccessMediaTitle, TextView tvComplete, TextView tvCount, TextView tvQuality,
      TextView tvSelectCount, TextView tvSubtitle, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuBarShadow = bottomMenuBarShadow;
    this.cbMultiImage = cbMultiImage;
    this.frameLayoutProgress = frameLayoutProgress;
    this.imageViewArrowDropDown = imageViewArrowDropDown;
    this.ivBack = ivBack;
    this.ivFoldFragment = ivFoldFragment;
    this.llAccessMediaGroup = llAccessMediaGroup;
    this.llBottomMenu = llBottomMenu;
    this.llCheckImage = llCheckImage;
    this.llContainer = llContainer;
    this.llSelectQuality = llSelectQuality;
    this.llTitle = llTitle;
    this.progressBar = progressBar;
    this.rlFold = rlFold;
    this.rlNormal = rlNormal;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAccessMediaManageMove = tvAccessMediaManageMove;
    this.tvAccessMediaTitle = tvAccessMediaTitle;
    this.tvComplete = tvComplete;
    this.tvCount = tvCount;
    this.tvQuality = tvQuality;
    this.tvSelectCount = tvSelectCount;
    this.tvSubtitle = tvSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static RenewalGalleryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RenewalGalleryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RenewalGalleryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the renewal_gallery_container layout and returns its binding cast
    // to this type.
    return ViewDataBinding.<RenewalGalleryContainerBinding>inflateInternal(inflater, R.layout.renewal_gallery_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RenewalGalleryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<RenewalGalleryContainerBinding>inflateInternal(inflater, R.layout.renewal_gallery_container, null, false, component);
  }

  public static RenewalGalleryContainerBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalGalleryContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one; the cast assumes the view came from
    // renewal_gallery_container.
    return (RenewalGalleryContainerBinding)bind(component, view, R.layout.renewal_gallery_container);
  }
}
