/*
 * Exposes typed references to the six views of the item_chat_receive_message_notice layout: three
 * ConstraintLayout containers and three text views for the notice title, content and read-more
 * label. It declares no bindable variables, so this class only hands out views, and callers set
 * any text or click handling through these fields. Instances come from inflate, which builds the
 * layout, or from bind, which wraps an existing view. The overloads without a component argument
 * delegate to the deprecated ones, passing DataBindingUtil's default component.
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

public abstract class ItemChatReceiveMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNoticeReadMore;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNoticeTitle;

  @NonNull
  public final android.widget.TextView tvNoticeTitle;

  @NonNull
  public final android.widget.TextView tvNoticeContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNoticeViewAll;

  @NonNull
  public final android.widget.TextView tvNoticeReadMore;

  /**
   * Assigns the views in the order they are received. A subclass must pass them in this same
   * order: three ConstraintLayouts and three TextViews share types, so swapping two of them would
   * still compile.
   */
  protected ItemChatReceiveMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clNoticeReadMore, androidx.constraintlayout.widget.ConstraintLayout clNoticeTitle, android.widget.TextView tvNoticeTitle, android.widget.TextView tvNoticeContent, androidx.constraintlayout.widget.ConstraintLayout clNoticeViewAll, android.widget.TextView tvNoticeReadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoticeReadMore = clNoticeReadMore;
    this.clNoticeTitle = clNoticeTitle;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvNoticeContent = tvNoticeContent;
    this.clNoticeViewAll = clNoticeViewAll;
    this.tvNoticeReadMore = tvNoticeReadMore;
  }

  @NonNull
  public static ItemChatReceiveMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatReceiveMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass the same layout id, so a binding from either overload exposes the
    // same six views.
    return ViewDataBinding.<ItemChatReceiveMessageNoticeBinding>inflateInternal(inflater, R.layout.item_chat_receive_message_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatReceiveMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatReceiveMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed to false here.
    return ViewDataBinding.<ItemChatReceiveMessageNoticeBinding>inflateInternal(inflater, R.layout.item_chat_receive_message_notice, null, false, component);
  }

  public static ItemChatReceiveMessageNoticeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatReceiveMessageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; the layout id argument ties the lookup to
    // item_chat_receive_message_notice.
    return (ItemChatReceiveMessageNoticeBinding)bind(component, view, R.layout.item_chat_receive_message_notice);
  }
}
