/*
 * Base binding for R.layout.invitation_pending_fragment that exposes nine typed views and one
 * bindable variable holding an InvitationPendingFragment. The concrete subclass passes the views
 * to the protected constructor and must implement setFragment, while getFragment reads back the
 * protected field. The static inflate overloads reach ViewDataBinding.inflateInternal with the
 * layout id, and bind wraps a view already inflated from that layout. Each uses DataBindingUtil's
 * default component unless one is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.invitation.InvitationPendingFragment;

public abstract class InvitationPendingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUserName;

  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProjectUserImg;

  @NonNull
  public final android.widget.LinearLayout llOk;

  @NonNull
  public final android.widget.TextView tvCancelInvitation;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvProjectInfo;

  @NonNull
  public final android.widget.TextView tvProjectTitle;

  @NonNull
  public final android.widget.TextView tvProjectUserName;

  @NonNull
  public final android.widget.TextView tvUserNameSuffix;

  @Bindable
  protected com.brilalin.bizplay.collabo.invitation.InvitationPendingFragment mFragment;

  /**
   * Views are only stored, in parameter order, which the subclass must follow. The local field
   * count is forwarded to ViewDataBinding unchanged.
   */
  protected InvitationPendingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clUserName, com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProjectUserImg, android.widget.LinearLayout llOk, android.widget.TextView tvCancelInvitation, android.widget.TextView tvOk, android.widget.TextView tvProjectInfo, android.widget.TextView tvProjectTitle, android.widget.TextView tvProjectUserName, android.widget.TextView tvUserNameSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserName = clUserName;
    this.ivProjectUserImg = ivProjectUserImg;
    this.llOk = llOk;
    this.tvCancelInvitation = tvCancelInvitation;
    this.tvOk = tvOk;
    this.tvProjectInfo = tvProjectInfo;
    this.tvProjectTitle = tvProjectTitle;
    this.tvProjectUserName = tvProjectUserName;
    this.tvUserNameSuffix = tvUserNameSuffix;
  }

  /**
   * Left to the concrete subclass. The annotation allows a null fragment, which callers should
   * then expect back from getFragment.
   */
  public abstract void setFragment(@Nullable com.brilalin.bizplay.collabo.invitation.InvitationPendingFragment fragment);

  @Nullable
  public com.brilalin.bizplay.collabo.invitation.InvitationPendingFragment getFragment() {
    // Returns the field as is, so the result is null whenever nothing has been assigned.
    return mFragment;
  }

  @NonNull
  public static InvitationPendingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static InvitationPendingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates invitation_pending_fragment under root, attaching only if attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<InvitationPendingFragmentBinding>inflateInternal(inflater, R.layout.invitation_pending_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InvitationPendingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationPendingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false means the returned root stays detached.
    return ViewDataBinding.<InvitationPendingFragmentBinding>inflateInternal(inflater, R.layout.invitation_pending_fragment, null, false, component);
  }

  public static InvitationPendingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitationPendingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to come from invitation_pending_fragment, whose layout id selects
    // the binding the library builds.
    return (InvitationPendingFragmentBinding)bind(component, view, R.layout.invitation_pending_fragment);
  }
}
