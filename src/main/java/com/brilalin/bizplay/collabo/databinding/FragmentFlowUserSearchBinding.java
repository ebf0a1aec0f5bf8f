/*
 * Holds typed references for the fragment_flow_user_search layout: a nested toolbar binding, two
 * LinearLayouts, two RecyclerViews and two RelativeLayouts. Instances are created by the static
 * factories. The inflate overloads build a new tree from that layout, and the bind overloads wrap
 * a tree inflated from it earlier. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which call the base class with the layout
 * id. No bindable variables are declared, so the binding only exposes views.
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

public abstract class FragmentFlowUserSearchBinding extends ViewDataBinding {
  /**
   * This is a nested binding; the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final android.widget.LinearLayout llSearchEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lvParticipant;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lvParticipantSearch;

  @NonNull
  public final android.widget.RelativeLayout rlParticipantList;

  @NonNull
  public final android.widget.RelativeLayout rlParticipantSearchList;

  /**
   * Each argument is stored into the field at the same position. The two LinearLayouts, the two
   * RecyclerViews and the two RelativeLayouts share types, so a swapped pair would still compile
   * and cast but would point to the wrong views.
   */
  protected FragmentFlowUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.LinearLayout llEmptyView, android.widget.LinearLayout llSearchEmptyView, androidx.recyclerview.widget.RecyclerView lvParticipant, androidx.recyclerview.widget.RecyclerView lvParticipantSearch, android.widget.RelativeLayout rlParticipantList, android.widget.RelativeLayout rlParticipantSearchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.llEmptyView = llEmptyView;
    this.llSearchEmptyView = llSearchEmptyView;
    this.lvParticipant = lvParticipant;
    this.lvParticipantSearch = lvParticipantSearch;
    this.rlParticipantList = rlParticipantList;
    this.rlParticipantSearchList = rlParticipantSearchList;
  }

  @NonNull
  public static FragmentFlowUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentFlowUserSearchBinding>inflateInternal(inflater, R.layout.fragment_flow_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlowUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentFlowUserSearchBinding>inflateInternal(inflater, R.layout.fragment_flow_user_search, null, false, component);
  }

  public static FragmentFlowUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlowUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_flow_user_search.
    return (FragmentFlowUserSearchBinding)bind(component, view, R.layout.fragment_flow_user_search);
  }
}
