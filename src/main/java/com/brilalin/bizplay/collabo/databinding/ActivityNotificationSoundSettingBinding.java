/*
 * Declares the references for the notification sound setting layout, namely a nested toolbar
 * binding, a TabLayout and a ViewPager, plus static factories for the layout. Overloads without a
 * component use DataBindingUtil's default component and forward to deprecated ones. Those pass
 * R.layout.activity_notification_sound_setting to ViewDataBinding and cast the result.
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

public abstract class ActivityNotificationSoundSettingBinding extends ViewDataBinding {
  /**
   * Not a view but the binding of an included layout; the toolbar's own views are reached through
   * this object.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Arguments come positionally in field order; the subclass passes the toolbar binding that
   * mapBindings created from the include.
   */
  protected ActivityNotificationSoundSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNotificationSoundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSoundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityNotificationSoundSettingBinding>inflateInternal(inflater, R.layout.activity_notification_sound_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSoundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSoundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the result is a detached view.
    return ViewDataBinding.<ActivityNotificationSoundSettingBinding>inflateInternal(inflater, R.layout.activity_notification_sound_setting, null, false, component);
  }

  public static ActivityNotificationSoundSettingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationSoundSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding binds for this layout id to this type.
    return (ActivityNotificationSoundSettingBinding)bind(component, view, R.layout.activity_notification_sound_setting);
  }
}
