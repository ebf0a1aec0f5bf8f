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

/**
 * Typed handles to the notice layout's views, plus one bindable callback that receives the click
 * events.
 */
public abstract class LayoutChattingNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChattingNoticeLine;

  @NonNull
  public final ImageView ivChattingNoticeOpen;

  @NonNull
  public final LinearLayout llChattingNotice;

  /**
   * Despite its prefix, this view is an ImageView.
   */
  @NonNull
  public final ImageView llChattingNoticeButton;

  @NonNull
  public final LinearLayout llChattingNoticeContent;

  @NonNull
  public final LinearLayout llChattingNoticeContentSetting;

  @NonNull
  public final TextView tvChattingNoticeContent;

  @NonNull
  public final TextView tvChattingNoticeDate;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvNeverLook;

  /**
   * May be null. Clicks that arrive while no callback is set are dropped.
   */
  @Bindable
  protected ChattingNoticeCallback mCallback;

  /**
   * The ten views arrive already resolved and are assigned once. The argument order must match the
   * subclass call that passes the slots.
   */
  public LayoutChattingNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChattingNoticeLine, ImageView ivChattingNoticeOpen, LinearLayout llChattingNotice,
      ImageView llChattingNoticeButton, LinearLayout llChattingNoticeContent,
      LinearLayout llChattingNoticeContentSetting, TextView tvChattingNoticeContent,
      TextView tvChattingNoticeDate, TextView tvFold, TextView tvNeverLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChattingNoticeLine = ivChattingNoticeLine;
    this.ivChattingNoticeOpen = ivChattingNoticeOpen;
    this.llChattingNotice = llChattingNotice;
    this.llChattingNoticeButton = llChattingNoticeButton;
    this.llChattingNoticeContent = llChattingNoticeContent;
    this.llChattingNoticeContentSetting = llChattingNoticeContentSetting;
    this.tvChattingNoticeContent = tvChattingNoticeContent;
    this.tvChattingNoticeDate = tvChattingNoticeDate;
    this.tvFold = tvFold;
    this.tvNeverLook = tvNeverLook;
  }

  /**
   * Returns the last callback set, or null if none has been set.
   */
  @Nullable
  public ChattingNoticeCallback getCallback() {
    return mCallback;
  }

  /**
   * Stores the callback and schedules a rebind. A null value disables all click handling.
   */
  public abstract void setCallback(@Nullable ChattingNoticeCallback callback);

  @NonNull
  public static LayoutChattingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChattingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for most cases or
   * {@link #bind(View, Object)} if you must pass a specific
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static LayoutChattingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_chatting_notice. The view is attached to root only if attachToRoot
    // is true.
    return ViewDataBinding.<LayoutChattingNoticeBinding>inflateInternal(inflater, R.layout.layout_chatting_notice, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} for most cases or
   * {@link #bind(View, Object)} if you must pass a specific
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static LayoutChattingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false always yields a detached view.
    return ViewDataBinding.<LayoutChattingNoticeBinding>inflateInternal(inflater, R.layout.layout_chatting_notice, null, false, component);
  }

  public static LayoutChattingNoticeBinding bind(@NonNull View view) {
    // The view must be the root of a layout_chatting_notice inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} for most cases or
   * {@link #bind(View, Object)} if you must pass a specific
   * {@link DataBindingComponent}.
   */
  @Deprecated
  public static LayoutChattingNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties this binding to layout_chatting_notice, which is what makes the cast
    // valid.
    return (LayoutChattingNoticeBinding)bind(component, view, R.layout.layout_chatting_notice);
  }
}
