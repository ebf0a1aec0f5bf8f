/*
 * Declares the binding type for the reaction layout: five LinearLayouts held as public final
 * fields, plus static factories. The factories either inflate
 * R.layout.comm_post_view_reaction_layout or attach to a view that is already inflated. The short
 * overloads supply DataBindingUtil's default component and delegate to the longer ones, which call
 * ViewDataBinding's inflateInternal or bind with the layout id. The concrete subclass does the
 * view mapping.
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

public abstract class CommPostViewReactionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llReaction1;

  @NonNull
  public final android.widget.LinearLayout llReaction2;

  @NonNull
  public final android.widget.LinearLayout llReaction3;

  @NonNull
  public final android.widget.LinearLayout llReaction4;

  @NonNull
  public final android.widget.LinearLayout llReaction5;

  /**
   * The five LinearLayouts arrive already found by the subclass and are stored in parameter order;
   * _localFieldCount tells the base class how many observable fields it may track.
   */
  protected CommPostViewReactionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llReaction1, android.widget.LinearLayout llReaction2, android.widget.LinearLayout llReaction3, android.widget.LinearLayout llReaction4, android.widget.LinearLayout llReaction5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReaction1 = llReaction1;
    this.llReaction2 = llReaction2;
    this.llReaction3 = llReaction3;
    this.llReaction4 = llReaction4;
    this.llReaction5 = llReaction5;
  }

  @NonNull
  public static CommPostViewReactionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewReactionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommPostViewReactionLayoutBinding>inflateInternal(inflater, R.layout.comm_post_view_reaction_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommPostViewReactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewReactionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached, so callers add it themselves.
    return ViewDataBinding.<CommPostViewReactionLayoutBinding>inflateInternal(inflater, R.layout.comm_post_view_reaction_layout, null, false, component);
  }

  public static CommPostViewReactionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommPostViewReactionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this reaction layout.
    return (CommPostViewReactionLayoutBinding)bind(component, view, R.layout.comm_post_view_reaction_layout);
  }
}
