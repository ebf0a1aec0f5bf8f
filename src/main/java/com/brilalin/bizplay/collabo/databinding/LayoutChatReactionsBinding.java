/*
 * Exposes the reaction check image and the reactions RecyclerView of layout_chat_reactions as
 * typed final fields, with no variables to set. The inflate overloads build the binding from that
 * layout resource, and the bind overloads wrap a view that is already inflated. Both paths end in
 * ViewDataBinding helpers that create the concrete subclass, which resolves the two views and
 * passes them in.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public abstract class LayoutChatReactionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivReactionCheck;

  @NonNull
  public final RecyclerView rvMessageReactions;

  /**
   * The views arrive already located in the inflated tree; the list's adapter and layout manager
   * are not set here.
   */
  public LayoutChatReactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivReactionCheck, RecyclerView rvMessageReactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReactionCheck = ivReactionCheck;
    this.rvMessageReactions = rvMessageReactions;
  }

  @NonNull
  public static LayoutChatReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id selects layout_chat_reactions; the component argument replaces the default
    // one for adapter lookup.
    return ViewDataBinding.<LayoutChatReactionsBinding>inflateInternal(inflater, R.layout.layout_chat_reactions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChatReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatReactionsBinding>inflateInternal(inflater, R.layout.layout_chat_reactions, null, false, component);
  }

  public static LayoutChatReactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatReactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies layout_chat_reactions so the library creates this binding type for
    // the view.
    return (LayoutChatReactionsBinding)bind(component, view, R.layout.layout_chat_reactions);
  }
}
