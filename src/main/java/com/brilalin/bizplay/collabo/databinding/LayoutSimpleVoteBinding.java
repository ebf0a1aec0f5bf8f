/*
 * Declares the typed handle for the simple vote layout: two LinearLayout fields, an optional
 * PostVoteItem variable, and static factories that inflate or attach the layout. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated twin. That twin
 * calls inflateInternal or the ViewDataBinding bind helper with R.layout.layout_simple_vote. The
 * concrete subclass fills the view fields through the protected constructor and decides how
 * setItem stores the item and triggers a rebind.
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

public abstract class LayoutSimpleVoteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llMoreView;

  @NonNull
  public final android.widget.LinearLayout llVoteList;

  /**
   * Holds the item last handed to setItem; it is null until one is set, and getItem returns it
   * unchanged.
   */
  @Nullable
  protected com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem mItem;

  protected LayoutSimpleVoteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llMoreView, android.widget.LinearLayout llVoteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMoreView = llMoreView;
    this.llVoteList = llVoteList;
  }

  /**
   * Subclasses decide how the item is stored and when its values reach the views.
   */
  public abstract void setItem(@Nullable com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem item);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutSimpleVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself; with true, the view is added to root.
    return ViewDataBinding.<LayoutSimpleVoteBinding>inflateInternal(inflater, R.layout.layout_simple_vote, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimpleVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view comes back detached and gets no layout params from a
    // container.
    return ViewDataBinding.<LayoutSimpleVoteBinding>inflateInternal(inflater, R.layout.layout_simple_vote, null, false, component);
  }

  public static LayoutSimpleVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the bind helper which binding class to build for view.
    return (LayoutSimpleVoteBinding)bind(component, view, R.layout.layout_simple_vote);
  }
}
