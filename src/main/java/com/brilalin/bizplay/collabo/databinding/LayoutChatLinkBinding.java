/*
 * Exposes the link image, title and description views of layout_chat_link as typed final fields,
 * with no variables to set. The inflate overloads build the binding from that layout resource, and
 * the bind overloads wrap a view that is already inflated. Every path funnels into ViewDataBinding
 * helpers that create the concrete subclass, which locates the views and passes them to the
 * constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class LayoutChatLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLink;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The three views arrive already found in the inflated tree; this class only holds references to
   * them.
   */
  public LayoutChatLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLink, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLink = ivLink;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutChatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id selects layout_chat_link; the component argument replaces the default one
    // for adapter lookup.
    return ViewDataBinding.<LayoutChatLinkBinding>inflateInternal(inflater, R.layout.layout_chat_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatLinkBinding>inflateInternal(inflater, R.layout.layout_chat_link, null, false, component);
  }

  public static LayoutChatLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from layout_chat_link, which the layout id
    // passed here identifies.
    return (LayoutChatLinkBinding)bind(component, view, R.layout.layout_chat_link);
  }
}
