/*
 * Declares the content_participant_list binding as an abstract base. It holds final references to
 * the layout's views and to the bindings of its three included layouts, all assigned once in the
 * constructor. The static factories either inflate the layout or wrap an existing view, and each
 * path ends in ViewDataBinding.inflateInternal or bind with this layout id, which returns the
 * matching implementation.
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

public abstract class ContentParticipantListBinding extends ViewDataBinding {
  /**
   * Binding of the included invite bottom sheet; its inner views are reached through this object's
   * own fields, not through this class.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.InviteBottomSheetBinding inviteBottomSheet;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.InviteLinkBottomSheetBinding inviteLinkBottomSheet;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clJoinParticipant;

  @NonNull
  public final android.widget.FrameLayout flInviteLayout;

  @NonNull
  public final android.widget.FrameLayout flInviteLink;

  @NonNull
  public final android.widget.ListView lvList;

  @NonNull
  public final android.widget.TextView tvInvite;

  @NonNull
  public final android.widget.TextView tvRequestCount;

  /**
   * Stores each reference exactly as passed. A subclass supplies them from its mapped slots in
   * this parameter order, so changing the order here breaks that call.
   */
  protected ContentParticipantListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.InviteBottomSheetBinding inviteBottomSheet, com.brilalin.bizplay.collabo.databinding.InviteLinkBottomSheetBinding inviteLinkBottomSheet, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, androidx.constraintlayout.widget.ConstraintLayout clJoinParticipant, android.widget.FrameLayout flInviteLayout, android.widget.FrameLayout flInviteLink, android.widget.ListView lvList, android.widget.TextView tvInvite, android.widget.TextView tvRequestCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteBottomSheet = inviteBottomSheet;
    this.inviteLinkBottomSheet = inviteLinkBottomSheet;
    this.simpleToolbar = simpleToolbar;
    this.clJoinParticipant = clJoinParticipant;
    this.flInviteLayout = flInviteLayout;
    this.flInviteLink = flInviteLink;
    this.lvList = lvList;
    this.tvInvite = tvInvite;
    this.tvRequestCount = tvRequestCount;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app has set one.
   */
  @NonNull
  public static ContentParticipantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentParticipantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is left
    // unattached.
    return ViewDataBinding.<ContentParticipantListBinding>inflateInternal(inflater, R.layout.content_participant_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContentParticipantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentParticipantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so layout_ attributes on the inflated root are not applied.
    return ViewDataBinding.<ContentParticipantListBinding>inflateInternal(inflater, R.layout.content_participant_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ContentParticipantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentParticipantListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from content_participant_list, whose id picks the implementation.
    return (ContentParticipantListBinding)bind(component, view, R.layout.content_participant_list);
  }
}
