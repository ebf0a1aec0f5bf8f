/*
 * Exposes the views of the layout_chat_info layout as typed final fields, along with one nullable
 * Boolean variable, isSendMessage, that the layout binds against. The inflate overloads inflate
 * that layout, and the bind overloads attach to a view that is already inflated. Each path ends in
 * a ViewDataBinding helper that builds the concrete subclass, and that subclass supplies
 * setIsSendMessage and the rebinding logic. Callers set the variable after the binding exists, and
 * the subclass then schedules the view update instead of applying it at once.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class LayoutChatInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMessageSendLoading;

  @NonNull
  public final ProgressBar pbMessageSending;

  @NonNull
  public final RelativeLayout rlFailmessageCancel;

  @NonNull
  public final RelativeLayout rlFailmessageInfo;

  @NonNull
  public final RelativeLayout rlFailmessageResend;

  @NonNull
  public final ConstraintLayout rlMessageInfo;

  @NonNull
  public final TextView tvMessageNotread;

  @NonNull
  public final TextView tvMessageTime;

  /**
   * Backing value for the isSendMessage variable; it may be null, and getIsSendMessage returns it
   * as stored rather than reading anything back from the views.
   */
  @Bindable
  protected Boolean mIsSendMessage;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy;
   * _localFieldCount is the number of observable fields the superclass tracks for change
   * callbacks.
   */
  public LayoutChatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMessageSendLoading, ProgressBar pbMessageSending,
      RelativeLayout rlFailmessageCancel, RelativeLayout rlFailmessageInfo,
      RelativeLayout rlFailmessageResend, ConstraintLayout rlMessageInfo,
      TextView tvMessageNotread, TextView tvMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageSendLoading = ivMessageSendLoading;
    this.pbMessageSending = pbMessageSending;
    this.rlFailmessageCancel = rlFailmessageCancel;
    this.rlFailmessageInfo = rlFailmessageInfo;
    this.rlFailmessageResend = rlFailmessageResend;
    this.rlMessageInfo = rlMessageInfo;
    this.tvMessageNotread = tvMessageNotread;
    this.tvMessageTime = tvMessageTime;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setIsSendMessage(@Nullable Boolean isSendMessage);

  @Nullable
  public Boolean getIsSendMessage() {
    return mIsSendMessage;
  }

  @NonNull
  public static LayoutChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; when attachToRoot is false, the
    // root only supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id chooses which layout is inflated; an explicit component replaces the
    // default one that the binding adapters are looked up on.
    return ViewDataBinding.<LayoutChatInfoBinding>inflateInternal(inflater, R.layout.layout_chat_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutChatInfoBinding>inflateInternal(inflater, R.layout.layout_chat_info, null, false, component);
  }

  public static LayoutChatInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the cast relies on
    // that view coming from layout_chat_info.
    return (LayoutChatInfoBinding)bind(component, view, R.layout.layout_chat_info);
  }
}
