/*
 * Gives typed access to a chat notice row, made of one icon view and two text views from the
 * item_chat_notice layout, plus one bindable ChatNotice item. Callers get an instance from
 * inflate, which builds the layout, or from bind, which wraps a view already inflated from that
 * layout. Every overload ends at the same layout resource. setItem is abstract, so a concrete
 * subclass stores the item and decides how it reaches the views, while getItem only reads mItem
 * back.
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

public abstract class ItemChatNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNoticeIcon;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvWriter;

  /**
   * Holds the notice that a subclass's setItem stores; getItem returns it unchanged, or null if
   * nothing was stored.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.chatting.notice.model.ChatNotice mItem;

  /**
   * Only subclasses can call this constructor; the three view references arrive already resolved
   * and are final, so they cannot be replaced after construction.
   */
  protected ItemChatNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivNoticeIcon, android.widget.TextView tvContent, android.widget.TextView tvWriter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoticeIcon = ivNoticeIcon;
    this.tvContent = tvContent;
    this.tvWriter = tvWriter;
  }

  public abstract void setItem(@Nullable com.brilalin.bizplay.collabo.chatting.notice.model.ChatNotice item);

  @Nullable
  public com.brilalin.bizplay.collabo.chatting.notice.model.ChatNotice getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChatNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, so callers who pass none share whatever
    // component the app has set as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemChatNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the new view is not added to root, and root only supplies layout
    // parameters for it.
    return ViewDataBinding.<ItemChatNoticeBinding>inflateInternal(inflater, R.layout.item_chat_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row's root view has no parent layout parameters until
    // something adds it to a container.
    return ViewDataBinding.<ItemChatNoticeBinding>inflateInternal(inflater, R.layout.item_chat_notice, null, false, component);
  }

  public static ItemChatNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the item_chat_notice layout id with the view and casts the result to this abstract
    // type.
    return (ItemChatNoticeBinding)bind(component, view, R.layout.item_chat_notice);
  }
}
