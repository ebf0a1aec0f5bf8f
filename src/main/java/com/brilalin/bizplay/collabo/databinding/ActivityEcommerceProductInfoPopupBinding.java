/*
 * View binding for the ecommerce product-info popup, holding the CoordinatorLayout root and ten
 * child references, one of which is a nested binding for the shimmer layout. The inflate methods
 * inflate the layout without attaching it, add it to the parent when asked, and then pass the root
 * to bind. bind looks up each required id in a fixed order. At the first view it cannot find, it
 * throws a NullPointerException that names that resource. There are no data expressions or dirty
 * flags, so the object only holds the views it found.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilalin.bizplay.collabo.R;

public final class ActivityEcommerceProductInfoPopupBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView ivEmptyPhoto;

  @NonNull
  public final AppCompatImageView ivPhoto;

  /**
   * This is a binding built from the included view, not the view itself.
   */
  @NonNull
  public final ShimmerEcommerceProductInfoPopupBinding layoutShimmer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvProductInfoList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProductTitle;

  public ActivityEcommerceProductInfoPopupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout clPhoto,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatImageView ivEmptyPhoto, @NonNull AppCompatImageView ivPhoto,
      @NonNull ShimmerEcommerceProductInfoPopupBinding layoutShimmer,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvProductInfoList,
      @NonNull Toolbar toolbar, @NonNull TextView tvProductTitle) {
    this.root = rootView;
    this.btnClose = btnClose;
    this.clPhoto = clPhoto;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivEmptyPhoto = ivEmptyPhoto;
    this.ivPhoto = ivPhoto;
    this.layoutShimmer = layoutShimmer;
    this.nestedScrollView = nestedScrollView;
    this.rvProductInfoList = rvProductInfoList;
    this.toolbar = toolbar;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEcommerceProductInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcommerceProductInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root; attaching by hand
    // afterwards keeps bind working on that root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ecommerce_product_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcommerceProductInfoPopupBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds no view breaks out of this labeled block and skips the return, leaving
    // id set to the id that failed.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_photo;
      ConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_empty_photo;
      AppCompatImageView ivEmptyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the remaining lookups go on.
      ShimmerEcommerceProductInfoPopupBinding binding_layoutShimmer = ShimmerEcommerceProductInfoPopupBinding.bind(layoutShimmer);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_product_info_list;
      RecyclerView rvProductInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductInfoList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout, so a root of any other type raises
      // ClassCastException here.
      return new ActivityEcommerceProductInfoPopupBinding((CoordinatorLayout) rootView, btnClose,
          clPhoto, collapsingToolbarLayout, ivEmptyPhoto, ivPhoto, binding_layoutShimmer,
          nestedScrollView, rvProductInfoList, toolbar, tvProductTitle);
    }
    // For example, if iv_photo is not found, id still holds R.id.iv_photo and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
