/*
 * Holds typed references to the views of the chatting_list_fragment layout, together with two
 * bindable variables: the ChattingListFragment and its ChattingListViewModel. Two of the fields,
 * chattingListMain and layoutShimmer, are bindings of nested layouts rather than views, so their
 * children are reached one level down. A concrete subclass passes all views and nested bindings to
 * the protected constructor and implements setFragment and setVm, while the getters read back
 * mFragment and mVm. The static inflate and bind overloads follow the same path as the other
 * bindings, through DataBindingUtil's default component to ViewDataBinding with
 * R.layout.chatting_list_fragment.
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
import androidx.lifecycle.LifecycleOwner;
import com.brilalin.bizplay.collabo.R;

public abstract class ChattingListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btChattingExit;

  /**
   * This is the nested ChattingListMainBinding, which exposes the list, its refresh container and
   * its empty view, so those views are reached through this field.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ChattingListMainBinding chattingListMain;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEditBottombar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEditToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clKywon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  @NonNull
  public final android.widget.ImageView ivAlarmOnOff;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivKrxOption;

  @NonNull
  public final android.widget.ImageView ivKyowonGroupware;

  @NonNull
  public final android.widget.ImageView ivOrganization;

  @NonNull
  public final android.widget.ImageView ivSearch;

  /**
   * This is a binding object for the nested ShimmerLayoutChattingList layout, not a plain View.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ShimmerLayoutChattingListBinding layoutShimmer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutToolbar;

  @NonNull
  public final android.widget.TextView tvEditchat;

  @NonNull
  public final android.widget.TextView tvEditchatChoiceCancel;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View vTopLine;

  /**
   * The value is null until something assigns it; getFragment returns it as stored.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.chatting.ChattingListFragment mFragment;

  /**
   * This is the second bindable variable and is independent of mFragment, so either one may be
   * null while the other is set.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel mVm;

  protected ChattingListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btChattingExit, com.brilalin.bizplay.collabo.databinding.ChattingListMainBinding chattingListMain, androidx.constraintlayout.widget.ConstraintLayout clEditBottombar, androidx.constraintlayout.widget.ConstraintLayout clEditToolbar, androidx.constraintlayout.widget.ConstraintLayout clKywon, androidx.constraintlayout.widget.ConstraintLayout clToolbar, android.widget.ImageView ivAlarmOnOff, android.widget.ImageView ivBack, android.widget.ImageView ivKrxOption, android.widget.ImageView ivKyowonGroupware, android.widget.ImageView ivOrganization, android.widget.ImageView ivSearch, com.brilalin.bizplay.collabo.databinding.ShimmerLayoutChattingListBinding layoutShimmer, androidx.constraintlayout.widget.ConstraintLayout layoutToolbar, android.widget.TextView tvEditchat, android.widget.TextView tvEditchatChoiceCancel, android.widget.TextView tvTitle, android.view.View vTopLine) {
    // Each view argument is stored in the final field of the same name, so the subclass must pass
    // them in the declared parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btChattingExit = btChattingExit;
    this.chattingListMain = chattingListMain;
    this.clEditBottombar = clEditBottombar;
    this.clEditToolbar = clEditToolbar;
    this.clKywon = clKywon;
    this.clToolbar = clToolbar;
    this.ivAlarmOnOff = ivAlarmOnOff;
    this.ivBack = ivBack;
    this.ivKrxOption = ivKrxOption;
    this.ivKyowonGroupware = ivKyowonGroupware;
    this.ivOrganization = ivOrganization;
    this.ivSearch = ivSearch;
    this.layoutShimmer = layoutShimmer;
    this.layoutToolbar = layoutToolbar;
    this.tvEditchat = tvEditchat;
    this.tvEditchatChoiceCancel = tvEditchatChoiceCancel;
    this.tvTitle = tvTitle;
    this.vTopLine = vTopLine;
  }

  /**
   * The concrete subclass supplies the body, and callers use it rather than writing mFragment
   * directly.
   */
  public abstract void setFragment(@Nullable com.brilalin.bizplay.collabo.chatting.ChattingListFragment fragment);

  @Nullable
  public com.brilalin.bizplay.collabo.chatting.ChattingListFragment getFragment() {
    return mFragment;
  }

  /**
   * This is likewise left to the concrete subclass, and getVm returns mVm, which is null until
   * assigned.
   */
  public abstract void setVm(@Nullable com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel vm);

  @Nullable
  public com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChattingListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This passes DataBindingUtil's default component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ChattingListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views are added to root, but the returned binding's root is
    // still the layout's own top view.
    return ViewDataBinding.<ChattingListFragmentBinding>inflateInternal(inflater, R.layout.chatting_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChattingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChattingListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ChattingListFragmentBinding>inflateInternal(inflater, R.layout.chatting_list_fragment, null, false, component);
  }

  public static ChattingListFragmentBinding bind(@NonNull View view) {
    // Use this to wrap a view already inflated from chatting_list_fragment, for example one
    // obtained without this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChattingListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, which this cast narrows to the list fragment's
    // binding type.
    return (ChattingListFragmentBinding)bind(component, view, R.layout.chatting_list_fragment);
  }
}
