/*
 * Declares the typed handle for the chat settings screen layout: one final field per view that
 * screen code reads, including the nested toolbar binding, plus static factories. Each bind and
 * inflate overload without a component argument fetches the default binding component and forwards
 * to its deprecated twin. That twin hands the layout resource to the base class and casts the
 * result back to this type. The fields are filled once in the constructor by a concrete subclass
 * and are never reassigned.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ChatSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btAllSendOut;

  @NonNull
  public final Button btChatExit;

  @NonNull
  public final ConstraintLayout clChatPrevMessage;

  @NonNull
  public final ConstraintLayout clChatTheme;

  @NonNull
  public final ConstraintLayout layoutBottomButtons;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final Switch swAlarm;

  @NonNull
  public final Switch swPrevMessage;

  @NonNull
  public final TextView tvAlarmTitleValue;

  @NonNull
  public final TextView tvChatRoomTitle;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvPrevChatTitleValue;

  @NonNull
  public final TextView tvSettingTitle;

  @NonNull
  public final TextView tvThemeSettingTitle;

  @NonNull
  public final TextView tvThemeSettingValue;

  /**
   * Takes the already-located views in a fixed order and stores them. _localFieldCount is the
   * number of observable slots the base class reserves; the concrete subclass passes one, for the
   * included toolbar.
   */
  public ChatSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAllSendOut, Button btChatExit, ConstraintLayout clChatPrevMessage,
      ConstraintLayout clChatTheme, ConstraintLayout layoutBottomButtons,
      ConstraintLayout progressBar, SimpleToolbarBinding simpleToolbar, Switch swAlarm,
      Switch swPrevMessage, TextView tvAlarmTitleValue, TextView tvChatRoomTitle,
      TextView tvChatTitle, TextView tvPrevChatTitleValue, TextView tvSettingTitle,
      TextView tvThemeSettingTitle, TextView tvThemeSettingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAllSendOut = btAllSendOut;
    this.btChatExit = btChatExit;
    this.clChatPrevMessage = clChatPrevMessage;
    this.clChatTheme = clChatTheme;
    this.layoutBottomButtons = layoutBottomButtons;
    this.progressBar = progressBar;
    this.simpleToolbar = simpleToolbar;
    this.swAlarm = swAlarm;
    this.swPrevMessage = swPrevMessage;
    this.tvAlarmTitleValue = tvAlarmTitleValue;
    this.tvChatRoomTitle = tvChatRoomTitle;
    this.tvChatTitle = tvChatTitle;
    this.tvPrevChatTitleValue = tvPrevChatTitleValue;
    this.tvSettingTitle = tvSettingTitle;
    this.tvThemeSettingTitle = tvThemeSettingTitle;
    this.tvThemeSettingValue = tvThemeSettingValue;
  }

  public static ChatSettingActivityBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which is null when none has been set. The view must be
    // the root of a chat_setting_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class building the binding registered for this layout id, which
    // is a subclass of this type.
    return (ChatSettingActivityBinding)bind(component, view, R.layout.chat_setting_activity);
  }

  @NonNull
  public static ChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, so the caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout parameters are not resolved against any container
    // at this point.
    return (ChatSettingActivityBinding)inflateInternal(inflater, R.layout.chat_setting_activity, null, false, component);
  }

  @NonNull
  public static ChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When root is null, the XML
    // layout params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory path names R.layout.chat_setting_activity directly, so a change of layout must
    // be made in each of them.
    return (ChatSettingActivityBinding)inflateInternal(inflater, R.layout.chat_setting_activity, root, attachToRoot, component);
  }
}
