/*
 * Abstract binding for the sub-task list item layout. It holds the item's views as final fields
 * and exposes two bindable variables, funcDeployList and subTaskItem. Static inflate and bind
 * factories create a binding for the sub_task_item layout or attach one to an already inflated
 * view. The setters are abstract, so the concrete binding decides which dirty bits they set and
 * when to rebind.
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

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;

public abstract class SubTaskItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clItem;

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

  @Bindable
  protected FUNC_DEPLOY_LIST mFuncDeployList;

  @Bindable
  protected SubTaskItem mSubTaskItem;

  /**
   * Views arrive already located, in this parameter order. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  public SubTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, FrameLayout flTaskUser, ImageView ivBottomLine,
      ImageView ivProfilePhoto, LinearLayout llTaskName, RelativeLayout rlTaskBox,
      TextView tvTaskFinishDate, TextView tvTaskName, TextView tvTaskStatusRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.flTaskUser = flTaskUser;
    this.ivBottomLine = ivBottomLine;
    this.ivProfilePhoto = ivProfilePhoto;
    this.llTaskName = llTaskName;
    this.rlTaskBox = rlTaskBox;
    this.tvTaskFinishDate = tvTaskFinishDate;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatusRequest = tvTaskStatusRequest;
  }

  @NonNull
  public static SubTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. No parent is given, so the inflated view is not attached
    // to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sub_task_item and returns its binding. When attachToRoot is true and root
    // is non-null, the view is added to root.
    return ViewDataBinding.<SubTaskItemBinding>inflateInternal(inflater, R.layout.sub_task_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubTaskItemBinding>inflateInternal(inflater, R.layout.sub_task_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from sub_task_item instead of inflating a new one.
   */
  public static SubTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from R.layout.sub_task_item.
    return (SubTaskItemBinding)bind(component, view, R.layout.sub_task_item);
  }

  @Nullable
  public FUNC_DEPLOY_LIST getFuncDeployList() {
    return mFuncDeployList;
  }

  @Nullable
  public SubTaskItem getSubTaskItem() {
    return mSubTaskItem;
  }

  public abstract void setFuncDeployList(@Nullable FUNC_DEPLOY_LIST funcDeployList);

  public abstract void setSubTaskItem(@Nullable SubTaskItem subTaskItem);
}
