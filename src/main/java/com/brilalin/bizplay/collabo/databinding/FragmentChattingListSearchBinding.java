/*
 * Base binding for the chat list search screen, fragment_chatting_list_search. It exposes an
 * included toolbar binding, empty-state and selected-user frames, and a separate container,
 * RecyclerView and "more" label for each of the chat room list and the user list, plus one divider
 * view, all fixed in the constructor. A single untyped fragment variable is held in mFragment. The
 * subclass implements the abstract setFragment to store it and wire click listeners, and inflate
 * and bind are the static ways in.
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

public abstract class FragmentChattingListSearchBinding extends ViewDataBinding {
  /**
   * This field is a nested binding for an included layout, not a View; the subclass forwards
   * invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final android.widget.FrameLayout flEmptyView;

  @NonNull
  public final android.widget.FrameLayout flSelectUser;

  @NonNull
  public final android.widget.LinearLayout llChattingRoomList;

  @NonNull
  public final android.widget.LinearLayout llUserList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChattingRoomList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUserList;

  @NonNull
  public final android.widget.TextView tvChattingRoomListMoreView;

  @NonNull
  public final android.widget.TextView tvUserListMoreView;

  @NonNull
  public final android.view.View vUnderAll;

  /**
   * The field is typed as Object, so any value can be stored here; the subclass casts it to
   * ChattingListSearchFragment when binding, and that cast throws ClassCastException for any other
   * type.
   */
  @Nullable
  protected Object mFragment;

  protected FragmentChattingListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.FrameLayout flEmptyView, android.widget.FrameLayout flSelectUser, android.widget.LinearLayout llChattingRoomList, android.widget.LinearLayout llUserList, androidx.recyclerview.widget.RecyclerView rvChattingRoomList, androidx.recyclerview.widget.RecyclerView rvUserList, android.widget.TextView tvChattingRoomListMoreView, android.widget.TextView tvUserListMoreView, android.view.View vUnderAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.flEmptyView = flEmptyView;
    this.flSelectUser = flSelectUser;
    this.llChattingRoomList = llChattingRoomList;
    this.llUserList = llUserList;
    this.rvChattingRoomList = rvChattingRoomList;
    this.rvUserList = rvUserList;
    this.tvChattingRoomListMoreView = tvChattingRoomListMoreView;
    this.tvUserListMoreView = tvUserListMoreView;
    this.vUnderAll = vUnderAll;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a rebind.
   */
  public abstract void setFragment(@Nullable Object Fragment);

  @Nullable
  public Object getFragment() {
    // Returns the stored value uncast, or null until setFragment has run.
    return mFragment;
  }

  @NonNull
  public static FragmentChattingListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChattingListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Routes to inflateInternal with the search layout id, the same path the three-argument
    // overload takes.
    return ViewDataBinding.<FragmentChattingListSearchBinding>inflateInternal(inflater, R.layout.fragment_chatting_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChattingListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChattingListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentChattingListSearchBinding>inflateInternal(inflater, R.layout.fragment_chatting_list_search, null, false, component);
  }

  public static FragmentChattingListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChattingListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so the view must be the root of fragment_chatting_list_search.
    return (FragmentChattingListSearchBinding)bind(component, view, R.layout.fragment_chatting_list_search);
  }
}
