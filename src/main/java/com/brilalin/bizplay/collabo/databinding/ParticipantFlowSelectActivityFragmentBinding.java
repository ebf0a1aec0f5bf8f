/*
 * Holds typed references to the nine views that carry ids in the
 * participant_flow_select_activity_fragment layout, and supplies the static entry points that
 * create or attach a binding for that layout. Every inflate and bind overload ends in the
 * library's inflateInternal or bind call with the same layout resource. The concrete object
 * returned is whichever subclass the library maps to that layout; the Impl class in this package
 * fills the fields from its view array. The fields are final and set once in the constructor, so
 * callers read views straight off the binding instead of searching the tree.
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

public abstract class ParticipantFlowSelectActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnInviteParticipant;

  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final android.widget.LinearLayout llSearchEmptyView;

  @NonNull
  public final android.widget.LinearLayout llSearchLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lvParticipant;

  @NonNull
  public final android.widget.RelativeLayout rlParticipantList;

  @NonNull
  public final android.widget.RelativeLayout rlParticipantSearchList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvParticipantSearch;

  @NonNull
  public final android.widget.TextView tvEmptyMessage;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * Impl passes 0. View arguments arrive in the same order as the fields, and each is stored
   * without a check, so the caller must supply the view that matches each id.
   */
  protected ParticipantFlowSelectActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnInviteParticipant, android.widget.LinearLayout llEmptyView, android.widget.LinearLayout llSearchEmptyView, android.widget.LinearLayout llSearchLayout, androidx.recyclerview.widget.RecyclerView lvParticipant, android.widget.RelativeLayout rlParticipantList, android.widget.RelativeLayout rlParticipantSearchList, androidx.recyclerview.widget.RecyclerView rvParticipantSearch, android.widget.TextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteParticipant = btnInviteParticipant;
    this.llEmptyView = llEmptyView;
    this.llSearchEmptyView = llSearchEmptyView;
    this.llSearchLayout = llSearchLayout;
    this.lvParticipant = lvParticipant;
    this.rlParticipantList = rlParticipantList;
    this.rlParticipantSearchList = rlParticipantSearchList;
    this.rvParticipantSearch = rvParticipantSearch;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @NonNull
  public static ParticipantFlowSelectActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default. When attachToRoot is
    // true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantFlowSelectActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParticipantFlowSelectActivityFragmentBinding>inflateInternal(inflater, R.layout.participant_flow_select_activity_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ParticipantFlowSelectActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantFlowSelectActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached. Without a parent, the
    // inflater does not build layout params for the root element.
    return ViewDataBinding.<ParticipantFlowSelectActivityFragmentBinding>inflateInternal(inflater, R.layout.participant_flow_select_activity_fragment, null, false, component);
  }

  public static ParticipantFlowSelectActivityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipantFlowSelectActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against this layout id and returns a binding for it; the cast
    // relies on that binding being of this layout's type.
    return (ParticipantFlowSelectActivityFragmentBinding)bind(component, view, R.layout.participant_flow_select_activity_fragment);
  }
}
