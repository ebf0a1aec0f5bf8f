package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class TabContentReadBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlVoting;

  @NonNull
  public final android.widget.TextView tvTabMenu;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpFragment;

  protected TabContentReadBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, com.google.android.material.tabs.TabLayout tlVoting, android.widget.TextView tvTabMenu, androidx.viewpager2.widget.ViewPager2 vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.tlVoting = tlVoting;
    this.tvTabMenu = tvTabMenu;
    this.vpFragment = vpFragment;
  }

  @NonNull
  public static TabContentReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabContentReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabContentReadBinding>inflateInternal(inflater, R.layout.tab_content_read, root, attachToRoot, component);
  }

  @NonNull
  public static TabContentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabContentReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TabContentReadBinding>inflateInternal(inflater, R.layout.tab_content_read, null, false, component);
  }

  public static TabContentReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabContentReadBinding bind(@NonNull View view, @Nullable Object component) {
    // A view bound before gives back its binding, as DataBindingUtil.bind does (a second binding
    // would find none of the views): VotersStatusFragment binds a tab's view again for its title.
    ViewDataBinding bound = DataBindingUtil.getBinding(view);
    // A null result, or a binding of another class, fails this test and falls through to creating
    // a new binding.
    if (bound instanceof TabContentReadBinding) {
      return (TabContentReadBinding) bound;
    }
    // Reached only for views that have no TabContentReadBinding yet; the layout id tells
    // ViewDataBinding which binding to build.
    return (TabContentReadBinding)bind(component, view, R.layout.tab_content_read);
  }
}
