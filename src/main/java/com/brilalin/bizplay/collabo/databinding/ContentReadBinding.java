/*
 * Holds the views of the content_read layout: a tab frame, a TabLayout, a ViewPager2 and an
 * included toolbar binding, each a final field set by the constructor. Instances come only from
 * the static inflate and bind methods. These supply DataBindingUtil's default component when none
 * is given and look the binding up by the content_read layout id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilalin.bizplay.collabo.R;

public abstract class ContentReadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTab;

  /**
   * A nested binding rather than a view; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final TabLayout tlRead;

  @NonNull
  public final ViewPager2 vpContentRead;

  /**
   * Arguments are matched to fields by position, in alphabetical field order.
   */
  public ContentReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTab, SimpleToolbarBinding simpleToolbar, TabLayout tlRead,
      ViewPager2 vpContentRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTab = flTab;
    this.simpleToolbar = simpleToolbar;
    this.tlRead = tlRead;
    this.vpContentRead = vpContentRead;
  }

  @NonNull
  public static ContentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the caller adds the returned root to a hierarchy itself.
   */
  @NonNull
  public static ContentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentReadBinding>inflateInternal(inflater, R.layout.content_read, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentReadBinding>inflateInternal(inflater, R.layout.content_read, null, false, component);
  }

  /**
   * view must be the root inflated from content_read, since the lookup is keyed by that layout id.
   */
  public static ContentReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentReadBinding)bind(component, view, R.layout.content_read);
  }
}
