/*
 * Exposes the views of activity_chat_theme: a toolbar binding, a TabLayout and a ViewPager2, held
 * in final fields set once at construction. The inflate overloads create the tree and the bind
 * overloads wrap an existing one. Overloads without a component pass DataBindingUtil's default
 * component, and every path ends in ViewDataBinding.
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

public abstract class ActivityChatThemeBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  /**
   * Nothing here links the tabs to the pager; a caller that wants them in step must connect them.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tlTheme;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpTheme;

  /**
   * Assigns each handle once. Subclasses find the views in the inflated tree and pass them in.
   */
  protected ActivityChatThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, com.google.android.material.tabs.TabLayout tlTheme, androidx.viewpager2.widget.ViewPager2 vpTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.tlTheme = tlTheme;
    this.vpTheme = vpTheme;
  }

  @NonNull
  public static ActivityChatThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatThemeBinding>inflateInternal(inflater, R.layout.activity_chat_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<ActivityChatThemeBinding>inflateInternal(inflater, R.layout.activity_chat_theme, null, false, component);
  }

  public static ActivityChatThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_chat_theme.
    return (ActivityChatThemeBinding)bind(component, view, R.layout.activity_chat_theme);
  }
}
