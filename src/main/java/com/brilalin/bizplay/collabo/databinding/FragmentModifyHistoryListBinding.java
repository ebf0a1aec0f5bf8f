/*
 * Gives typed access to the views of the fragment_modify_history_list layout and holds the
 * ModifyHistoryListFragment that the layout binds against. Callers get an instance from a static
 * inflate or bind method, and each of these ends in a ViewDataBinding call with this layout's id.
 * That call uses either a component the caller supplies or DataBindingUtil's default component.
 * The constructor only stores views it is handed, so every view field is final and set once. The
 * fragment is written through the abstract setFragment, which a subclass implements, and read back
 * with getFragment.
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

/**
 * Abstract because setFragment has no body here, so only a concrete subclass can be instantiated.
 */
public abstract class FragmentModifyHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivFold;

  @NonNull
  public final android.widget.ImageView ivHome;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.RelativeLayout rlFold;

  @NonNull
  public final android.widget.RelativeLayout rlHome;

  @NonNull
  public final android.widget.RelativeLayout rlTitleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistoryList;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Nothing in this class assigns it, so getFragment returns null until code outside this class
   * stores a fragment.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryListFragment mFragment;

  /**
   * The views are kept in argument order without lookup or null checks. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentModifyHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clToolbar, android.widget.ImageView ivBack, android.widget.ImageView ivFold, android.widget.ImageView ivHome, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar, android.widget.RelativeLayout rlBack, android.widget.RelativeLayout rlFold, android.widget.RelativeLayout rlHome, android.widget.RelativeLayout rlTitleBar, androidx.recyclerview.widget.RecyclerView rvHistoryList, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivFold = ivFold;
    this.ivHome = ivHome;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlFold = rlFold;
    this.rlHome = rlHome;
    this.rlTitleBar = rlTitleBar;
    this.rvHistoryList = rvHistoryList;
    this.tvTitle = tvTitle;
  }

  public abstract void setFragment(@Nullable com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryListFragment fragment);

  @Nullable
  public com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentModifyHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent is null unless the app has set one, so the result matches calling the
    // four-argument overload with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentModifyHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated root view,
    // but the view is not added to it. With true, the view is added.
    return ViewDataBinding.<FragmentModifyHistoryListBinding>inflateInternal(inflater, R.layout.fragment_modify_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentModifyHistoryListBinding>inflateInternal(inflater, R.layout.fragment_modify_history_list, null, false, component);
  }

  public static FragmentModifyHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_modify_history_list hierarchy.
    return (FragmentModifyHistoryListBinding)bind(component, view, R.layout.fragment_modify_history_list);
  }
}
