/*
 * Holds typed references to sixteen views of the gallery container layout, set once by the
 * protected constructor from views a subclass hands in. The static inflate overloads create a new
 * tree through ViewDataBinding.inflateInternal with this layout's resource, and the bind overloads
 * attach to an existing one. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Legacy image picker screen: toolbar with album title, image area, quality and send bar.
 */
public abstract class GalleryContainerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbMultiImage;

  @NonNull
  public final android.widget.FrameLayout frameLayoutProgress;

  @NonNull
  public final android.widget.ImageView imageViewArrowDropDown;

  @NonNull
  public final android.widget.LinearLayout llAccessMediaGroup;

  @NonNull
  public final android.widget.LinearLayout llCheckImage;

  @NonNull
  public final android.widget.LinearLayout llContainer;

  @NonNull
  public final android.widget.LinearLayout llSelectQuality;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  /**
   * A view field like the rest, assigned from its own constructor argument.
   * ViewDataBinding.getRoot() returns the _root passed to super instead, and the two come from
   * separate arguments.
   */
  @NonNull
  public final android.widget.LinearLayout rootView;

  /**
   * The androidx Toolbar rather than the platform android.widget.Toolbar, so it fits AppCompat's
   * setSupportActionBar.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAccessMediaManageMove;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvQuality;

  @NonNull
  public final android.widget.TextView tvSelectCount;

  @NonNull
  public final android.widget.TextView tvToolbarTitle;

  /**
   * Parameters follow the field declaration order, and a subclass must pass the views in exactly
   * this order. Adjacent parameters of one type, such as the LinearLayouts, would swap silently.
   */
  protected GalleryContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox cbMultiImage, android.widget.FrameLayout frameLayoutProgress, android.widget.ImageView imageViewArrowDropDown, android.widget.LinearLayout llAccessMediaGroup, android.widget.LinearLayout llCheckImage, android.widget.LinearLayout llContainer, android.widget.LinearLayout llSelectQuality, android.widget.LinearLayout llTitle, android.widget.RelativeLayout rlBack, android.widget.LinearLayout rootView, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvAccessMediaManageMove, android.widget.TextView tvCount, android.widget.TextView tvQuality, android.widget.TextView tvSelectCount, android.widget.TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMultiImage = cbMultiImage;
    this.frameLayoutProgress = frameLayoutProgress;
    this.imageViewArrowDropDown = imageViewArrowDropDown;
    this.llAccessMediaGroup = llAccessMediaGroup;
    this.llCheckImage = llCheckImage;
    this.llContainer = llContainer;
    this.llSelectQuality = llSelectQuality;
    this.llTitle = llTitle;
    this.rlBack = rlBack;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAccessMediaManageMove = tvAccessMediaManageMove;
    this.tvCount = tvCount;
    this.tvQuality = tvQuality;
    this.tvSelectCount = tvSelectCount;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static GalleryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and continues in the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the default component is filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation ends here with R.layout.gallery_container, which picks the binding class to
    // build.
    return ViewDataBinding.<GalleryContainerBinding>inflateInternal(inflater, R.layout.gallery_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GalleryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout params from a container apply to the new root.
    return ViewDataBinding.<GalleryContainerBinding>inflateInternal(inflater, R.layout.gallery_container, null, false, component);
  }

  public static GalleryContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes straight to ViewDataBinding.bind without a DataBindingUtil.getBinding lookup first,
    // unlike FullScheduleLayoutBinding.bind.
    return (GalleryContainerBinding)bind(component, view, R.layout.gallery_container);
  }
}
