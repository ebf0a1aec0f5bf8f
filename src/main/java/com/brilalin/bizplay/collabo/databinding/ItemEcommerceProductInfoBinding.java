/*
 * Declares the binding type for item_ecommerce_product_info, which holds a divider view and two
 * text views in final fields. The static bind and inflate methods hand off to ViewDataBinding's
 * bind and inflateInternal with this layout's resource ID, and they cast the result. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ItemEcommerceProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's constructor passes in views it has already located; this constructor only
   * stores them, and it declares no bindable variables.
   */
  public ItemEcommerceProductInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView tvContents, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvContents = tvContents;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches to a view that has already been inflated with this layout, using the default binding
   * component.
   */
  public static ItemEcommerceProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEcommerceProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEcommerceProductInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast can succeed only if view was inflated from item_ecommerce_product_info, because the
    // ViewDataBinding bind call returns the binding for that layout.
    return (ItemEcommerceProductInfoBinding)bind(component, view, R.layout.item_ecommerce_product_info);
  }

  @Deprecated
  @NonNull
  public static ItemEcommerceProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return (ItemEcommerceProductInfoBinding)inflateInternal(inflater, R.layout.item_ecommerce_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEcommerceProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEcommerceProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the layout is inflated detached, without
    // parent layout params.
    return (ItemEcommerceProductInfoBinding)inflateInternal(inflater, R.layout.item_ecommerce_product_info, null, false, component);
  }
}
