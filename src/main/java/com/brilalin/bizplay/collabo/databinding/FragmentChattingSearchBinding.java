/*
 * Declares the typed binding for the fragment_chatting_search layout: the included toolbar's
 * binding, an empty-state LinearLayout, a RecyclerView and a plain View, each stored once in a
 * final field by the subclass constructor. Every static inflate and bind overload ends in the
 * library's inflate or bind call for this layout. The shorter forms pass DataBindingUtil's default
 * component.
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

public abstract class FragmentChattingSearchBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final android.widget.LinearLayout llChattingSearchEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchList;

  @NonNull
  public final android.view.View viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve;
   * FragmentChattingSearchBindingImpl passes 1.
   */
  protected FragmentChattingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.LinearLayout llChattingSearchEmptyView, androidx.recyclerview.widget.RecyclerView rvSearchList, android.view.View viewModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.llChattingSearchEmptyView = llChattingSearchEmptyView;
    this.rvSearchList = rvSearchList;
    this.viewModel = viewModel;
  }

  @NonNull
  public static FragmentChattingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChattingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built. When attachToRoot is false, root only
    // supplies layout params and the new view is not added to it.
    return ViewDataBinding.<FragmentChattingSearchBinding>inflateInternal(inflater, R.layout.fragment_chatting_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChattingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChattingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<FragmentChattingSearchBinding>inflateInternal(inflater, R.layout.fragment_chatting_search, null, false, component);
  }

  public static FragmentChattingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChattingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only when that view's hierarchy comes
    // from fragment_chatting_search.
    return (FragmentChattingSearchBinding)bind(component, view, R.layout.fragment_chatting_search);
  }
}
