/*
 * Exposes fifteen views of the item_ai_task_item layout as final public fields, so code can read
 * them directly instead of searching the tree. The public constructor only stores views a subclass
 * has already located. Every static bind and inflate overload routes to ViewDataBinding with
 * R.layout.item_ai_task_item, substituting DataBindingUtil.getDefaultComponent() when the caller
 * passes no component.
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

public abstract class ItemAiTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Group gTask;

  @NonNull
  public final android.widget.RelativeLayout rlRootView;

  @NonNull
  public final android.widget.RelativeLayout rlTaskBox;

  @NonNull
  public final android.widget.TextView tvTaskName;

  @NonNull
  public final android.widget.TextView tvTaskStts;

  @NonNull
  public final android.widget.RelativeLayout rlTaskPriorityDate;

  @NonNull
  public final android.widget.RelativeLayout rlTaskPriority;

  @NonNull
  public final android.widget.ImageView ivPriority;

  @NonNull
  public final android.widget.TextView tvTaskPriority;

  /**
   * Typed as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final android.view.View viewPriorityVertical;

  @NonNull
  public final android.widget.TextView tvTaskDate;

  @NonNull
  public final android.widget.LinearLayout llSubTaskCount;

  @NonNull
  public final android.widget.ImageView ivSubTaskCount;

  @NonNull
  public final android.widget.TextView tvSubTaskCount;

  @NonNull
  public final android.widget.TextView tvMoreResult;

  /**
   * This constructor is public, unlike the other binding types' constructors, but it still expects
   * fully located views. The argument order must match the order the subclass passes, with the
   * Group first and tvMoreResult last.
   */
  public ItemAiTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group gTask, android.widget.RelativeLayout rlRootView, android.widget.RelativeLayout rlTaskBox, android.widget.TextView tvTaskName, android.widget.TextView tvTaskStts, android.widget.RelativeLayout rlTaskPriorityDate, android.widget.RelativeLayout rlTaskPriority, android.widget.ImageView ivPriority, android.widget.TextView tvTaskPriority, android.view.View viewPriorityVertical, android.widget.TextView tvTaskDate, android.widget.LinearLayout llSubTaskCount, android.widget.ImageView ivSubTaskCount, android.widget.TextView tvSubTaskCount, android.widget.TextView tvMoreResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gTask = gTask;
    this.rlRootView = rlRootView;
    this.rlTaskBox = rlTaskBox;
    this.tvTaskName = tvTaskName;
    this.tvTaskStts = tvTaskStts;
    this.rlTaskPriorityDate = rlTaskPriorityDate;
    this.rlTaskPriority = rlTaskPriority;
    this.ivPriority = ivPriority;
    this.tvTaskPriority = tvTaskPriority;
    this.viewPriorityVertical = viewPriorityVertical;
    this.tvTaskDate = tvTaskDate;
    this.llSubTaskCount = llSubTaskCount;
    this.ivSubTaskCount = ivSubTaskCount;
    this.tvSubTaskCount = tvSubTaskCount;
    this.tvMoreResult = tvMoreResult;
  }

  /**
   * Passes the default component; the view must come from item_ai_task_item for the cast in the
   * overload below to hold.
   */
  public static ItemAiTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiTaskItemBinding)bind(component, view, R.layout.item_ai_task_item);
  }

  @Deprecated
  @NonNull
  public static ItemAiTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflateInternal result instead of passing a type argument; either way, the layout
    // id decides which binding is built.
    return (ItemAiTaskItemBinding)inflateInternal(inflater, R.layout.item_ai_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached and its XML
    // layout params are dropped.
    return (ItemAiTaskItemBinding)inflateInternal(inflater, R.layout.item_ai_task_item, null, false, component);
  }
}
