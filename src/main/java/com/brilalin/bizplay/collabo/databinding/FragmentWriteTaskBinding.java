/*
 * Declares 78 view fields of the task-writing layout, plus one layout variable holding a
 * WriteTaskFragment and static factories that inflate or bind R.layout.fragment_write_task. A
 * concrete subclass finds every view and hands them to the constructor in declaration order. The
 * constructor copies each into a final field, so callers reach the views as plain fields
 * afterwards. setFragment is left to the subclass, while getFragment only reads mFragment back.
 * The factories that take no component fill in DataBindingUtil.getDefaultComponent() and defer to
 * the overloads that call inflateInternal or bind.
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

public abstract class FragmentWriteTaskBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnAddSubTask;

  /**
   * Twelve ConstraintLayout fields follow in alphabetical order, and the constructor expects them
   * in this same order as its first run of same-typed parameters.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddTaskChargerItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottomBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSelectFinishDateItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSelectSection;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSelectStartDateItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSelectTaskPriorityItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSelectTaskProgressStatusItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSelectTaskStatusItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clShowAddItemList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSubTaskList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSubTaskTitle;

  /**
   * clToolbar ends the ConstraintLayout run: after the three base arguments and btnAddSubTask, the
   * run fills constructor parameters 5 to 16, so clToolbar is parameter 16 and customEditor is 17.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  /**
   * Typed as the spyglass library's PostEditorView wrapper rather than a platform widget.
   */
  @NonNull
  public final com.linkedin.android.spyglass.ui.wrappers.PostEditorView customEditor;

  /**
   * The sole MaterialCardView; it sits outside the ConstraintLayout run, at constructor parameter
   * 18.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvSubTaskList;

  /**
   * Typed as plain View, so no widget-specific methods are available on it.
   */
  @NonNull
  public final android.view.View dividerTaskTitle;

  /**
   * Typed as BaseEditText from com.custom.library, not a platform widget; it is constructor
   * parameter 20.
   */
  @NonNull
  public final com.custom.library.ui.base.BaseEditText etTaskTitle;

  /**
   * Twenty-five ImageView fields run from here through ivTaskStatusIcon. Within them, the section,
   * start-date and finish-date groups each have an Arrow, a Close and an Icon view. The
   * add-task-charger, priority, progress-status and status groups have only an Arrow and an Icon.
   */
  @NonNull
  public final android.widget.ImageView ivAddTaskChargerArrow;

  @NonNull
  public final android.widget.ImageView ivAddTaskChargerIcon;

  @NonNull
  public final android.widget.ImageView ivAttach;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCamera;

  @NonNull
  public final android.widget.ImageView ivGallery;

  @NonNull
  public final android.widget.ImageView ivSelectFinishDateArrow;

  @NonNull
  public final android.widget.ImageView ivSelectFinishDateClose;

  @NonNull
  public final android.widget.ImageView ivSelectFinishDateIcon;

  @NonNull
  public final android.widget.ImageView ivSelectSectionArrow;

  @NonNull
  public final android.widget.ImageView ivSelectSectionClose;

  @NonNull
  public final android.widget.ImageView ivSelectSectionIcon;

  @NonNull
  public final android.widget.ImageView ivSelectStartDateArrow;

  @NonNull
  public final android.widget.ImageView ivSelectStartDateClose;

  @NonNull
  public final android.widget.ImageView ivSelectStartDateIcon;

  @NonNull
  public final android.widget.ImageView ivSelectTaskPriorityArrow;

  @NonNull
  public final android.widget.ImageView ivSelectTaskPriorityIcon;

  @NonNull
  public final android.widget.ImageView ivSelectTaskProgressStatusArrow;

  @NonNull
  public final android.widget.ImageView ivSelectTaskProgressStatusIcon;

  @NonNull
  public final android.widget.ImageView ivShowAddItemList;

  @NonNull
  public final android.widget.ImageView ivSubTaskTitle;

  @NonNull
  public final android.widget.ImageView ivTaskPriority;

  @NonNull
  public final android.widget.ImageView ivTaskStatus;

  @NonNull
  public final android.widget.ImageView ivTaskStatusArrow;

  /**
   * Last of the ImageView run, which fills constructor parameters 21 to 45; the LinearLayouts then
   * take 46 to 60.
   */
  @NonNull
  public final android.widget.ImageView ivTaskStatusIcon;

  /**
   * Fifteen LinearLayout fields follow, alphabetical like the rest, so llSelectTaskProgressStatus
   * comes before llSelectTaskProgressStatusItem here and in the constructor's parameter list.
   */
  @NonNull
  public final android.widget.LinearLayout llAddItemList;

  @NonNull
  public final android.widget.LinearLayout llAddTaskChargerItem;

  @NonNull
  public final android.widget.LinearLayout llAddTaskChargerItemList;

  @NonNull
  public final android.widget.LinearLayout llAddTaskChargerLayout;

  @NonNull
  public final android.widget.LinearLayout llBottomBar;

  @NonNull
  public final android.widget.LinearLayout llDropLinkPreview;

  @NonNull
  public final android.widget.LinearLayout llSelectFinishDateItem;

  @NonNull
  public final android.widget.LinearLayout llSelectSection;

  @NonNull
  public final android.widget.LinearLayout llSelectStartDateItem;

  @NonNull
  public final android.widget.LinearLayout llSelectTaskPriorityItem;

  @NonNull
  public final android.widget.LinearLayout llSelectTaskProgressStatus;

  @NonNull
  public final android.widget.LinearLayout llSelectTaskProgressStatusItem;

  @NonNull
  public final android.widget.LinearLayout llSelectTaskStatusItem;

  @NonNull
  public final android.widget.LinearLayout llSelectedTaskPriority;

  /**
   * Ends the LinearLayout run at parameter 60; rvSubTaskList, taskProgressBar and taskScrollView
   * take 61 to 63, and the TextViews take 64 to 81.
   */
  @NonNull
  public final android.widget.LinearLayout llTotalTaskItem;

  /**
   * Typed as the app's own SwipeRecyclerView from its chatting.swipe package.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView rvSubTaskList;

  /**
   * A platform ProgressBar; this class sets neither its range nor its value.
   */
  @NonNull
  public final android.widget.ProgressBar taskProgressBar;

  @NonNull
  public final androidx.core.widget.NestedScrollView taskScrollView;

  /**
   * Eighteen TextView fields close the list; the last, tvTitle, is also the constructor's final
   * parameter, number 81.
   */
  @NonNull
  public final android.widget.TextView tvAddTaskCharger;

  @NonNull
  public final android.widget.TextView tvAttachBadge;

  @NonNull
  public final android.widget.TextView tvGalleryBadge;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvSectionName;

  @NonNull
  public final android.widget.TextView tvSelectFinishDate;

  @NonNull
  public final android.widget.TextView tvSelectStartDate;

  @NonNull
  public final android.widget.TextView tvSelectTaskPriority;

  @NonNull
  public final android.widget.TextView tvSelectTaskProgressStatus;

  @NonNull
  public final android.widget.TextView tvSelectedFinishDate;

  @NonNull
  public final android.widget.TextView tvSelectedStartDate;

  @NonNull
  public final android.widget.TextView tvShowAddItemList;

  @NonNull
  public final android.widget.TextView tvSubTaskCount;

  @NonNull
  public final android.widget.TextView tvSubTaskTitle;

  @NonNull
  public final android.widget.TextView tvTaskPriority;

  @NonNull
  public final android.widget.TextView tvTaskProgress;

  @NonNull
  public final android.widget.TextView tvTaskStatus;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment mFragment;

  /**
   * Takes the component, root and local field count for ViewDataBinding, then the 78 views in
   * field declaration order. Long runs share a type (12 ConstraintLayouts, 25 ImageViews, 15
   * LinearLayouts and 18 TextViews), so swapping two arguments within a run still compiles yet
   * binds the wrong view to a field. Callers must keep the exact alphabetical order.
   */
  protected FragmentWriteTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnAddSubTask, androidx.constraintlayout.widget.ConstraintLayout clAddTaskChargerItem, androidx.constraintlayout.widget.ConstraintLayout clBottomBar, androidx.constraintlayout.widget.ConstraintLayout clSelectFinishDateItem, androidx.constraintlayout.widget.ConstraintLayout clSelectSection, androidx.constraintlayout.widget.ConstraintLayout clSelectStartDateItem, androidx.constraintlayout.widget.ConstraintLayout clSelectTaskPriorityItem, androidx.constraintlayout.widget.ConstraintLayout clSelectTaskProgressStatusItem, androidx.constraintlayout.widget.ConstraintLayout clSelectTaskStatusItem, androidx.constraintlayout.widget.ConstraintLayout clShowAddItemList, androidx.constraintlayout.widget.ConstraintLayout clSubTaskList, androidx.constraintlayout.widget.ConstraintLayout clSubTaskTitle, androidx.constraintlayout.widget.ConstraintLayout clToolbar, com.linkedin.android.spyglass.ui.wrappers.PostEditorView customEditor, com.google.android.material.card.MaterialCardView cvSubTaskList, android.view.View dividerTaskTitle, com.custom.library.ui.base.BaseEditText etTaskTitle, android.widget.ImageView ivAddTaskChargerArrow, android.widget.ImageView ivAddTaskChargerIcon, android.widget.ImageView ivAttach, android.widget.ImageView ivBack, android.widget.ImageView ivCamera, android.widget.ImageView ivGallery, android.widget.ImageView ivSelectFinishDateArrow, android.widget.ImageView ivSelectFinishDateClose, android.widget.ImageView ivSelectFinishDateIcon, android.widget.ImageView ivSelectSectionArrow, android.widget.ImageView ivSelectSectionClose, android.widget.ImageView ivSelectSectionIcon, android.widget.ImageView ivSelectStartDateArrow, android.widget.ImageView ivSelectStartDateClose, android.widget.ImageView ivSelectStartDateIcon, android.widget.ImageView ivSelectTaskPriorityArrow, android.widget.ImageView ivSelectTaskPriorityIcon, android.widget.ImageView ivSelectTaskProgressStatusArrow, android.widget.ImageView ivSelectTaskProgressStatusIcon, android.widget.ImageView ivShowAddItemList, android.widget.ImageView ivSubTaskTitle, android.widget.ImageView ivTaskPriority, android.widget.ImageView ivTaskStatus, android.widget.ImageView ivTaskStatusArrow, android.widget.ImageView ivTaskStatusIcon, android.widget.LinearLayout llAddItemList, android.widget.LinearLayout llAddTaskChargerItem, android.widget.LinearLayout llAddTaskChargerItemList, android.widget.LinearLayout llAddTaskChargerLayout, android.widget.LinearLayout llBottomBar, android.widget.LinearLayout llDropLinkPreview, android.widget.LinearLayout llSelectFinishDateItem, android.widget.LinearLayout llSelectSection, android.widget.LinearLayout llSelectStartDateItem, android.widget.LinearLayout llSelectTaskPriorityItem, android.widget.LinearLayout llSelectTaskProgressStatus, android.widget.LinearLayout llSelectTaskProgressStatusItem, android.widget.LinearLayout llSelectTaskStatusItem, android.widget.LinearLayout llSelectedTaskPriority, android.widget.LinearLayout llTotalTaskItem, com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView rvSubTaskList, android.widget.ProgressBar taskProgressBar, androidx.core.widget.NestedScrollView taskScrollView, android.widget.TextView tvAddTaskCharger, android.widget.TextView tvAttachBadge, android.widget.TextView tvGalleryBadge, android.widget.TextView tvSave, android.widget.TextView tvSectionName, android.widget.TextView tvSelectFinishDate, android.widget.TextView tvSelectStartDate, android.widget.TextView tvSelectTaskPriority, android.widget.TextView tvSelectTaskProgressStatus, android.widget.TextView tvSelectedFinishDate, android.widget.TextView tvSelectedStartDate, android.widget.TextView tvShowAddItemList, android.widget.TextView tvSubTaskCount, android.widget.TextView tvSubTaskTitle, android.widget.TextView tvTaskPriority, android.widget.TextView tvTaskProgress, android.widget.TextView tvTaskStatus, android.widget.TextView tvTitle) {
    // Java requires the super call first; it records the component, root and local field count
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into the final field of the same name, and after construction
    // none of these references can change.
    this.btnAddSubTask = btnAddSubTask;
    this.clAddTaskChargerItem = clAddTaskChargerItem;
    this.clBottomBar = clBottomBar;
    this.clSelectFinishDateItem = clSelectFinishDateItem;
    this.clSelectSection = clSelectSection;
    this.clSelectStartDateItem = clSelectStartDateItem;
    this.clSelectTaskPriorityItem = clSelectTaskPriorityItem;
    this.clSelectTaskProgressStatusItem = clSelectTaskProgressStatusItem;
    this.clSelectTaskStatusItem = clSelectTaskStatusItem;
    this.clShowAddItemList = clShowAddItemList;
    this.clSubTaskList = clSubTaskList;
    this.clSubTaskTitle = clSubTaskTitle;
    this.clToolbar = clToolbar;
    this.customEditor = customEditor;
    this.cvSubTaskList = cvSubTaskList;
    this.dividerTaskTitle = dividerTaskTitle;
    this.etTaskTitle = etTaskTitle;
    this.ivAddTaskChargerArrow = ivAddTaskChargerArrow;
    this.ivAddTaskChargerIcon = ivAddTaskChargerIcon;
    this.ivAttach = ivAttach;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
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
    this.llBottomBar = llBottomBar;
    this.llDropLinkPreview = llDropLinkPreview;
    this.llSelectFinishDateItem = llSelectFinishDateItem;
    this.llSelectSection = llSelectSection;
    this.llSelectStartDateItem = llSelectStartDateItem;
    this.llSelectTaskPriorityItem = llSelectTaskPriorityItem;
    this.llSelectTaskProgressStatus = llSelectTaskProgressStatus;
    this.llSelectTaskProgressStatusItem = llSelectTaskProgressStatusItem;
    this.llSelectTaskStatusItem = llSelectTaskStatusItem;
    this.llSelectedTaskPriority = llSelectedTaskPriority;
    this.llTotalTaskItem = llTotalTaskItem;
    this.rvSubTaskList = rvSubTaskList;
    this.taskProgressBar = taskProgressBar;
    this.taskScrollView = taskScrollView;
    this.tvAddTaskCharger = tvAddTaskCharger;
    this.tvAttachBadge = tvAttachBadge;
    this.tvGalleryBadge = tvGalleryBadge;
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
    this.tvSubTaskTitle = tvSubTaskTitle;
    this.tvTaskPriority = tvTaskPriority;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the subclass; getFragment below only returns what mFragment holds.
   */
  public abstract void setFragment(@Nullable com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment getFragment() {
    // Returns null until a fragment has been stored.
    return mFragment;
  }

  @NonNull
  public static FragmentWriteTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentWriteTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_write_task through ViewDataBinding.inflateInternal, passing root
    // and attachToRoot through unchanged.
    return ViewDataBinding.<FragmentWriteTaskBinding>inflateInternal(inflater, R.layout.fragment_write_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentWriteTaskBinding>inflateInternal(inflater, R.layout.fragment_write_task, null, false, component);
  }

  public static FragmentWriteTaskBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_write_task.
    return (FragmentWriteTaskBinding)bind(component, view, R.layout.fragment_write_task);
  }
}
