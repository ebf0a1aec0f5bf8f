/*
 * Exposes the views of activity_push_notification_setting as public final fields, each with its
 * own view type. The protected constructor fills them once, and the Impl subclass calls it with
 * views it looked up by id. simpleToolbar is itself a binding for the included simple_toolbar
 * layout, not a view. The inflate and bind overloads all reach ViewDataBinding with this layout id
 * and cast the result to this type.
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

public abstract class ActivityPushNotificationSettingBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View, so its views are reached through its own fields. The Impl
   * forwards invalidation, lifecycle owner and binding passes to it.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final android.widget.Button btnGoAppNotificationSettings;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNotiComment;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNotiOff;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNotiPost;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final android.view.View dividerNotiComment;

  @NonNull
  public final android.view.View dividerNotiPost;

  /**
   * An androidx.appcompat SwitchCompat, so its API is SwitchCompat's, not the platform Switch's.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swPushAlarmOnOff;

  @NonNull
  public final android.widget.TextView tvNotiCommentStatus;

  @NonNull
  public final android.widget.TextView tvNotiPostStatus;

  @NonNull
  public final android.widget.TextView tvNotificationOffDescription;

  /**
   * Only stores the references it is given and looks nothing up. Several parameters share a type:
   * three ConstraintLayouts, two Views and three TextViews. Swapping two of them still compiles
   * but wires the wrong views, so callers must keep this order.
   */
  protected ActivityPushNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.Button btnGoAppNotificationSettings, androidx.constraintlayout.widget.ConstraintLayout clNotiComment, androidx.constraintlayout.widget.ConstraintLayout clNotiOff, androidx.constraintlayout.widget.ConstraintLayout clNotiPost, android.view.View dividerNotiComment, android.view.View dividerNotiPost, androidx.appcompat.widget.SwitchCompat swPushAlarmOnOff, android.widget.TextView tvNotiCommentStatus, android.widget.TextView tvNotiPostStatus, android.widget.TextView tvNotificationOffDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.btnGoAppNotificationSettings = btnGoAppNotificationSettings;
    this.clNotiComment = clNotiComment;
    this.clNotiOff = clNotiOff;
    this.clNotiPost = clNotiPost;
    this.dividerNotiComment = dividerNotiComment;
    this.dividerNotiPost = dividerNotiPost;
    this.swPushAlarmOnOff = swPushAlarmOnOff;
    this.tvNotiCommentStatus = tvNotiCommentStatus;
    this.tvNotiPostStatus = tvNotiPostStatus;
    this.tvNotificationOffDescription = tvNotificationOffDescription;
  }

  @NonNull
  public static ActivityPushNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_push_notification_setting under root, attaching it only
    // when attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<ActivityPushNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_push_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied and the root
    // is left unattached.
    return ViewDataBinding.<ActivityPushNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_push_notification_setting, null, false, component);
  }

  public static ActivityPushNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy of this layout instead of inflating a new one.
    return (ActivityPushNotificationSettingBinding)bind(component, view, R.layout.activity_push_notification_setting);
  }
}
