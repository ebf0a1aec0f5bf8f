/*
 * Holds typed, non-null references to the views of one task list row. Static factories either
 * inflate the task_list_item layout or attach to a view that is already inflated. Each factory
 * resolves through ViewDataBinding, which picks the concrete binding for the layout. The
 * non-deprecated overloads only supply the default binding component and delegate to the
 * deprecated ones that take it explicitly.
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

/**
 * Every field is final and set once in the constructor, so a binding refers to the same view
 * objects for its whole lifetime.
 */
public abstract class TaskListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPriority;

  @NonNull
  public final android.widget.ImageView ivSubTaskCount;

  @NonNull
  public final android.widget.LinearLayout llSubTaskCount;

  @NonNull
  public final android.widget.RelativeLayout rlRootView;

  @NonNull
  public final android.widget.RelativeLayout rlTaskBox;

  @NonNull
  public final android.widget.RelativeLayout rlTaskPriority;

  @NonNull
  public final android.widget.RelativeLayout rlTaskPriorityDate;

  @NonNull
  public final android.widget.TextView tvSubTaskCount;

  @NonNull
  public final android.widget.TextView tvTaskDate;

  @NonNull
  public final android.widget.TextView tvTaskName;

  @NonNull
  public final android.widget.TextView tvTaskPriority;

  @NonNull
  public final android.widget.TextView tvTaskSttsComplete;

  @NonNull
  public final android.widget.TextView tvTaskSttsFeedback;

  @NonNull
  public final android.widget.TextView tvTaskSttsHold;

  @NonNull
  public final android.widget.TextView tvTaskSttsProgress;

  @NonNull
  public final android.widget.TextView tvTaskSttsRequest;

  /**
   * Declared as a plain View rather than a widget subclass; the subclass's casts must match these
   * declared types.
   */
  @NonNull
  public final android.view.View viewPriorityVertical;

  @NonNull
  public final android.view.View taskListItemDivider;

  /**
   * The parameter order is the contract with the subclass, which passes its mapped slots 1 to 18
   * in this order. Swapping two arguments of the same type would compile and quietly bind the
   * wrong views.
   */
  protected TaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPriority, android.widget.ImageView ivSubTaskCount, android.widget.LinearLayout llSubTaskCount, android.widget.RelativeLayout rlRootView, android.widget.RelativeLayout rlTaskBox, android.widget.RelativeLayout rlTaskPriority, android.widget.RelativeLayout rlTaskPriorityDate, android.widget.TextView tvSubTaskCount, android.widget.TextView tvTaskDate, android.widget.TextView tvTaskName, android.widget.TextView tvTaskPriority, android.widget.TextView tvTaskSttsComplete, android.widget.TextView tvTaskSttsFeedback, android.widget.TextView tvTaskSttsHold, android.widget.TextView tvTaskSttsProgress, android.widget.TextView tvTaskSttsRequest, android.view.View viewPriorityVertical, android.view.View taskListItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // The order of these assignments does not matter, because each final field is set exactly
    // once.
    this.taskListItemDivider = taskListItemDivider;
    this.ivPriority = ivPriority;
    this.ivSubTaskCount = ivSubTaskCount;
    this.llSubTaskCount = llSubTaskCount;
    this.rlRootView = rlRootView;
    this.rlTaskBox = rlTaskBox;
    this.rlTaskPriority = rlTaskPriority;
    this.rlTaskPriorityDate = rlTaskPriorityDate;
    this.tvSubTaskCount = tvSubTaskCount;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskName = tvTaskName;
    this.tvTaskPriority = tvTaskPriority;
    this.tvTaskSttsComplete = tvTaskSttsComplete;
    this.tvTaskSttsFeedback = tvTaskSttsFeedback;
    this.tvTaskSttsHold = tvTaskSttsHold;
    this.tvTaskSttsProgress = tvTaskSttsProgress;
    this.tvTaskSttsRequest = tvTaskSttsRequest;
    this.viewPriorityVertical = viewPriorityVertical;
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated row is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.task_list_item and returns its binding typed as this class.
    return ViewDataBinding.<TaskListItemBinding>inflateInternal(inflater, R.layout.task_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaskListItemBinding>inflateInternal(inflater, R.layout.task_list_item, null, false, component);
  }

  public static TaskListItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from task_list_item, for example a reused row, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the task_list_item layout.
    return (TaskListItemBinding)bind(component, view, R.layout.task_list_item);
  }
}
