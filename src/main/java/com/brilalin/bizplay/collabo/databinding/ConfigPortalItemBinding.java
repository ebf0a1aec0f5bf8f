/*
 * Declares the binding for R.layout.config_portal_item. It exposes a CardView, a divider View, an
 * icon ImageView and two TextViews as public fields, plus two bindable variables: a ConfigFragment
 * and a PortalItem. The setters are abstract, leaving storage and rebind behaviour to the
 * subclass, while the getters read the protected fields directly. Inflate and bind overloads
 * substitute DataBindingUtil's default component when none is given and pass the layout id to
 * ViewDataBinding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class ConfigPortalItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvIcon;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The fragment variable of the layout; it stays null until setView runs.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.config.ConfigFragment mView;

  /**
   * The PortalItem variable; it stays null until setData runs.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.config.adapter.item.PortalItem mData;

  /**
   * The five views are stored in parameter order; the variables keep their default null here.
   */
  protected ConfigPortalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cvIcon, android.view.View divider, android.widget.ImageView ivIcon, android.widget.TextView tvDesc, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvIcon = cvIcon;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  public abstract void setView(@Nullable com.brilalin.bizplay.collabo.config.ConfigFragment view);

  @Nullable
  public com.brilalin.bizplay.collabo.config.ConfigFragment getView() {
    return mView;
  }

  public abstract void setData(@Nullable com.brilalin.bizplay.collabo.config.adapter.item.PortalItem data);

  @Nullable
  public com.brilalin.bizplay.collabo.config.adapter.item.PortalItem getData() {
    // Returns the last value stored by the subclass's setData, or null.
    return mData;
  }

  @NonNull
  public static ConfigPortalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ConfigPortalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigPortalItemBinding>inflateInternal(inflater, R.layout.config_portal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigPortalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigPortalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller receives a detached root.
    return ViewDataBinding.<ConfigPortalItemBinding>inflateInternal(inflater, R.layout.config_portal_item, null, false, component);
  }

  public static ConfigPortalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigPortalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this portal layout.
    return (ConfigPortalItemBinding)bind(component, view, R.layout.config_portal_item);
  }
}
