/*
 * Exposes the one ImageView of chat_reaction_horizontal_item as a final field, with static methods
 * that inflate that layout or wrap an existing view from it. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * take one. Those pass R.layout.chat_reaction_horizontal_item to ViewDataBinding, which builds the
 * concrete subclass. Holders of the returned binding use ivReaction directly rather than searching
 * the view tree.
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

public abstract class ChatReactionHorizontalItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivReaction;

  /**
   * ivReaction is set once here from the view the subclass found at slot 1 of its mapped array.
   */
  protected ChatReactionHorizontalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivReaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReaction = ivReaction;
  }

  @NonNull
  public static ChatReactionHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatReactionHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatReactionHorizontalItemBinding>inflateInternal(inflater, R.layout.chat_reaction_horizontal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatReactionHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, through the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatReactionHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root stays detached and gets no parent layout parameters.
    return ViewDataBinding.<ChatReactionHorizontalItemBinding>inflateInternal(inflater, R.layout.chat_reaction_horizontal_item, null, false, component);
  }

  public static ChatReactionHorizontalItemBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatReactionHorizontalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding constructs for the view. The cast
    // assumes the view came from chat_reaction_horizontal_item.
    return (ChatReactionHorizontalItemBinding)bind(component, view, R.layout.chat_reaction_horizontal_item);
  }
}
