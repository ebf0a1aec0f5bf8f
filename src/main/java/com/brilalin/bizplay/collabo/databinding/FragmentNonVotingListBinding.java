/*
 * Gives typed access to the views of the fragment_non_voting_list layout and carries two layout
 * variables: a VotersStatusViewModel and the NonVotingListFragment. Instances come from the static
 * inflate or bind methods. These hand this layout's id to ViewDataBinding with either a supplied
 * or the default binding component. Each variable has its own abstract setter for a subclass and a
 * getter that returns only its own field.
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
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public abstract class FragmentNonVotingListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flSendAlarm;

  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNonVoting;

  @NonNull
  public final android.widget.TextView tvSendAlarm;

  @NonNull
  public final android.view.View vShadow;

  /**
   * Read by getVm. Nothing in this class assigns it, so it stays null until set from outside.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel mVm;

  /**
   * Independent of mVm. getFragment returns it, and it is null until code outside this class
   * stores a fragment.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.vote.NonVotingListFragment mFragment;

  /**
   * Stores the five views without checks and passes _localFieldCount through to ViewDataBinding.
   */
  protected FragmentNonVotingListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flSendAlarm, android.widget.LinearLayout llEmptyView, androidx.recyclerview.widget.RecyclerView rvNonVoting, android.widget.TextView tvSendAlarm, android.view.View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSendAlarm = flSendAlarm;
    this.llEmptyView = llEmptyView;
    this.rvNonVoting = rvNonVoting;
    this.tvSendAlarm = tvSendAlarm;
    this.vShadow = vShadow;
  }

  public abstract void setVm(@Nullable com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel vm);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by a concrete subclass. The annotation permits null.
   */
  public abstract void setFragment(@Nullable com.brilalin.bizplay.collabo.content.template.vote.NonVotingListFragment fragment);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.vote.NonVotingListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentNonVotingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentNonVotingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters but does not receive the view. With
    // true, the view is added to root.
    return ViewDataBinding.<FragmentNonVotingListBinding>inflateInternal(inflater, R.layout.fragment_non_voting_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNonVotingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNonVotingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentNonVotingListBinding>inflateInternal(inflater, R.layout.fragment_non_voting_list, null, false, component);
  }

  public static FragmentNonVotingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNonVotingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_non_voting_list hierarchy.
    return (FragmentNonVotingListBinding)bind(component, view, R.layout.fragment_non_voting_list);
  }
}
