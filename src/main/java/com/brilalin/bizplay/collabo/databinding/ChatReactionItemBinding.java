/*
 * Exposes the six views of chat_reaction_item as final fields: a SingleProfileView, a reaction
 * ImageView and four TextViews (tvCompany, tvDvsn, tvUserJbcl, tvUserName). Static methods either
 * inflate R.layout.chat_reaction_item or wrap a view already inflated from it. Overloads without a
 * component argument look up DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding so it builds the concrete subclass. Code
 * that fills a reaction row sets text and images through these fields directly.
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

public abstract class ChatReactionItemBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProfile;

  @NonNull
  public final android.widget.ImageView ivReactionIcon;

  @NonNull
  public final android.widget.TextView tvCompany;

  @NonNull
  public final android.widget.TextView tvDvsn;

  @NonNull
  public final android.widget.TextView tvUserJbcl;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Parameter order must match the order in which the concrete subclass casts bindings[1] to
   * bindings[6]. Swapping two TextView arguments would still compile but would attach each field
   * to the wrong view.
   */
  protected ChatReactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProfile, android.widget.ImageView ivReactionIcon, android.widget.TextView tvCompany, android.widget.TextView tvDvsn, android.widget.TextView tvUserJbcl, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.ivReactionIcon = ivReactionIcon;
    this.tvCompany = tvCompany;
    this.tvDvsn = tvDvsn;
    this.tvUserJbcl = tvUserJbcl;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ChatReactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A true attachToRoot adds the new view to root. With false, root only lends layout
    // parameters, as needed when a list adapter attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatReactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class that matches chat_reaction_item.
    return ViewDataBinding.<ChatReactionItemBinding>inflateInternal(inflater, R.layout.chat_reaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatReactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatReactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ChatReactionItemBinding>inflateInternal(inflater, R.layout.chat_reaction_item, null, false, component);
  }

  public static ChatReactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatReactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chat_reaction_item. The layout id tells
    // ViewDataBinding which binding to construct for it.
    return (ChatReactionItemBinding)bind(component, view, R.layout.chat_reaction_item);
  }
}
