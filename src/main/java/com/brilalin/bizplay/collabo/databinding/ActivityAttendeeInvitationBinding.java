/*
 * Typed handles to eight views of activity_attendee_invitation: an invite button in a frame, a
 * toolbar with a back button and title, a search view, a delete-all text and the participant list.
 * This class declares no variables, so the binding only holds views. inflate creates the layout
 * and bind wraps an existing one, and both end in ViewDataBinding.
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

public abstract class ActivityAttendeeInvitationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnInvite;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  @NonNull
  public final android.widget.FrameLayout flInvite;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvParticipant;

  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.ToolbarSearchView searchView;

  @NonNull
  public final android.widget.TextView tvDeleteAll;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order must match the order of the bindings slots the subclass passes, or the casts
   * and field assignments go wrong.
   */
  protected ActivityAttendeeInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnInvite, androidx.constraintlayout.widget.ConstraintLayout clToolbar, android.widget.FrameLayout flInvite, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rvParticipant, com.brilalin.bizplay.collabo.widgets.ToolbarSearchView searchView, android.widget.TextView tvDeleteAll, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.clToolbar = clToolbar;
    this.flInvite = flInvite;
    this.ivBack = ivBack;
    this.rvParticipant = rvParticipant;
    this.searchView = searchView;
    this.tvDeleteAll = tvDeleteAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAttendeeInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendeeInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params and the caller adds the view.
    return ViewDataBinding.<ActivityAttendeeInvitationBinding>inflateInternal(inflater, R.layout.activity_attendee_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendeeInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendeeInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendeeInvitationBinding>inflateInternal(inflater, R.layout.activity_attendee_invitation, null, false, component);
  }

  public static ActivityAttendeeInvitationBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendeeInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_attendee_invitation.
    return (ActivityAttendeeInvitationBinding)bind(component, view, R.layout.activity_attendee_invitation);
  }
}
