/*
 * Declares the typed view references and the bindable notification item for the
 * friendly_notification_list_items layout. A subclass supplies the views through the constructor
 * and must implement setItem. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The variants without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.brilalin.bizplay.collabo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem;
import com.brilalin.bizplay.collabo.widgets.SingleProfileView;

@SuppressWarnings("unchecked")
@SuppressLint({"DataBindingGeneratedImports", "RestrictedApi"})
public abstract class FriendlyNotificationListItemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAttach;

  @NonNull
  public final ConstraintLayout clTextContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivAlarmFile;

  @NonNull
  public final AppCompatImageView ivAlarmPicture;

  @NonNull
  public final SingleProfileView ivProfile;

  @NonNull
  public final ImageView ivReaction;

  @NonNull
  public final ConstraintLayout llNotification;

  @NonNull
  public final TextView tvAlarmFile;

  @NonNull
  public final TextView tvAlarmMsg;

  @NonNull
  public final TextView tvAlarmPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTaskTtl;

  @NonNull
  public final TextView tvTtl;

  // Kept protected so a subclass's setItem can store the value. getItem returns null until an item
  // has been set.
  @Bindable
  protected CollaboNotificationItem mItem;

  // _localFieldCount goes to ViewDataBinding, which uses it to size observable field tracking.
  // Each view reference is stored once and cannot be reassigned, since the fields are final.
  public FriendlyNotificationListItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAttach, ConstraintLayout clTextContainer, View divider,
      AppCompatImageView ivAlarmFile, AppCompatImageView ivAlarmPicture,
      SingleProfileView ivProfile, ImageView ivReaction, ConstraintLayout llNotification,
      TextView tvAlarmFile, TextView tvAlarmMsg, TextView tvAlarmPicture, TextView tvContent,
      TextView tvDate, TextView tvTaskTtl, TextView tvTtl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttach = clAttach;
    this.clTextContainer = clTextContainer;
    this.divider = divider;
    this.ivAlarmFile = ivAlarmFile;
    this.ivAlarmPicture = ivAlarmPicture;
    this.ivProfile = ivProfile;
    this.ivReaction = ivReaction;
    this.llNotification = llNotification;
    this.tvAlarmFile = tvAlarmFile;
    this.tvAlarmMsg = tvAlarmMsg;
    this.tvAlarmPicture = tvAlarmPicture;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTaskTtl = tvTaskTtl;
    this.tvTtl = tvTtl;
  }

  // Left to the subclass, which stores the item in mItem and refreshes the views.
  public abstract void setItem(@Nullable CollaboNotificationItem item);

  @Nullable
  public CollaboNotificationItem getItem() {
    return mItem;
  }

  @NonNull
  public static FriendlyNotificationListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FriendlyNotificationListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendlyNotificationListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FriendlyNotificationListItemsBinding>inflateInternal(inflater, R.layout.friendly_notification_list_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FriendlyNotificationListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the single-argument inflate ends here with a detached view.
    return ViewDataBinding.<FriendlyNotificationListItemsBinding>inflateInternal(inflater, R.layout.friendly_notification_list_items, null, false, component);
  }

  // Wraps a view already inflated from this layout instead of inflating a new one.
  public static FriendlyNotificationListItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendlyNotificationListItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to friendly_notification_list_items, the layout id passed
    // to bind.
    return (FriendlyNotificationListItemsBinding)bind(component, view, R.layout.friendly_notification_list_items);
  }
}
