/*
 * Exposes the single ImageView of the chat_reaction_count_item layout's sibling,
 * chat_reaction_horizontal_item, no: exposes the three views of chat_reaction_count_item (a
 * ConstraintLayout, an ImageView and a TextView) as final fields, with static methods that either
 * inflate that layout or wrap a view already inflated from it. Each inflate and bind overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload hands the layout id to ViewDataBinding, which
 * builds the concrete binding for it. Callers keep the returned binding and reach views through
 * its fields instead of looking them up by id.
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

public abstract class ChatReactionCountItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivReaction;

  @NonNull
  public final android.widget.TextView tvReactionCount;

  /**
   * Each field is assigned once here. The concrete subclass pulls the views out of its mapped view
   * array and passes them in the order clRoot, ivReaction, tvReactionCount.
   */
  protected ChatReactionCountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.ImageView ivReaction, android.widget.TextView tvReactionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivReaction = ivReaction;
    this.tvReactionCount = tvReactionCount;
  }

  @NonNull
  public static ChatReactionCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view later, as a list adapter does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatReactionCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatReactionCountItemBinding>inflateInternal(inflater, R.layout.chat_reaction_count_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatReactionCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatReactionCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ChatReactionCountItemBinding>inflateInternal(inflater, R.layout.chat_reaction_count_item, null, false, component);
  }

  public static ChatReactionCountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatReactionCountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view. The
    // view is expected to come from chat_reaction_count_item for the cast to hold.
    return (ChatReactionCountItemBinding)bind(component, view, R.layout.chat_reaction_count_item);
  }
}
