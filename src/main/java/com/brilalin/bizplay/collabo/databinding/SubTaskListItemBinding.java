/*
 * Declares the typed view handles and the three bindable variables for the sub_task_list_item row
 * layout, along with static factories that inflate or bind that layout. The getters read the
 * protected fields directly, but every setter is abstract. Writing a variable therefore goes
 * through the concrete binding, which also records what must be redrawn. Each inflate and bind
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. Those twins end in ViewDataBinding's internal inflate or bind, keyed by the
 * same layout ID.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.custom.library.ui.base.BaseEditText;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;

public abstract class SubTaskListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final BaseEditText etTaskName;

  @NonNull
  public final FrameLayout flTaskUser;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivProfilePhoto;

  @NonNull
  public final LinearLayout llTaskName;

  @NonNull
  public final RelativeLayout rlTaskBox;

  @NonNull
  public final TextView tvTaskFinishDate;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskStatusRequest;

  /**
   * The bindable variables stay null until a setter runs. The concrete binding treats a null edit
   * mode as false, reads nothing from a null item, and passes nulls on to the views.
   */
  @Bindable
  protected FUNC_DEPLOY_LIST mFuncDeployList;

  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected SubTaskItem mSubTaskItem;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The views
   * arrive already cast, in this fixed parameter order, from the array the subclass built.
   */
  public SubTaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, BaseEditText etTaskName, FrameLayout flTaskUser, ImageView ivBottomLine,
      ImageView ivProfilePhoto, LinearLayout llTaskName, RelativeLayout rlTaskBox, TextView tvTaskFinishDate,
      TextView tvTaskName, TextView tvTaskStatusRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.etTaskName = etTaskName;
    this.flTaskUser = flTaskUser;
    this.ivBottomLine = ivBottomLine;
    this.ivProfilePhoto = ivProfilePhoto;
    this.llTaskName = llTaskName;
    this.rlTaskBox = rlTaskBox;
    this.tvTaskFinishDate = tvTaskFinishDate;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatusRequest = tvTaskStatusRequest;
  }

  public abstract void setFuncDeployList(@Nullable FUNC_DEPLOY_LIST FuncDeployList);

  @Nullable
  public FUNC_DEPLOY_LIST getFuncDeployList() {
    return mFuncDeployList;
  }

  public abstract void setIsEditMode(@Nullable Boolean IsEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setSubTaskItem(@Nullable SubTaskItem SubTaskItem);

  @Nullable
  public SubTaskItem getSubTaskItem() {
    return mSubTaskItem;
  }

  /**
   * Passing a parent with attachToRoot false lets the row take the parent's layout params without
   * being added to it, the usual choice for list adapters.
   */
  @NonNull
  public static SubTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubTaskListItemBinding>inflateInternal(inflater, R.layout.sub_task_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static SubTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubTaskListItemBinding>inflateInternal(inflater, R.layout.sub_task_list_item, null, false, component);
  }

  /**
   * Expects a view whose hierarchy came from sub_task_list_item, because the cast assumes the
   * binding found for it is of this type.
   */
  public static SubTaskListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubTaskListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubTaskListItemBinding)bind(component, view, R.layout.sub_task_list_item);
  }
}
