/*
 * Declares the fields and factory methods for the voters status layout: an included toolbar
 * binding, a tab layout, a text view and a ViewPager2. A concrete subclass locates those views and
 * passes them to the constructor. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_voters_status, and the overloads without a component argument supply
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

public abstract class FragmentVotersStatusBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlVoting;

  @NonNull
  public final android.widget.TextView tvTabMenu;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpFragment;

  /**
   * Stores views the subclass has already found; the fields are final, so they stay fixed for the
   * binding's lifetime.
   */
  protected FragmentVotersStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, com.google.android.material.tabs.TabLayout tlVoting, android.widget.TextView tvTabMenu, androidx.viewpager2.widget.ViewPager2 vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.tlVoting = tlVoting;
    this.tvTabMenu = tvTabMenu;
    this.vpFragment = vpFragment;
  }

  @NonNull
  public static FragmentVotersStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVotersStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVotersStatusBinding>inflateInternal(inflater, R.layout.fragment_voters_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVotersStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVotersStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<FragmentVotersStatusBinding>inflateInternal(inflater, R.layout.fragment_voters_status, null, false, component);
  }

  public static FragmentVotersStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVotersStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_voters_status.
    return (FragmentVotersStatusBinding)bind(component, view, R.layout.fragment_voters_status);
  }
}
