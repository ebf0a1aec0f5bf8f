/*
 * Holds typed references to the views of the fragment_write_task3 layout (edit text, buttons,
 * image views, card views, recycler views, a web view, progress bars, a check box and many
 * containers) plus a bindable WriteTask3ViewModel. Each static inflate overload inflates that
 * layout through ViewDataBinding.inflateInternal, and each bind overload wraps a view that is
 * already inflated. Both routes yield an instance whose constructor receives every view
 * positionally and stores it in a final field. The view model lives in mVm: setVm is abstract and
 * getVm only reads the field back, so callers inflate or bind first and then hand over the model.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.custom.library.ui.base.BaseEditText;
import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ScrollableWebView;
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel;

/**
 * Abstract, so it cannot be constructed directly; code obtains instances from the static inflate
 * and bind methods, which return a concrete subtype that supplies setVm.
 */
public abstract class FragmentWriteTask3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddSubTask;

  @NonNull
  public final ConstraintLayout clAddTaskChargerItem;

  @NonNull
  public final ConstraintLayout clSelectFinishDateItem;

  @NonNull
  public final ConstraintLayout clSelectSection;

  @NonNull
  public final ConstraintLayout clSelectStartDateItem;

  @NonNull
  public final ConstraintLayout clSelectTaskPriorityItem;

  @NonNull
  public final ConstraintLayout clSelectTaskProgressStatusItem;

  @NonNull
  public final ConstraintLayout clSelectTaskStatusItem;

  @NonNull
  public final ConstraintLayout clShowAddItemList;

  @NonNull
  public final ConstraintLayout clSubTaskList;

  @NonNull
  public final ConstraintLayout clSubTaskTitle;

  @NonNull
  public final ConstraintLayout clSwv;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final MaterialCardView cvSubTaskList;

  @NonNull
  public final View dividerTaskTitle;

  @NonNull
  public final BaseEditText etTaskTitle;

  /**
   * Unlike its neighbours, this field holds an ItemCreatingAiBinding object. Views beneath it are
   * reached through that object's own fields rather than directly from this class.
   */
  @NonNull
  public final ItemCreatingAiBinding itemAiSubtaskCreating;

  @NonNull
  public final ImageView ivAddTaskChargerArrow;

  @NonNull
  public final ImageView ivAddTaskChargerIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectFinishDateArrow;

  @NonNull
  public final ImageView ivSelectFinishDateClose;

  @NonNull
  public final ImageView ivSelectFinishDateIcon;

  @NonNull
  public final ImageView ivSelectSectionArrow;

  @NonNull
  public final ImageView ivSelectSectionClose;

  @NonNull
  public final ImageView ivSelectSectionIcon;

  @NonNull
  public final ImageView ivSelectStartDateArrow;

  @NonNull
  public final ImageView ivSelectStartDateClose;

  @NonNull
  public final ImageView ivSelectStartDateIcon;

  @NonNull
  public final ImageView ivSelectTaskPriorityArrow;

  @NonNull
  public final ImageView ivSelectTaskPriorityIcon;

  @NonNull
  public final ImageView ivSelectTaskProgressStatusArrow;

  @NonNull
  public final ImageView ivSelectTaskProgressStatusIcon;

  @NonNull
  public final ImageView ivShowAddItemList;

  @NonNull
  public final ImageView ivSubTaskTitle;

  @NonNull
  public final ImageView ivTaskPriority;

  @NonNull
  public final ImageView ivTaskStatus;

  @NonNull
  public final ImageView ivTaskStatusArrow;

  @NonNull
  public final ImageView ivTaskStatusIcon;

  @NonNull
  public final LinearLayout llAddItemList;

  @NonNull
  public final LinearLayout llAddTaskChargerItem;

  @NonNull
  public final LinearLayout llAddTaskChargerItemList;

  @NonNull
  public final LinearLayout llAddTaskChargerLayout;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSelectFinishDateItem;

  @NonNull
  public final LinearLayout llSelectSection;

  @NonNull
  public final LinearLayout llSelectStartDateItem;

  @NonNull
  public final LinearLayout llSelectTaskPriorityItem;

  @NonNull
  public final LinearLayout llSelectTaskProgressStatus;

  @NonNull
  public final LinearLayout llSelectTaskProgressStatusItem;

  @NonNull
  public final LinearLayout llSelectTaskStatusItem;

  @NonNull
  public final LinearLayout llSelectedTaskPriority;

  @NonNull
  public final LinearLayout llTotalTaskItem;

  @NonNull
  public final MaterialCardView mcvAiSubtaskRecommend;

  @NonNull
  public final CustomMaterialProgressBar progress;

  @NonNull
  public final SwipeRecyclerView rvSubTaskList;

  /**
   * Typed as the project's ScrollableWebView, not a plain WebView, so code that uses this field
   * can call that subclass's own methods without a cast.
   */
  @NonNull
  public final ScrollableWebView swvEditPost;

  @NonNull
  public final ProgressBar taskProgressBar;

  @NonNull
  public final NestedScrollView taskScrollView;

  @NonNull
  public final TextView tvAddTaskCharger;

  @NonNull
  public final TextView tvAiSubtaskRecommend;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSelectFinishDate;

  @NonNull
  public final TextView tvSelectStartDate;

  @NonNull
  public final TextView tvSelectTaskPriority;

  @NonNull
  public final TextView tvSelectTaskProgressStatus;

  @NonNull
  public final TextView tvSelectedFinishDate;

  @NonNull
  public final TextView tvSelectedStartDate;

  @NonNull
  public final TextView tvShowAddItemList;

  @NonNull
  public final TextView tvSubTaskCount;

  @NonNull
  public final TextView tvSubTaskRemoveAll;

  @NonNull
  public final TextView tvSubTaskTitle;

  @NonNull
  public final TextView tvTaskPriority;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWvHint;

  /**
   * The fields from here through tvSelectEndDate are also the last constructor parameters, in the
   * same order. Adding a view therefore means adding a field, a parameter and an assignment, each
   * in the matching position.
   */
  @NonNull
  public final android.widget.CheckBox cbSubTask;

  @NonNull
  public final android.widget.ImageView ivSubTaskCount;

  @NonNull
  public final android.widget.ImageView ivTaskStt;

  @NonNull
  public final android.widget.TextView subTaskCheckedItem;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView subTaskListView;

  @NonNull
  public final android.view.View persistentSubTaskView;

  @NonNull
  public final android.view.View taskMboView;

  @NonNull
  public final android.widget.TextView tvSelectedTaskState;

  @NonNull
  public final android.widget.TextView tvTaskSetting;

  @NonNull
  public final android.widget.FrameLayout flTaskSetting;

  @NonNull
  public final android.widget.TextView tvSelectEndDate;

  @Bindable
  protected WriteTask3ViewModel mVm;

  /**
   * Parameters are matched to views purely by position. Many of them share a type (dozens of
   * ImageView, TextView, LinearLayout and ConstraintLayout), so swapping two of the same type
   * still compiles and silently wires the wrong view to a field. _bindingComponent and
   * _localFieldCount pass straight through to ViewDataBinding.
   */
  public FragmentWriteTask3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddSubTask, ConstraintLayout clAddTaskChargerItem,
      ConstraintLayout clSelectFinishDateItem, ConstraintLayout clSelectSection,
      ConstraintLayout clSelectStartDateItem, ConstraintLayout clSelectTaskPriorityItem,
      ConstraintLayout clSelectTaskProgressStatusItem, ConstraintLayout clSelectTaskStatusItem,
      ConstraintLayout clShowAddItemList, ConstraintLayout clSubTaskList,
      ConstraintLayout clSubTaskTitle, ConstraintLayout clSwv, ConstraintLayout clToolbar,
      MaterialCardView cvSubTaskList, View dividerTaskTitle, BaseEditText etTaskTitle,
      ItemCreatingAiBinding itemAiSubtaskCreating, ImageView ivAddTaskChargerArrow,
      ImageView ivAddTaskChargerIcon, ImageView ivBack, ImageView ivSelectFinishDateArrow,
      ImageView ivSelectFinishDateClose, ImageView ivSelectFinishDateIcon,
      ImageView ivSelectSectionArrow, ImageView ivSelectSectionClose, ImageView ivSelectSectionIcon,
      ImageView ivSelectStartDateArrow, ImageView ivSelectStartDateClose,
      ImageView ivSelectStartDateIcon, ImageView ivSelectTaskPriorityArrow,
      ImageView ivSelectTaskPriorityIcon, ImageView ivSelectTaskProgressStatusArrow,
      ImageView ivSelectTaskProgressStatusIcon, ImageView ivShowAddItemList, ImageView ivSubTaskTitle,
      ImageView ivTaskPriority, ImageView ivTaskStatus, ImageView ivTaskStatusArrow,
      ImageView ivTaskStatusIcon, LinearLayout llAddItemList, LinearLayout llAddTaskChargerItem,
      LinearLayout llAddTaskChargerItemList, LinearLayout llAddTaskChargerLayout,
      LinearLayout llContainer, LinearLayout llSelectFinishDateItem, LinearLayout llSelectSection,
      LinearLayout llSelectStartDateItem, LinearLayout llSelectTaskPriorityItem,
      LinearLayout llSelectTaskProgressStatus, LinearLayout llSelectTaskProgressStatusItem,
      LinearLayout llSelectTaskStatusItem, LinearLayout llSelectedTaskPriority,
      LinearLayout llTotalTaskItem, MaterialCardView mcvAiSubtaskRecommend,
      CustomMaterialProgressBar progress, SwipeRecyclerView rvSubTaskList,
      ScrollableWebView swvEditPost, ProgressBar taskProgressBar, NestedScrollView taskScrollView,
      TextView tvAddTaskCharger, TextView tvAiSubtaskRecommend, TextView tvSave, TextView tvSectionName,
      TextView tvSelectFinishDate, TextView tvSelectStartDate, TextView tvSelectTaskPriority,
      TextView tvSelectTaskProgressStatus, TextView tvSelectedFinishDate,
      TextView tvSelectedStartDate, TextView tvShowAddItemList, TextView tvSubTaskCount,
      TextView tvSubTaskRemoveAll, TextView tvSubTaskTitle, TextView tvTaskPriority,
      TextView tvTaskProgress, TextView tvTaskStatus, TextView tvTitle, TextView tvWvHint, android.widget.CheckBox cbSubTask, android.widget.ImageView ivSubTaskCount, android.widget.ImageView ivTaskStt, android.widget.TextView subTaskCheckedItem, androidx.recyclerview.widget.RecyclerView subTaskListView, android.view.View persistentSubTaskView, android.view.View taskMboView, android.widget.TextView tvSelectedTaskState, android.widget.TextView tvTaskSetting, android.widget.FrameLayout flTaskSetting, android.widget.TextView tvSelectEndDate) {
    // Java requires the superclass constructor to run first. ViewDataBinding uses _localFieldCount
    // to size its tracking of observable fields used by the layout's expressions, and keeps _root
    // as the binding's root view.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the field of the same name. Order among these
    // lines has no effect, but every parameter must be assigned or its final field fails to
    // compile.
    this.btnAddSubTask = btnAddSubTask;
    this.clAddTaskChargerItem = clAddTaskChargerItem;
    this.clSelectFinishDateItem = clSelectFinishDateItem;
    this.clSelectSection = clSelectSection;
    this.clSelectStartDateItem = clSelectStartDateItem;
    this.clSelectTaskPriorityItem = clSelectTaskPriorityItem;
    this.clSelectTaskProgressStatusItem = clSelectTaskProgressStatusItem;
    this.clSelectTaskStatusItem = clSelectTaskStatusItem;
    this.clShowAddItemList = clShowAddItemList;
    this.clSubTaskList = clSubTaskList;
    this.clSubTaskTitle = clSubTaskTitle;
    this.clSwv = clSwv;
    this.clToolbar = clToolbar;
    this.cvSubTaskList = cvSubTaskList;
    this.dividerTaskTitle = dividerTaskTitle;
    this.etTaskTitle = etTaskTitle;
    this.itemAiSubtaskCreating = itemAiSubtaskCreating;
    this.ivAddTaskChargerArrow = ivAddTaskChargerArrow;
    this.ivAddTaskChargerIcon = ivAddTaskChargerIcon;
    this.ivBack = ivBack;
    this.ivSelectFinishDateArrow = ivSelectFinishDateArrow;
    this.ivSelectFinishDateClose = ivSelectFinishDateClose;
    this.ivSelectFinishDateIcon = ivSelectFinishDateIcon;
    this.ivSelectSectionArrow = ivSelectSectionArrow;
    this.ivSelectSectionClose = ivSelectSectionClose;
    this.ivSelectSectionIcon = ivSelectSectionIcon;
    this.ivSelectStartDateArrow = ivSelectStartDateArrow;
    this.ivSelectStartDateClose = ivSelectStartDateClose;
    this.ivSelectStartDateIcon = ivSelectStartDateIcon;
    this.ivSelectTaskPriorityArrow = ivSelectTaskPriorityArrow;
    this.ivSelectTaskPriorityIcon = ivSelectTaskPriorityIcon;
    this.ivSelectTaskProgressStatusArrow = ivSelectTaskProgressStatusArrow;
    this.ivSelectTaskProgressStatusIcon = ivSelectTaskProgressStatusIcon;
    this.ivShowAddItemList = ivShowAddItemList;
    this.ivSubTaskTitle = ivSubTaskTitle;
    this.ivTaskPriority = ivTaskPriority;
    this.ivTaskStatus = ivTaskStatus;
    this.ivTaskStatusArrow = ivTaskStatusArrow;
    this.ivTaskStatusIcon = ivTaskStatusIcon;
    this.llAddItemList = llAddItemList;
    this.llAddTaskChargerItem = llAddTaskChargerItem;
    this.llAddTaskChargerItemList = llAddTaskChargerItemList;
    this.llAddTaskChargerLayout = llAddTaskChargerLayout;
    this.llContainer = llContainer;
    this.llSelectFinishDateItem = llSelectFinishDateItem;
    this.llSelectSection = llSelectSection;
    this.llSelectStartDateItem = llSelectStartDateItem;
    this.llSelectTaskPriorityItem = llSelectTaskPriorityItem;
    this.llSelectTaskProgressStatus = llSelectTaskProgressStatus;
    this.llSelectTaskProgressStatusItem = llSelectTaskProgressStatusItem;
    this.llSelectTaskStatusItem = llSelectTaskStatusItem;
    this.llSelectedTaskPriority = llSelectedTaskPriority;
    this.llTotalTaskItem = llTotalTaskItem;
    this.mcvAiSubtaskRecommend = mcvAiSubtaskRecommend;
    this.progress = progress;
    this.rvSubTaskList = rvSubTaskList;
    this.swvEditPost = swvEditPost;
    this.taskProgressBar = taskProgressBar;
    this.taskScrollView = taskScrollView;
    this.tvAddTaskCharger = tvAddTaskCharger;
    this.tvAiSubtaskRecommend = tvAiSubtaskRecommend;
    this.tvSave = tvSave;
    this.tvSectionName = tvSectionName;
    this.tvSelectFinishDate = tvSelectFinishDate;
    this.tvSelectStartDate = tvSelectStartDate;
    this.tvSelectTaskPriority = tvSelectTaskPriority;
    this.tvSelectTaskProgressStatus = tvSelectTaskProgressStatus;
    this.tvSelectedFinishDate = tvSelectedFinishDate;
    this.tvSelectedStartDate = tvSelectedStartDate;
    this.tvShowAddItemList = tvShowAddItemList;
    this.tvSubTaskCount = tvSubTaskCount;
    this.tvSubTaskRemoveAll = tvSubTaskRemoveAll;
    this.tvSubTaskTitle = tvSubTaskTitle;
    this.tvTaskPriority = tvTaskPriority;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTitle = tvTitle;
    this.tvWvHint = tvWvHint;
    this.cbSubTask = cbSubTask;
    this.ivSubTaskCount = ivSubTaskCount;
    this.ivTaskStt = ivTaskStt;
    this.subTaskCheckedItem = subTaskCheckedItem;
    this.subTaskListView = subTaskListView;
    this.persistentSubTaskView = persistentSubTaskView;
    this.taskMboView = taskMboView;
    this.tvSelectedTaskState = tvSelectedTaskState;
    this.tvTaskSetting = tvTaskSetting;
    this.flTaskSetting = flTaskSetting;
    this.tvSelectEndDate = tvSelectEndDate;
  }

  public abstract void setVm(@Nullable WriteTask3ViewModel vm);

  @Nullable
  public WriteTask3ViewModel getVm() {
    // Returns whatever setVm last stored. Before the first setVm call this is null, so callers
    // reading it right after inflate must handle null.
    return mVm;
  }

  @NonNull
  public static FragmentWriteTask3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in DataBindingUtil.getDefaultComponent(), which is null
    // unless a default component was registered through DataBindingUtil.setDefaultComponent. For
    // example, inflate(inflater, container, false) in a fragment returns a binding whose root is
    // not yet attached, leaving the fragment manager to attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWriteTask3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated overload below, so the result has no parent and
    // must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWriteTask3Binding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating. The view must be the root of an inflated
    // fragment_write_task3 layout, since the library looks up its binding by that layout id;
    // otherwise DataBindingUtil.bind rejects it with an exception rather than returning a partial
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component; new code should prefer the overloads that
   * use the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentWriteTask3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and builds the binding in one step. When attachToRoot is true the
    // inflated view is added to root, and when false root only supplies layout parameters. With
    // root null and attachToRoot true nothing can be attached, so callers pass false in that case.
    return ViewDataBinding.<FragmentWriteTask3Binding>inflateInternal(inflater, R.layout.fragment_write_task3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWriteTask3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the inflated root view gets no layout parameters
    // from a parent. The caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentWriteTask3Binding>inflateInternal(inflater, R.layout.fragment_write_task3, null, false, component);
  }

  @Deprecated
  public static FragmentWriteTask3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. It holds as long as
    // the layout id passed here matches the layout the view was inflated from, which is what ties
    // this method to fragment_write_task3.
    return (FragmentWriteTask3Binding)bind(component, view, R.layout.fragment_write_task3);
  }
}
