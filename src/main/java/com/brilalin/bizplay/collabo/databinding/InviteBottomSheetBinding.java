/*
 * Base binding for R.layout.invite_bottom_sheet that gives typed access to ten views: seven
 * LinearLayouts, two TextViews and an ImageView. The concrete subclass hands them to the protected
 * constructor, which stores each in a final field. The static inflate and bind methods build that
 * subclass through ViewDataBinding, with DataBindingUtil's default component unless one is
 * supplied.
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

public abstract class InviteBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llInviteEmpl;

  @NonNull
  public final android.widget.LinearLayout llInviteFlow;

  @NonNull
  public final android.widget.LinearLayout llInviteKakao;

  @NonNull
  public final android.widget.LinearLayout llInviteLink;

  @NonNull
  public final android.widget.LinearLayout llInviteMail;

  @NonNull
  public final android.widget.LinearLayout llInviteSms;

  @NonNull
  public final android.widget.TextView tvInviteApp;

  @NonNull
  public final android.widget.TextView tvInviteEmployee;

  @NonNull
  public final android.widget.ImageView ivInviteFlow;

  @NonNull
  public final android.widget.LinearLayout llSendInvitationLink;

  /**
   * Fields are assigned in a different order from the parameters, which has no effect since each
   * field takes its own argument. What matters is that callers pass views in parameter order, as
   * the subclass does with slots 1 to 10.
   */
  protected InviteBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llInviteEmpl, android.widget.LinearLayout llInviteFlow, android.widget.LinearLayout llInviteKakao, android.widget.LinearLayout llInviteLink, android.widget.LinearLayout llInviteMail, android.widget.LinearLayout llInviteSms, android.widget.TextView tvInviteApp, android.widget.TextView tvInviteEmployee, android.widget.ImageView ivInviteFlow, android.widget.LinearLayout llSendInvitationLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSendInvitationLink = llSendInvitationLink;
    this.ivInviteFlow = ivInviteFlow;
    this.tvInviteEmployee = tvInviteEmployee;
    this.tvInviteApp = tvInviteApp;
    this.llInviteEmpl = llInviteEmpl;
    this.llInviteFlow = llInviteFlow;
    this.llInviteKakao = llInviteKakao;
    this.llInviteLink = llInviteLink;
    this.llInviteMail = llInviteMail;
    this.llInviteSms = llInviteSms;
  }

  @NonNull
  public static InviteBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and passes the parent and attach flag through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed to the library as is; inflateInternal inflates
    // invite_bottom_sheet and returns its binding.
    return ViewDataBinding.<InviteBottomSheetBinding>inflateInternal(inflater, R.layout.invite_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static InviteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attach false, the root is returned detached and the caller places it.
    return ViewDataBinding.<InviteBottomSheetBinding>inflateInternal(inflater, R.layout.invite_bottom_sheet, null, false, component);
  }

  public static InviteBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from invite_bottom_sheet.
    return (InviteBottomSheetBinding)bind(component, view, R.layout.invite_bottom_sheet);
  }
}
