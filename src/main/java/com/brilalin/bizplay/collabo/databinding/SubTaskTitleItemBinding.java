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

public abstract class SubTaskTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItem;

  @NonNull
  public final android.widget.ImageView ivAddSubTask;

  @NonNull
  public final android.widget.LinearLayout llAddSubTaskItem;

  @NonNull
  public final android.widget.TextView tvAddSubTaskItem;

  @NonNull
  public final android.widget.TextView tvSubTaskCount;

  @NonNull
  public final android.widget.TextView tvTitleSubTask;

  /**
   * Holds the value that getSubTaskItemCount returns; it is null until something writes it, so
   * readers must allow for a null Integer.
   */
  @Bindable
  protected Integer mSubTaskItemCount;

  protected SubTaskTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clItem, android.widget.ImageView ivAddSubTask, android.widget.LinearLayout llAddSubTaskItem, android.widget.TextView tvAddSubTaskItem, android.widget.TextView tvSubTaskCount, android.widget.TextView tvTitleSubTask) {
    // The view references arrive already located by the subclass, and because each field is final
    // they are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivAddSubTask = ivAddSubTask;
    this.llAddSubTaskItem = llAddSubTaskItem;
    this.tvAddSubTaskItem = tvAddSubTaskItem;
    this.tvSubTaskCount = tvSubTaskCount;
    this.tvTitleSubTask = tvTitleSubTask;
  }

  /**
   * Has no body here, so each concrete binding decides how the count reaches the views.
   */
  public abstract void setSubTaskItemCount(@Nullable Integer subTaskItemCount);

  @Nullable
  public Integer getSubTaskItemCount() {
    return mSubTaskItemCount;
  }

  @NonNull
  public static SubTaskTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static SubTaskTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubTaskTitleItemBinding>inflateInternal(inflater, R.layout.sub_task_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubTaskTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubTaskTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubTaskTitleItemBinding>inflateInternal(inflater, R.layout.sub_task_title_item, null, false, component);
  }

  public static SubTaskTitleItemBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubTaskTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubTaskTitleItemBinding)bind(component, view, R.layout.sub_task_title_item);
  }
}
