/*
 * Gives typed access to the comm_post_view_layout_subtask_list layout as thirteen final view
 * fields, plus static inflate and bind factories. The factories pass that layout id to
 * ViewDataBinding helpers, which build the concrete binding. That binding's constructor then fills
 * every field once through the protected constructor. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads that accept one.
 * Callers read the fields after inflate or bind returns.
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

public abstract class CommPostViewLayoutSubtaskListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as visibility and click listeners are reachable
   * without a cast; the same holds for layoutParams and vSubtaskBlock.
   */
  @NonNull
  public final android.view.View addView;

  @NonNull
  public final android.widget.Button btnAddSubtask;

  @NonNull
  public final android.widget.LinearLayout cdSimpleSubTaskList;

  @NonNull
  public final android.widget.LinearLayout cdSubTaskList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSubTaskList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSubtaskTitle;

  @NonNull
  public final android.view.View layoutParams;

  @NonNull
  public final android.widget.LinearLayout llSubTaskList;

  @NonNull
  public final android.widget.LinearLayout llSubTaskTooltip;

  @NonNull
  public final android.widget.LinearLayout llSubTaskTooltipClose;

  /**
   * Typed as SwipeRecyclerView, so that class's own methods need no cast.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView rvSubTaskList;

  @NonNull
  public final android.widget.TextView tvSubTaskCount;

  @NonNull
  public final android.view.View vSubtaskBlock;

  /**
   * Parameters arrive in field order and are stored unchanged. Several share a type (five
   * LinearLayouts, two ConstraintLayouts and three plain Views), so a swapped argument still
   * compiles but wires the wrong view to a field.
   */
  protected CommPostViewLayoutSubtaskListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View addView, android.widget.Button btnAddSubtask, android.widget.LinearLayout cdSimpleSubTaskList, android.widget.LinearLayout cdSubTaskList, androidx.constraintlayout.widget.ConstraintLayout clSubTaskList, androidx.constraintlayout.widget.ConstraintLayout clSubtaskTitle, android.view.View layoutParams, android.widget.LinearLayout llSubTaskList, android.widget.LinearLayout llSubTaskTooltip, android.widget.LinearLayout llSubTaskTooltipClose, com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView rvSubTaskList, android.widget.TextView tvSubTaskCount, android.view.View vSubtaskBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.btnAddSubtask = btnAddSubtask;
    this.cdSimpleSubTaskList = cdSimpleSubTaskList;
    this.cdSubTaskList = cdSubTaskList;
    this.clSubTaskList = clSubTaskList;
    this.clSubtaskTitle = clSubtaskTitle;
    this.layoutParams = layoutParams;
    this.llSubTaskList = llSubTaskList;
    this.llSubTaskTooltip = llSubTaskTooltip;
    this.llSubTaskTooltipClose = llSubTaskTooltipClose;
    this.rvSubTaskList = rvSubTaskList;
    this.tvSubTaskCount = tvSubTaskCount;
    this.vSubtaskBlock = vSubtaskBlock;
  }

  /**
   * Usual entry point. It passes the default component, which is null unless set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static CommPostViewLayoutSubtaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutSubtaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step inside inflateInternal. When attachToRoot is true,
    // the tree is added to root, and the binding returned is for the inflated layout, not for
    // root.
    return ViewDataBinding.<CommPostViewLayoutSubtaskListBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_subtask_list, root, attachToRoot, component);
  }

  /**
   * Needs no parent; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static CommPostViewLayoutSubtaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutSubtaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the layout_ attributes on the layout's root
    // view are dropped and default parameters apply once it is added somewhere.
    return ViewDataBinding.<CommPostViewLayoutSubtaskListBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_subtask_list, null, false, component);
  }

  public static CommPostViewLayoutSubtaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommPostViewLayoutSubtaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommPostViewLayoutSubtaskListBinding)bind(component, view, R.layout.comm_post_view_layout_subtask_list);
  }
}
