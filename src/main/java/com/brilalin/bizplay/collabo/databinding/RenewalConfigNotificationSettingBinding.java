/*
 * Holds typed references to the views of the notification settings layout and offers static
 * factories that either inflate that layout or attach to an already inflated copy of it. Both
 * routes end in ViewDataBinding, which builds the concrete binding and passes the found views into
 * the constructor, where each lands in a final field exactly once. simpleToolbar and
 * vNotificationOff are bindings of included layouts rather than plain views, so their own views
 * are reached through them. No bindable variables are declared, so the class only exposes views
 * and carries no screen state of its own.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Abstract because the concrete subclass supplies the binding logic; code that uses the screen
 * works only through this type and its public view fields.
 */
public abstract class RenewalConfigNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final Switch allNotificationSwitch;

  @NonNull
  public final Switch chatNotificationSwitch;

  @NonNull
  public final ConstraintLayout clChannelChatting;

  @NonNull
  public final ConstraintLayout clChannelFlow;

  @NonNull
  public final ConstraintLayout clChannelNote;

  @NonNull
  public final Switch flowNotificationSwitch;

  @NonNull
  public final LinearLayout layoutNotificationPushContent;

  @NonNull
  public final LinearLayout llChannelNotification;

  @NonNull
  public final LinearLayout llNoDisturbDaySetting;

  @NonNull
  public final LinearLayout llNoDisturbTimeSetting;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llNotificationInfo;

  @NonNull
  public final LinearLayout llNotificationModeSetting;

  @NonNull
  public final LinearLayout llNotificationModeSound;

  @NonNull
  public final LinearLayout llNotificationModeVibration;

  @NonNull
  public final LinearLayout llNotificationPopup;

  @NonNull
  public final LinearLayout llNotificationPushContent;

  @NonNull
  public final LinearLayout llNotificationSound;

  @NonNull
  public final LinearLayout llNotificationSoundSetting;

  @NonNull
  public final LinearLayout llSnooze;

  @NonNull
  public final LinearLayout llWeekGroup;

  @NonNull
  public final Switch noteNotificationSwitch;

  /**
   * Binding of the included toolbar layout; its views are read through this object rather than
   * through fields here.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final Switch snoozeSwitch;

  @NonNull
  public final Switch swChannelChatting;

  @NonNull
  public final Switch swChannelFlow;

  @NonNull
  public final Switch swChannelNote;

  @NonNull
  public final Switch swNotificationModeSound;

  @NonNull
  public final Switch swNotificationModeVibration;

  @NonNull
  public final TextView tvChatting;

  @NonNull
  public final TextView tvDayOfWeekSettingExplain1;

  @NonNull
  public final TextView tvDayOfWeekSettingExplain2;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPopup;

  @NonNull
  public final TextView tvPushContent;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Binding of the included layout shown when channel notifications are off; like simpleToolbar it
   * is a nested binding whose invalidation and execution the concrete binding forwards.
   */
  @NonNull
  public final ConfigChannelNotificationOffBinding vNotificationOff;

  /**
   * Subclasses must pass the views in exactly this parameter order; two arguments of the same type
   * in swapped positions would compile and silently wire each field to the wrong view.
   */
  public RenewalConfigNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch allNotificationSwitch, Switch chatNotificationSwitch,
      ConstraintLayout clChannelChatting, ConstraintLayout clChannelFlow,
      ConstraintLayout clChannelNote, Switch flowNotificationSwitch,
      LinearLayout layoutNotificationPushContent, LinearLayout llChannelNotification,
      LinearLayout llNoDisturbDaySetting, LinearLayout llNoDisturbTimeSetting, LinearLayout llNote,
      LinearLayout llNotification, LinearLayout llNotificationInfo,
      LinearLayout llNotificationModeSetting, LinearLayout llNotificationModeSound,
      LinearLayout llNotificationModeVibration, LinearLayout llNotificationPopup,
      LinearLayout llNotificationPushContent, LinearLayout llNotificationSound,
      LinearLayout llNotificationSoundSetting, LinearLayout llSnooze, LinearLayout llWeekGroup,
      Switch noteNotificationSwitch, SimpleToolbarBinding simpleToolbar, Switch snoozeSwitch,
      Switch swChannelChatting, Switch swChannelFlow, Switch swChannelNote,
      Switch swNotificationModeSound, Switch swNotificationModeVibration, TextView tvChatting,
      TextView tvDayOfWeekSettingExplain1, TextView tvDayOfWeekSettingExplain2, TextView tvEndTime,
      TextView tvFlow, TextView tvFriday, TextView tvMonday, TextView tvNote, TextView tvPopup,
      TextView tvPushContent, TextView tvSaturday, TextView tvStartTime, TextView tvSunday,
      TextView tvThursday, TextView tvTuesday, TextView tvWednesday,
      ConfigChannelNotificationOffBinding vNotificationOff) {
    // Java requires the super call first; the base class keeps the root view and component, and
    // _localFieldCount sizes its table of observed objects before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.allNotificationSwitch = allNotificationSwitch;
    this.chatNotificationSwitch = chatNotificationSwitch;
    this.clChannelChatting = clChannelChatting;
    this.clChannelFlow = clChannelFlow;
    this.clChannelNote = clChannelNote;
    this.flowNotificationSwitch = flowNotificationSwitch;
    this.layoutNotificationPushContent = layoutNotificationPushContent;
    this.llChannelNotification = llChannelNotification;
    this.llNoDisturbDaySetting = llNoDisturbDaySetting;
    this.llNoDisturbTimeSetting = llNoDisturbTimeSetting;
    this.llNote = llNote;
    this.llNotification = llNotification;
    this.llNotificationInfo = llNotificationInfo;
    this.llNotificationModeSetting = llNotificationModeSetting;
    this.llNotificationModeSound = llNotificationModeSound;
    this.llNotificationModeVibration = llNotificationModeVibration;
    this.llNotificationPopup = llNotificationPopup;
    this.llNotificationPushContent = llNotificationPushContent;
    this.llNotificationSound = llNotificationSound;
    this.llNotificationSoundSetting = llNotificationSoundSetting;
    this.llSnooze = llSnooze;
    this.llWeekGroup = llWeekGroup;
    this.noteNotificationSwitch = noteNotificationSwitch;
    this.simpleToolbar = simpleToolbar;
    this.snoozeSwitch = snoozeSwitch;
    this.swChannelChatting = swChannelChatting;
    this.swChannelFlow = swChannelFlow;
    this.swChannelNote = swChannelNote;
    this.swNotificationModeSound = swNotificationModeSound;
    this.swNotificationModeVibration = swNotificationModeVibration;
    this.tvChatting = tvChatting;
    this.tvDayOfWeekSettingExplain1 = tvDayOfWeekSettingExplain1;
    this.tvDayOfWeekSettingExplain2 = tvDayOfWeekSettingExplain2;
    this.tvEndTime = tvEndTime;
    this.tvFlow = tvFlow;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvNote = tvNote;
    this.tvPopup = tvPopup;
    this.tvPushContent = tvPushContent;
    this.tvSaturday = tvSaturday;
    this.tvStartTime = tvStartTime;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.vNotificationOff = vNotificationOff;
  }

  /**
   * Uses the default component; root supplies the layout params for the inflated root view, and
   * with attachToRoot true the new view is also added to root.
   */
  @NonNull
  public static RenewalConfigNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is detached and the caller must add it to a
   * container itself.
   */
  @NonNull
  public static RenewalConfigNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalConfigNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.renewal_config_notification_setting and binds the
    // resulting view tree in one step, returning the concrete binding cast to this type.
    return ViewDataBinding.<RenewalConfigNotificationSettingBinding>inflateInternal(inflater, R.layout.renewal_config_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RenewalConfigNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false, so no parent
    // layout params are applied.
    return ViewDataBinding.<RenewalConfigNotificationSettingBinding>inflateInternal(inflater, R.layout.renewal_config_notification_setting, null, false, component);
  }

  /**
   * The view must be the root of an already inflated renewal_config_notification_setting layout;
   * this overload just supplies the default component.
   */
  public static RenewalConfigNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalConfigNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the layout up by its id and returns a generic binding, so the cast
    // narrows it to this screen's type.
    return (RenewalConfigNotificationSettingBinding)bind(component, view, R.layout.renewal_config_notification_setting);
  }
}
