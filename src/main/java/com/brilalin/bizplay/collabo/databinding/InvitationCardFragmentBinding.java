/*
 * Base binding for R.layout.invitation_card_fragment that gives typed access to its eleven views:
 * five buttons, a SingleProfileView, two LinearLayout groups and three text views. The concrete
 * subclass passes the views to the protected constructor, which keeps each in a final field. The
 * static inflate and bind methods create that subclass through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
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

public abstract class InvitationCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAccept;

  @NonNull
  public final android.widget.Button btnDeleteInvitatioin;

  @NonNull
  public final android.widget.Button btnReject;

  @NonNull
  public final android.widget.Button btnRequestJoin;

  @NonNull
  public final android.widget.Button btnRequestOpenProjectJoin;

  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProjectUserImg;

  @NonNull
  public final android.widget.LinearLayout llGroupButtons1;

  @NonNull
  public final android.widget.LinearLayout llGroupButtons2;

  @NonNull
  public final android.widget.TextView tvProjectInfo;

  @NonNull
  public final android.widget.TextView tvProjectTitle;

  @NonNull
  public final android.widget.TextView tvProjectUserName;

  /**
   * Several arguments share a type, so only position decides which field each view lands in. The
   * subclass must pass them in this parameter order, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected InvitationCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAccept, android.widget.Button btnDeleteInvitatioin, android.widget.Button btnReject, android.widget.Button btnRequestJoin, android.widget.Button btnRequestOpenProjectJoin, com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProjectUserImg, android.widget.LinearLayout llGroupButtons1, android.widget.LinearLayout llGroupButtons2, android.widget.TextView tvProjectInfo, android.widget.TextView tvProjectTitle, android.widget.TextView tvProjectUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDeleteInvitatioin = btnDeleteInvitatioin;
    this.btnReject = btnReject;
    this.btnRequestJoin = btnRequestJoin;
    this.btnRequestOpenProjectJoin = btnRequestOpenProjectJoin;
    this.ivProjectUserImg = ivProjectUserImg;
    this.llGroupButtons1 = llGroupButtons1;
    this.llGroupButtons2 = llGroupButtons2;
    this.tvProjectInfo = tvProjectInfo;
    this.tvProjectTitle = tvProjectTitle;
    this.tvProjectUserName = tvProjectUserName;
  }

  @NonNull
  public static InvitationCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards attachToRoot unchanged and fills in the default component before reaching
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and handed to the library as is. inflateInternal inflates
    // invitation_card_fragment and returns the binding built for its root.
    return ViewDataBinding.<InvitationCardFragmentBinding>inflateInternal(inflater, R.layout.invitation_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InvitationCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attach false, so the root comes back detached and must be added by the caller.
    return ViewDataBinding.<InvitationCardFragmentBinding>inflateInternal(inflater, R.layout.invitation_card_fragment, null, false, component);
  }

  public static InvitationCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitationCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the view, so the view must have been inflated from
    // invitation_card_fragment.
    return (InvitationCardFragmentBinding)bind(component, view, R.layout.invitation_card_fragment);
  }
}
