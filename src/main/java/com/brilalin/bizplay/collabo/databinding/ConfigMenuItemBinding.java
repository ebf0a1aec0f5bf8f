/*
 * Declares the binding for R.layout.config_menu_item. It exposes an icon, a ConstraintLayout
 * container, a badge text and a menu text as public fields, plus two bindable variables: a
 * ConfigFragment and a MenuItem. Setters for both variables are abstract, so the subclass decides
 * how a new value is stored and applied; the getters here read the protected fields. Static
 * inflate and bind overloads fill in DataBindingUtil's default component and pass the layout id to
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

public abstract class ConfigMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlMenu;

  @NonNull
  public final android.widget.TextView tvBadge;

  @NonNull
  public final android.widget.TextView tvMenu;

  /**
   * The fragment variable of this layout; it stays null until setView is called.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.config.ConfigFragment mView;

  /**
   * The MenuItem variable; it stays null until setData supplies one.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.config.adapter.item.MenuItem mData;

  /**
   * Views are stored in parameter order; the two variables are not set here and start null.
   */
  protected ConfigMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, androidx.constraintlayout.widget.ConstraintLayout rlMenu, android.widget.TextView tvBadge, android.widget.TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlMenu = rlMenu;
    this.tvBadge = tvBadge;
    this.tvMenu = tvMenu;
  }

  public abstract void setView(@Nullable com.brilalin.bizplay.collabo.config.ConfigFragment view);

  @Nullable
  public com.brilalin.bizplay.collabo.config.ConfigFragment getView() {
    // Returns whatever the subclass's setView last stored, or null.
    return mView;
  }

  public abstract void setData(@Nullable com.brilalin.bizplay.collabo.config.adapter.item.MenuItem data);

  @Nullable
  public com.brilalin.bizplay.collabo.config.adapter.item.MenuItem getData() {
    return mData;
  }

  @NonNull
  public static ConfigMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ConfigMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigMenuItemBinding>inflateInternal(inflater, R.layout.config_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attachment, so the root comes back detached and without container
    // layout parameters.
    return ViewDataBinding.<ConfigMenuItemBinding>inflateInternal(inflater, R.layout.config_menu_item, null, false, component);
  }

  public static ConfigMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this menu-item layout.
    return (ConfigMenuItemBinding)bind(component, view, R.layout.config_menu_item);
  }
}
