/*
 * Declares the voting list layout's views (an empty-state LinearLayout, the voting RecyclerView
 * and an included toolbar binding) along with one layout variable holding a VotersStatusViewModel.
 * setVm is left to the concrete subclass, and getVm reads mVm back. Every inflate or bind factory
 * resolves to R.layout.fragment_voting_list, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel;

public abstract class FragmentVotingListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVoting;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @Bindable
  protected VotersStatusViewModel mVm;

  /**
   * The subclass passes views it has already located; none are looked up here.
   */
  protected FragmentVotingListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llEmptyView, androidx.recyclerview.widget.RecyclerView rvVoting, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.rvVoting = rvVoting;
    this.simpleToolbar = simpleToolbar;
  }

  public abstract void setVm(@Nullable VotersStatusViewModel vm);

  @Nullable
  public VotersStatusViewModel getVm() {
    // Returns null before any setVm call.
    return mVm;
  }

  @NonNull
  public static FragmentVotingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentVotingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVotingListBinding>inflateInternal(inflater, R.layout.fragment_voting_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVotingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVotingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentVotingListBinding>inflateInternal(inflater, R.layout.fragment_voting_list, null, false, component);
  }

  public static FragmentVotingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVotingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_voting_list.
    return (FragmentVotingListBinding)bind(component, view, R.layout.fragment_voting_list);
  }
}
