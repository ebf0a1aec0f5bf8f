/*
 * Abstract binding for the user info layout that exposes the included toolbar binding, the server
 * location TextView and two bindable variables, an activity and a view model. A concrete subclass
 * implements the setters so it can mark its bindings dirty; the getters only return the stored
 * fields. Every static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal
 * with R.layout.activity_user_info, and the shorter ones fill in the default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.UserInfoActivity;
import com.brilalin.bizplay.collabo.config.viewmodel.UserInfoViewModel;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final SimpleToolbarBinding tbToolbar;

  @NonNull
  public final TextView tvUserServerLoc;

  @Bindable
  protected UserInfoActivity mActivity;

  @Bindable
  protected UserInfoViewModel mVm;

  /**
   * The view arguments are stored as given; the local field count tells ViewDataBinding how many
   * fields the subclass observes.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleToolbarBinding tbToolbar, TextView tvUserServerLoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbToolbar = tbToolbar;
    this.tvUserServerLoc = tvUserServerLoc;
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the user info layout.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUserInfoBinding)inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to the hierarchy.
    return (ActivityUserInfoBinding)inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * Abstract so the subclass can store the activity, flag it dirty and request a rebind in one
   * step.
   */
  public abstract void setActivity(@Nullable UserInfoActivity activity);

  @Nullable
  public UserInfoActivity getActivity() {
    return mActivity;
  }

  /**
   * Same contract as setActivity; a null view model is accepted.
   */
  public abstract void setVm(@Nullable UserInfoViewModel vm);

  @Nullable
  public UserInfoViewModel getVm() {
    return mVm;
  }
}
