/*
 * Declares the typed view fields for the renewal upgrade pop-up and the static ways to obtain a
 * binding for it. Every inflate overload ends in inflateInternal with layout
 * popup_renewal_upgrade. Both bind overloads pass the same layout id to the base bind, so the
 * library builds the concrete binding from that layout id. The constructor only stores the views
 * that a subclass hands it after mapping them.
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

public abstract class PopupRenewalUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flPopup;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivLogoBackground;

  @NonNull
  public final android.view.View setContentView;

  @NonNull
  public final com.custom.library.ui.SwipeBackLayout swipeLayout;

  @NonNull
  public final android.widget.TextView tvHyperlink;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUpgrade;

  protected PopupRenewalUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flPopup, android.widget.ImageView ivClose, android.widget.ImageView ivLogo, android.widget.ImageView ivLogoBackground, android.view.View setContentView, com.custom.library.ui.SwipeBackLayout swipeLayout, android.widget.TextView tvHyperlink, android.widget.TextView tvSubTitle, android.widget.TextView tvTitle, android.widget.TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPopup = flPopup;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivLogoBackground = ivLogoBackground;
    this.setContentView = setContentView;
    this.swipeLayout = swipeLayout;
    this.tvHyperlink = tvHyperlink;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public static PopupRenewalUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRenewalUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<PopupRenewalUpgradeBinding>inflateInternal(inflater, R.layout.popup_renewal_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRenewalUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRenewalUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so attaching the view is left to the caller.
    return ViewDataBinding.<PopupRenewalUpgradeBinding>inflateInternal(inflater, R.layout.popup_renewal_upgrade, null, false, component);
  }

  public static PopupRenewalUpgradeBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRenewalUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind building the binding class registered for
    // popup_renewal_upgrade.
    return (PopupRenewalUpgradeBinding)bind(component, view, R.layout.popup_renewal_upgrade);
  }
}
