/*
 * Declares typed fields for twelve views of the chat notice layout, plus a bindable
 * ChattingNoticeCallback that receives taps. Static inflate and bind overloads create or attach
 * the binding, and the short forms supply the default component. The callback is kept in
 * mCallback, and getCallback returns that stored reference. The setter is abstract, so the
 * subclass decides how a new callback is recorded and announced.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.listener.ChattingNoticeCallback;

public abstract class LayoutRenewalChattingNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChattingNoticeLine;

  @NonNull
  public final ImageView ivChattingNoticeOpen;

  @NonNull
  public final LinearLayout llChattingNotice;

  /**
   * Typed ImageView despite its prefix, matching the cast the subclass applies to its slot.
   */
  @NonNull
  public final ImageView llChattingNoticeButton;

  @NonNull
  public final LinearLayout llChattingNoticeContent;

  @NonNull
  public final LinearLayout llChattingNoticeContentSetting;

  @NonNull
  public final LinearLayout llChattingNoticeInfo;

  @NonNull
  public final TextView tvChattingNoticeContent;

  @NonNull
  public final TextView tvChattingNoticeDate;

  @NonNull
  public final TextView tvChattingNoticeUserName;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvNeverLook;

  @Bindable
  protected ChattingNoticeCallback mCallback;

  /**
   * Parameters run in field-name order. A subclass must pass its mapped slots in exactly this
   * order, or views end up in the wrong fields, or a cast fails.
   */
  public LayoutRenewalChattingNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChattingNoticeLine, ImageView ivChattingNoticeOpen,
      LinearLayout llChattingNotice, ImageView llChattingNoticeButton,
      LinearLayout llChattingNoticeContent, LinearLayout llChattingNoticeContentSetting,
      LinearLayout llChattingNoticeInfo, TextView tvChattingNoticeContent,
      TextView tvChattingNoticeDate, TextView tvChattingNoticeUserName, TextView tvFold,
      TextView tvNeverLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChattingNoticeLine = ivChattingNoticeLine;
    this.ivChattingNoticeOpen = ivChattingNoticeOpen;
    this.llChattingNotice = llChattingNotice;
    this.llChattingNoticeButton = llChattingNoticeButton;
    this.llChattingNoticeContent = llChattingNoticeContent;
    this.llChattingNoticeContentSetting = llChattingNoticeContentSetting;
    this.llChattingNoticeInfo = llChattingNoticeInfo;
    this.tvChattingNoticeContent = tvChattingNoticeContent;
    this.tvChattingNoticeDate = tvChattingNoticeDate;
    this.tvChattingNoticeUserName = tvChattingNoticeUserName;
    this.tvFold = tvFold;
    this.tvNeverLook = tvNeverLook;
  }

  @NonNull
  public static LayoutRenewalChattingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which can be null, and keeps the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRenewalChattingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root must be added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRenewalChattingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id here ties inflation to the notice layout; a null parent leaves root layout
    // params unresolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_renewal_chatting_notice, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRenewalChattingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent at once, so that
    // parent must be non-null.
    return ViewDataBinding.<LayoutRenewalChattingNoticeBinding>inflateInternal(inflater, R.layout.layout_renewal_chatting_notice, root, attachToRoot, component);
  }

  public static LayoutRenewalChattingNoticeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the notice layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRenewalChattingNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast turns the library's general binding result into this type.
    return (LayoutRenewalChattingNoticeBinding)bind(component, view, R.layout.layout_renewal_chatting_notice);
  }

  @Nullable
  public ChattingNoticeCallback getCallback() {
    // Returns whatever was last stored, including null if no callback was ever set.
    return mCallback;
  }

  /**
   * Implementations store the callback into mCallback and flag the change.
   */
  public abstract void setCallback(@Nullable ChattingNoticeCallback callback);
}
