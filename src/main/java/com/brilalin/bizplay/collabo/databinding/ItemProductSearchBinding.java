/*
 * Holds typed references to the eight views of the product search item layout and provides the
 * static entry points that create them. Each bind and inflate overload either takes
 * DataBindingUtil's default component or one given by the caller. It then hands off to
 * ViewDataBinding's bind or inflateInternal with R.layout.item_product_search and casts the result
 * to this type. The constructor only stores views that a subclass has already found, so each field
 * is set once and keeps that view for the binding's lifetime.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;

/**
 * Abstract, so callers work only with the view fields; the factories return whatever object bind
 * or inflateInternal builds for this layout, cast to this type.
 */
public abstract class ItemProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchItem;

  @NonNull
  public final MaterialCardView cvProduct;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductCodeTitle;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored into the field
   * of the same name, so a subclass must pass them in exactly this parameter order.
   */
  public ItemProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchItem, MaterialCardView cvProduct, ImageView ivProduct,
      LinearLayout llTitle, TextView tvProductCode, TextView tvProductCodeTitle,
      TextView tvProductTitle, TextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchItem = clSearchItem;
    this.cvProduct = cvProduct;
    this.ivProduct = ivProduct;
    this.llTitle = llTitle;
    this.tvProductCode = tvProductCode;
    this.tvProductCodeTitle = tvProductCodeTitle;
    this.tvProductTitle = tvProductTitle;
    this.tvSearchTitle = tvSearchTitle;
  }

  public static ItemProductSearchBinding bind(@NonNull View view) {
    // When no default component has been set, the component passed on is null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the given view was inflated from, so it can
    // build the matching binding for it.
    return (ItemProductSearchBinding)bind(component, view, R.layout.item_product_search);
  }

  @NonNull
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached; the caller must
    // add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProductSearchBinding)inflateInternal(inflater, R.layout.item_product_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return (ItemProductSearchBinding)inflateInternal(inflater, R.layout.item_product_search, null, false, component);
  }
}
