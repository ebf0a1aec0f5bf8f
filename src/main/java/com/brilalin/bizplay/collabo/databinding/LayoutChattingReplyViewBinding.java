/*
 * Holds typed references to the six views of the chatting reply layout and offers static factories
 * that either inflate that layout or bind a view already inflated from it. Each factory without a
 * component argument fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload passes the fixed layout resource to ViewDataBinding's inflateInternal or
 * bind and casts the result to this type. The view fields are final and set only in the
 * constructor, so a subclass must supply every view when it calls it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;

public abstract class LayoutChattingReplyViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChattingReply;

  @NonNull
  public final MaterialCardView cvChattingReply;

  @NonNull
  public final ImageView ivChattingReply;

  @NonNull
  public final AppCompatImageView ivChattingReplyCancel;

  @NonNull
  public final AppCompatTextView tvChattingReplyContent;

  @NonNull
  public final TextView tvChattingReplyTitle;

  /**
   * Takes views the caller has already located and stores them as given; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public LayoutChattingReplyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChattingReply, MaterialCardView cvChattingReply, ImageView ivChattingReply,
      AppCompatImageView ivChattingReplyCancel, AppCompatTextView tvChattingReplyContent,
      TextView tvChattingReplyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChattingReply = clChattingReply;
    this.cvChattingReply = cvChattingReply;
    this.ivChattingReply = ivChattingReply;
    this.ivChattingReplyCancel = ivChattingReplyCancel;
    this.tvChattingReplyContent = tvChattingReplyContent;
    this.tvChattingReplyTitle = tvChattingReplyTitle;
  }

  public static LayoutChattingReplyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChattingReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to root or only
    // uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChattingReplyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type; the view must come
    // from layout_chatting_reply_view.
    return (LayoutChattingReplyViewBinding)bind(component, view, R.layout.layout_chatting_reply_view);
  }

  @Deprecated
  @NonNull
  public static LayoutChattingReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutChattingReplyViewBinding)inflateInternal(inflater, R.layout.layout_chatting_reply_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChattingReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChattingReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (LayoutChattingReplyViewBinding)inflateInternal(inflater, R.layout.layout_chatting_reply_view, null, false, component);
  }
}
