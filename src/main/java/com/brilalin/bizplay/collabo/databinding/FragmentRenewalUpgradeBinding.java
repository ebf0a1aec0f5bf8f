/*
 * Holds a logo image and three text views (a title, a subtitle and a hyperlink text) of the
 * fragment_renewal_upgrade layout, with no bindable variables. Its inflate and bind overloads
 * either build the layout or wrap an existing one. Those without a component argument pass
 * DataBindingUtil's default component to the deprecated versions.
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

public abstract class FragmentRenewalUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvUpgradeHyperlink;

  @NonNull
  public final android.widget.TextView tvUpgradeSubTitle;

  @NonNull
  public final android.widget.TextView tvUpgradeTitle;

  /**
   * Keeps the four views already located by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentRenewalUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvUpgradeHyperlink,
      android.widget.TextView tvUpgradeSubTitle,
      android.widget.TextView tvUpgradeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvUpgradeHyperlink = tvUpgradeHyperlink;
    this.tvUpgradeSubTitle = tvUpgradeSubTitle;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }

  @NonNull
  public static FragmentRenewalUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenewalUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by R.layout.fragment_renewal_upgrade and forwards the component
    // unchanged.
    return ViewDataBinding.<FragmentRenewalUpgradeBinding>inflateInternal(inflater, R.layout.fragment_renewal_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenewalUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenewalUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned view.
    return ViewDataBinding.<FragmentRenewalUpgradeBinding>inflateInternal(inflater, R.layout.fragment_renewal_upgrade, null, false, component);
  }

  public static FragmentRenewalUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenewalUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view against the fragment_renewal_upgrade layout id and casts the result to this
    // type.
    return (FragmentRenewalUpgradeBinding)bind(component, view, R.layout.fragment_renewal_upgrade);
  }
}
