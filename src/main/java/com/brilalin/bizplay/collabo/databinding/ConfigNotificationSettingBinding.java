/*
 * Holds typed references to the views of the config_notification_setting layout, including two
 * nested bindings for included layouts, all passed in through a single constructor by a concrete
 * subclass. The static inflate overloads inflate that layout, and the bind overloads attach to a
 * view that is already inflated; both go through ViewDataBinding and return the result typed as
 * this class. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ConfigNotificationSettingBinding extends ViewDataBinding {
  /**
   * The view fields below are assigned once, in the constructor, in the same order as its
   * parameters. Many neighbours share a type, such as the run of LinearLayouts, so passing two of
   * them in swapped order still compiles but binds the wrong views.
   */
  @NonNull
  public final SwitchCompat allNotificationSwitch;

  @NonNull
  public final SwitchCompat chatNotificationSwitch;

  @NonNull
  public final ConstraintLayout clChannelChatting;

  @NonNull
  public final ConstraintLayout clChannelFlow;

  @NonNull
  public final ConstraintLayout clChannelNote;

  @NonNull
  public final SwitchCompat flowNotificationSwitch;

  @NonNull
  public final ImageView ivLeftChatting;

  @NonNull
  public final ImageView ivLeftFlow;

  @NonNull
  public final ImageView ivLeftNote;

  @NonNull
  public final LinearLayout llAlarmPopupOption;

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
  public final LinearLayout llNotificationSound;

  @NonNull
  public final LinearLayout llNotificationSoundSetting;

  @NonNull
  public final LinearLayout llSnooze;

  @NonNull
  public final SwitchCompat noteNotificationSwitch;

  /**
   * Nested binding for the included toolbar layout rather than a plain view; it keeps its own
   * dirty state, and the subclass refreshes it together with this binding.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final SwitchCompat snoozeSwitch;

  @NonNull
  public final SwitchCompat soundSwitch;

  @NonNull
  public final SwitchCompat swChannelChatting;

  @NonNull
  public final SwitchCompat swChannelFlow;

  @NonNull
  public final SwitchCompat swChannelNote;

  @NonNull
  public final SwitchCompat swNotificationModeSound;

  @NonNull
  public final SwitchCompat swNotificationModeVibration;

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
   * The second nested binding, for the included notification-off layout; callers reach its views
   * through that binding's own fields.
   */
  @NonNull
  public final ConfigChannelNotificationOffBinding vNotificationOff;

  @NonNull
  public final SwitchCompat vibrateSwitch;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the shown subclass
   * passes 2, one per nested binding. Adding a view means inserting a parameter in its matching
   * place and updating every caller.
   */
  public ConfigNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat allNotificationSwitch, SwitchCompat chatNotificationSwitch,
      ConstraintLayout clChannelChatting, ConstraintLayout clChannelFlow,
      ConstraintLayout clChannelNote, SwitchCompat flowNotificationSwitch, ImageView ivLeftChatting,
      ImageView ivLeftFlow, ImageView ivLeftNote, LinearLayout llAlarmPopupOption,
      LinearLayout llChannelNotification, LinearLayout llNoDisturbDaySetting,
      LinearLayout llNoDisturbTimeSetting, LinearLayout llNote, LinearLayout llNotification,
      LinearLayout llNotificationInfo, LinearLayout llNotificationModeSetting,
      LinearLayout llNotificationModeSound, LinearLayout llNotificationModeVibration,
      LinearLayout llNotificationPopup, LinearLayout llNotificationSound,
      LinearLayout llNotificationSoundSetting, LinearLayout llSnooze,
      SwitchCompat noteNotificationSwitch, SimpleToolbarBinding simpleToolbar,
      SwitchCompat snoozeSwitch, SwitchCompat soundSwitch, SwitchCompat swChannelChatting,
      SwitchCompat swChannelFlow, SwitchCompat swChannelNote, SwitchCompat swNotificationModeSound,
      SwitchCompat swNotificationModeVibration, TextView tvChatting,
      TextView tvDayOfWeekSettingExplain1, TextView tvDayOfWeekSettingExplain2, TextView tvEndTime,
      TextView tvFlow, TextView tvFriday, TextView tvMonday, TextView tvNote, TextView tvPopup,
      TextView tvSaturday, TextView tvStartTime, TextView tvSunday, TextView tvThursday,
      TextView tvTuesday, TextView tvWednesday, ConfigChannelNotificationOffBinding vNotificationOff,
      SwitchCompat vibrateSwitch) {
    // The base constructor must run first. The assignments that follow only copy references and
    // make no null checks, so a null argument is stored as is.
    super(_bindingComponent, _root, _localFieldCount);
    this.allNotificationSwitch = allNotificationSwitch;
    this.chatNotificationSwitch = chatNotificationSwitch;
    this.clChannelChatting = clChannelChatting;
    this.clChannelFlow = clChannelFlow;
    this.clChannelNote = clChannelNote;
    this.flowNotificationSwitch = flowNotificationSwitch;
    this.ivLeftChatting = ivLeftChatting;
    this.ivLeftFlow = ivLeftFlow;
    this.ivLeftNote = ivLeftNote;
    this.llAlarmPopupOption = llAlarmPopupOption;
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
    this.llNotificationSound = llNotificationSound;
    this.llNotificationSoundSetting = llNotificationSoundSetting;
    this.llSnooze = llSnooze;
    this.noteNotificationSwitch = noteNotificationSwitch;
    this.simpleToolbar = simpleToolbar;
    this.snoozeSwitch = snoozeSwitch;
    this.soundSwitch = soundSwitch;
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
    this.tvSaturday = tvSaturday;
    this.tvStartTime = tvStartTime;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.vNotificationOff = vNotificationOff;
    this.vibrateSwitch = vibrateSwitch;
  }

  /**
   * Equivalent to the deprecated overload with a null root, attachToRoot false and the default
   * component, so the returned root has no parent.
   */
  @NonNull
  public static ConfigNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false only supplies layout params from the parent. With
   * attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ConfigNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends either here or in the overload below; both call
   * inflateInternal with R.layout.config_notification_setting and the given component.
   */
  @Deprecated
  @NonNull
  public static ConfigNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigNotificationSettingBinding>inflateInternal(inflater, R.layout.config_notification_setting, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null root and attachToRoot false, but the caller supplies
   * the component.
   */
  @Deprecated
  @NonNull
  public static ConfigNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigNotificationSettingBinding>inflateInternal(inflater, R.layout.config_notification_setting, null, false, component);
  }

  /**
   * Meant for a view already inflated from config_notification_setting; passes the default
   * component.
   */
  public static ConfigNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
   */
  @Deprecated
  public static ConfigNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConfigNotificationSettingBinding)bind(component, view, R.layout.config_notification_setting);
  }
}
