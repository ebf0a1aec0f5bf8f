/*
 * Holds one public final reference for each view with an id in the comm_post_view_layout layout,
 * plus bindings for two nested layouts, so callers reach views through fields instead of looking
 * them up. The class is abstract. Its static inflate and bind methods pass the layout id to
 * ViewDataBinding, whose mapper picks the concrete subclass for that id. That subclass then hands
 * the located views to the protected constructor in field order. Overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * take one, so both paths end in the same inflateInternal or bind call. Every field is assigned
 * once, in the constructor, and is never reassigned.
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
 * Abstract so that instances come only through the static factories below, which return the
 * subclass chosen for this layout. It extends ViewDataBinding for rebinding scheduling and the
 * root tag that links a view back to its binding.
 */
public abstract class CommPostViewLayoutBinding extends ViewDataBinding {
  /**
   * This field is the binding of a nested layout, not a plain view, and its own views are reached
   * through it. The concrete constructor builds it by calling bind on the view found for it. When
   * mapping found no such view, it passes null instead, so the NonNull annotation is not checked
   * at runtime.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutUserinfoBinding layoutUserInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPostOption;

  /**
   * Typed as the app's DetailViewReplyLayout class rather than a plain ViewGroup, so its own
   * methods can be called on this field without a cast.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.content.template.reply.DetailViewReplyLayout detailViewReplyLayout;

  @NonNull
  public final android.widget.FrameLayout flSinglePhoto;

  @NonNull
  public final android.widget.ImageView ivEmt1;

  @NonNull
  public final android.widget.ImageView ivEmt2;

  @NonNull
  public final android.widget.ImageView ivEmt3;

  /**
   * Typed as PhotoView, the zoomable ImageView subclass from the PhotoView library, so its zoom
   * and scale methods are reachable directly. The resized image in the next field is a plain
   * ImageView.
   */
  @NonNull
  public final uk.co.senab.photoview.PhotoView ivImageView;

  @NonNull
  public final android.widget.ImageView ivImageViewResized;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivRangeType;

  @NonNull
  public final android.widget.ImageView ivReplySeparator;

  @NonNull
  public final android.widget.ImageView ivSTaskPriority;

  @NonNull
  public final android.widget.ImageView ivScheduleSeparator;

  @NonNull
  public final android.widget.ImageView ivTaskPriority;

  @NonNull
  public final android.widget.ImageView ivUpFix;

  @NonNull
  public final android.widget.ImageView ivUserInfoDivider;

  /**
   * Typed as the app's SingleProfileView widget, not ImageView, even though the name has the same
   * prefix as the image fields around it. Code that treats it as a plain ImageView sees only the
   * methods the widget shares with that class.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.SingleProfileView ivUserPhoto;

  @NonNull
  public final android.widget.LinearLayout layoutAttachList;

  /**
   * The second nested layout binding. It follows the same rule as layoutUserInfo: it is built from
   * the found view, or set to null when mapping found none.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBottomBinding layoutBottomGroup;

  @NonNull
  public final android.widget.LinearLayout layoutEditor;

  @NonNull
  public final android.widget.LinearLayout layoutLinkPreview;

  @NonNull
  public final android.widget.LinearLayout layoutMapSimple;

  @NonNull
  public final android.widget.LinearLayout layoutPhotoList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutReply;

  @NonNull
  public final android.widget.LinearLayout layoutSchedule;

  @NonNull
  public final android.widget.LinearLayout layoutSubtaskList;

  @NonNull
  public final android.widget.LinearLayout layoutTaskDetail;

  @NonNull
  public final android.widget.LinearLayout layoutTaskSimple;

  @NonNull
  public final android.widget.LinearLayout layoutTodo;

  @NonNull
  public final android.widget.LinearLayout ll2photoList;

  @NonNull
  public final android.widget.LinearLayout llAddTaskChargerItemList;

  @NonNull
  public final android.widget.LinearLayout llAddTaskChargerLayout;

  @NonNull
  public final android.widget.LinearLayout llAttachFileList;

  @NonNull
  public final android.widget.LinearLayout llCancelTaskChargerLayout;

  @NonNull
  public final android.widget.LinearLayout llCompletionRateSettingLayout;

  @NonNull
  public final android.widget.LinearLayout llEmtView;

  @NonNull
  public final android.widget.LinearLayout llGroupItem;

  /**
   * Declared as FrameLayout even though its name starts like the LinearLayout fields. Children
   * added to it from code must use FrameLayout layout params.
   */
  @NonNull
  public final android.widget.FrameLayout llMyButtonGroup;

  @NonNull
  public final android.widget.LinearLayout llPhotoList;

  @NonNull
  public final android.widget.LinearLayout llPostContent;

  @NonNull
  public final android.widget.LinearLayout llPostDetailContent;

  @NonNull
  public final android.widget.LinearLayout llSAddTaskChargerItemList;

  @NonNull
  public final android.widget.LinearLayout llSAddTaskChargerLayout;

  @NonNull
  public final android.widget.LinearLayout llSFinishDateItem;

  @NonNull
  public final android.widget.LinearLayout llSSelectTaskPriorityItem;

  @NonNull
  public final android.widget.LinearLayout llSSelectedTaskPriority;

  @NonNull
  public final android.widget.LinearLayout llSTaskChargerItem;

  @NonNull
  public final android.widget.LinearLayout llSelectTaskProgressStatus;

  @NonNull
  public final android.widget.LinearLayout llSelectedFinishDate;

  @NonNull
  public final android.widget.LinearLayout llSelectedTaskPriority;

  @NonNull
  public final android.widget.LinearLayout llTaskChargerLayout;

  @NonNull
  public final android.widget.LinearLayout llTaskChargerView;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.LinearLayout llUserInfoAffiliation;

  @NonNull
  public final android.widget.LinearLayout llVote;

  /**
   * A RecyclerView shows nothing until a caller attaches a layout manager and an adapter. The
   * binding only holds the reference and sets neither.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAutoProject;

  @NonNull
  public final android.widget.TextView scCompletionRateSetting;

  @NonNull
  public final android.widget.ProgressBar scCompletionRateSettingProgress;

  /**
   * The same holds here as for rvAutoProject: no adapter or layout manager is set by this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView scTagList;

  @NonNull
  public final android.widget.LinearLayout scheduleLayout;

  @NonNull
  public final android.widget.ProgressBar taskProgressBar;

  @NonNull
  public final android.widget.TextView taskProgressText;

  @NonNull
  public final android.widget.TextView tvAddTaskChargerText;

  @NonNull
  public final android.widget.TextView tvClearSection;

  @NonNull
  public final android.widget.TextView tvEmtView1;

  @NonNull
  public final android.widget.TextView tvEmtView2;

  @NonNull
  public final android.widget.TextView tvEndDate;

  @NonNull
  public final android.widget.TextView tvIsTable;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvMoreView;

  @NonNull
  public final android.widget.TextView tvRemarkCount;

  /**
   * The only field typed as AppCompatTextView rather than TextView. The constructor's cast for
   * this slot must use the same class, or binding fails with a ClassCastException.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReply;

  @NonNull
  public final android.widget.TextView tvReplyRegDate;

  @NonNull
  public final android.widget.TextView tvReplyRegTime;

  @NonNull
  public final android.widget.TextView tvReplyUserInfo;

  @NonNull
  public final android.widget.TextView tvReplyUserName;

  @NonNull
  public final android.widget.TextView tvReplyUserTeam;

  @NonNull
  public final android.widget.TextView tvSFinishDate;

  @NonNull
  public final android.widget.TextView tvSTaskPriority;

  @NonNull
  public final android.widget.TextView tvSTaskStatus;

  @NonNull
  public final android.widget.TextView tvSTaskTitle;

  @NonNull
  public final android.widget.TextView tvSelectTaskPriority;

  @NonNull
  public final android.widget.TextView tvSelectTaskProgressStatus;

  @NonNull
  public final android.widget.TextView tvSelectedFinishDate;

  @NonNull
  public final android.widget.TextView tvSelectedStartDate;

  @NonNull
  public final android.widget.TextView tvStartDate;

  @NonNull
  public final android.widget.TextView tvTaskPriority;

  @NonNull
  public final android.widget.TextView tvTaskStatus;

  @NonNull
  public final android.widget.TextView tvTaskTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUserPosition;

  /**
   * Typed as the base View class, so only View methods are available here. Anything more specific
   * needs a cast by the caller.
   */
  @NonNull
  public final android.view.View updatePriorityView;

  /**
   * The first of two WebViews held here. This class loads no content into either one and never
   * releases them; the code that uses them owns loading, settings and teardown.
   */
  @NonNull
  public final android.webkit.WebView wvEditor;

  @NonNull
  public final android.webkit.WebView wvWebview;

  /**
   * From here to the end, the fields no longer follow alphabetical order. The constructor
   * parameters, and the concrete class's slots 96 to 102, keep exactly this order, so a new field
   * must be added in the same place in all three.
   */
  @NonNull
  public final android.widget.LinearLayout llContentBody;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clReminder;

  @NonNull
  public final android.widget.TextView tvReminder;

  @NonNull
  public final android.widget.TextView tvTranslateStatus;

  @NonNull
  public final android.widget.TextView tvRemark;

  @NonNull
  public final android.widget.TextView tvReadCount;

  @NonNull
  public final android.widget.LinearLayout llRead;

  /**
   * Stores each located view in its field and does nothing else after super. Arguments are matched
   * by position only. Swapping two arguments of the same type, such as two TextViews, still
   * compiles but puts each view in the other's field. _localFieldCount is the number of observable
   * fields the binding tracks, and it is passed straight through to ViewDataBinding.
   */
  protected CommPostViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutUserinfoBinding layoutUserInfo, androidx.constraintlayout.widget.ConstraintLayout clPostOption, com.brilalin.bizplay.collabo.content.template.reply.DetailViewReplyLayout detailViewReplyLayout, android.widget.FrameLayout flSinglePhoto, android.widget.ImageView ivEmt1, android.widget.ImageView ivEmt2, android.widget.ImageView ivEmt3, uk.co.senab.photoview.PhotoView ivImageView, android.widget.ImageView ivImageViewResized, android.widget.ImageView ivLike, android.widget.ImageView ivRangeType, android.widget.ImageView ivReplySeparator, android.widget.ImageView ivSTaskPriority, android.widget.ImageView ivScheduleSeparator, android.widget.ImageView ivTaskPriority, android.widget.ImageView ivUpFix, android.widget.ImageView ivUserInfoDivider, com.brilalin.bizplay.collabo.widgets.SingleProfileView ivUserPhoto, android.widget.LinearLayout layoutAttachList, com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBottomBinding layoutBottomGroup, android.widget.LinearLayout layoutEditor, android.widget.LinearLayout layoutLinkPreview, android.widget.LinearLayout layoutMapSimple, android.widget.LinearLayout layoutPhotoList, androidx.constraintlayout.widget.ConstraintLayout layoutReply, android.widget.LinearLayout layoutSchedule, android.widget.LinearLayout layoutSubtaskList, android.widget.LinearLayout layoutTaskDetail, android.widget.LinearLayout layoutTaskSimple, android.widget.LinearLayout layoutTodo, android.widget.LinearLayout ll2photoList, android.widget.LinearLayout llAddTaskChargerItemList, android.widget.LinearLayout llAddTaskChargerLayout, android.widget.LinearLayout llAttachFileList, android.widget.LinearLayout llCancelTaskChargerLayout, android.widget.LinearLayout llCompletionRateSettingLayout, android.widget.LinearLayout llEmtView, android.widget.LinearLayout llGroupItem, android.widget.FrameLayout llMyButtonGroup, android.widget.LinearLayout llPhotoList, android.widget.LinearLayout llPostContent, android.widget.LinearLayout llPostDetailContent, android.widget.LinearLayout llSAddTaskChargerItemList, android.widget.LinearLayout llSAddTaskChargerLayout, android.widget.LinearLayout llSFinishDateItem, android.widget.LinearLayout llSSelectTaskPriorityItem, android.widget.LinearLayout llSSelectedTaskPriority, android.widget.LinearLayout llSTaskChargerItem, android.widget.LinearLayout llSelectTaskProgressStatus, android.widget.LinearLayout llSelectedFinishDate, android.widget.LinearLayout llSelectedTaskPriority, android.widget.LinearLayout llTaskChargerLayout, android.widget.LinearLayout llTaskChargerView, android.widget.LinearLayout llTitle, android.widget.LinearLayout llUserInfoAffiliation, android.widget.LinearLayout llVote, androidx.recyclerview.widget.RecyclerView rvAutoProject, android.widget.TextView scCompletionRateSetting, android.widget.ProgressBar scCompletionRateSettingProgress, androidx.recyclerview.widget.RecyclerView scTagList, android.widget.LinearLayout scheduleLayout, android.widget.ProgressBar taskProgressBar, android.widget.TextView taskProgressText, android.widget.TextView tvAddTaskChargerText, android.widget.TextView tvClearSection, android.widget.TextView tvEmtView1, android.widget.TextView tvEmtView2, android.widget.TextView tvEndDate, android.widget.TextView tvIsTable, android.widget.TextView tvLike, android.widget.TextView tvMoreView, android.widget.TextView tvRemarkCount, androidx.appcompat.widget.AppCompatTextView tvReply, android.widget.TextView tvReplyRegDate, android.widget.TextView tvReplyRegTime, android.widget.TextView tvReplyUserInfo, android.widget.TextView tvReplyUserName, android.widget.TextView tvReplyUserTeam, android.widget.TextView tvSFinishDate, android.widget.TextView tvSTaskPriority, android.widget.TextView tvSTaskStatus, android.widget.TextView tvSTaskTitle, android.widget.TextView tvSelectTaskPriority, android.widget.TextView tvSelectTaskProgressStatus, android.widget.TextView tvSelectedFinishDate, android.widget.TextView tvSelectedStartDate, android.widget.TextView tvStartDate, android.widget.TextView tvTaskPriority, android.widget.TextView tvTaskStatus, android.widget.TextView tvTaskTitle, android.widget.TextView tvTitle, android.widget.TextView tvUserPosition, android.view.View updatePriorityView, android.webkit.WebView wvEditor, android.webkit.WebView wvWebview, android.widget.LinearLayout llContentBody, androidx.constraintlayout.widget.ConstraintLayout clReminder, android.widget.TextView tvReminder, android.widget.TextView tvTranslateStatus, android.widget.TextView tvRemark, android.widget.TextView tvReadCount, android.widget.LinearLayout llRead) {
    // Must run before the field assignments. It records the component and root view and sizes the
    // listener storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUserInfo = layoutUserInfo;
    this.clPostOption = clPostOption;
    this.detailViewReplyLayout = detailViewReplyLayout;
    this.flSinglePhoto = flSinglePhoto;
    this.ivEmt1 = ivEmt1;
    this.ivEmt2 = ivEmt2;
    this.ivEmt3 = ivEmt3;
    this.ivImageView = ivImageView;
    this.ivImageViewResized = ivImageViewResized;
    this.ivLike = ivLike;
    this.ivRangeType = ivRangeType;
    this.ivReplySeparator = ivReplySeparator;
    this.ivSTaskPriority = ivSTaskPriority;
    this.ivScheduleSeparator = ivScheduleSeparator;
    this.ivTaskPriority = ivTaskPriority;
    this.ivUpFix = ivUpFix;
    this.ivUserInfoDivider = ivUserInfoDivider;
    this.ivUserPhoto = ivUserPhoto;
    this.layoutAttachList = layoutAttachList;
    this.layoutBottomGroup = layoutBottomGroup;
    this.layoutEditor = layoutEditor;
    this.layoutLinkPreview = layoutLinkPreview;
    this.layoutMapSimple = layoutMapSimple;
    this.layoutPhotoList = layoutPhotoList;
    this.layoutReply = layoutReply;
    this.layoutSchedule = layoutSchedule;
    this.layoutSubtaskList = layoutSubtaskList;
    this.layoutTaskDetail = layoutTaskDetail;
    this.layoutTaskSimple = layoutTaskSimple;
    this.layoutTodo = layoutTodo;
    this.ll2photoList = ll2photoList;
    this.llAddTaskChargerItemList = llAddTaskChargerItemList;
    this.llAddTaskChargerLayout = llAddTaskChargerLayout;
    this.llAttachFileList = llAttachFileList;
    this.llCancelTaskChargerLayout = llCancelTaskChargerLayout;
    this.llCompletionRateSettingLayout = llCompletionRateSettingLayout;
    this.llEmtView = llEmtView;
    this.llGroupItem = llGroupItem;
    this.llMyButtonGroup = llMyButtonGroup;
    this.llPhotoList = llPhotoList;
    this.llPostContent = llPostContent;
    this.llPostDetailContent = llPostDetailContent;
    this.llSAddTaskChargerItemList = llSAddTaskChargerItemList;
    this.llSAddTaskChargerLayout = llSAddTaskChargerLayout;
    this.llSFinishDateItem = llSFinishDateItem;
    this.llSSelectTaskPriorityItem = llSSelectTaskPriorityItem;
    this.llSSelectedTaskPriority = llSSelectedTaskPriority;
    this.llSTaskChargerItem = llSTaskChargerItem;
    this.llSelectTaskProgressStatus = llSelectTaskProgressStatus;
    this.llSelectedFinishDate = llSelectedFinishDate;
    this.llSelectedTaskPriority = llSelectedTaskPriority;
    this.llTaskChargerLayout = llTaskChargerLayout;
    this.llTaskChargerView = llTaskChargerView;
    this.llTitle = llTitle;
    this.llUserInfoAffiliation = llUserInfoAffiliation;
    this.llVote = llVote;
    this.rvAutoProject = rvAutoProject;
    this.scCompletionRateSetting = scCompletionRateSetting;
    this.scCompletionRateSettingProgress = scCompletionRateSettingProgress;
    this.scTagList = scTagList;
    this.scheduleLayout = scheduleLayout;
    this.taskProgressBar = taskProgressBar;
    this.taskProgressText = taskProgressText;
    this.tvAddTaskChargerText = tvAddTaskChargerText;
    this.tvClearSection = tvClearSection;
    this.tvEmtView1 = tvEmtView1;
    this.tvEmtView2 = tvEmtView2;
    this.tvEndDate = tvEndDate;
    this.tvIsTable = tvIsTable;
    this.tvLike = tvLike;
    this.tvMoreView = tvMoreView;
    this.tvRemarkCount = tvRemarkCount;
    this.tvReply = tvReply;
    this.tvReplyRegDate = tvReplyRegDate;
    this.tvReplyRegTime = tvReplyRegTime;
    this.tvReplyUserInfo = tvReplyUserInfo;
    this.tvReplyUserName = tvReplyUserName;
    this.tvReplyUserTeam = tvReplyUserTeam;
    this.tvSFinishDate = tvSFinishDate;
    this.tvSTaskPriority = tvSTaskPriority;
    this.tvSTaskStatus = tvSTaskStatus;
    this.tvSTaskTitle = tvSTaskTitle;
    this.tvSelectTaskPriority = tvSelectTaskPriority;
    this.tvSelectTaskProgressStatus = tvSelectTaskProgressStatus;
    this.tvSelectedFinishDate = tvSelectedFinishDate;
    this.tvSelectedStartDate = tvSelectedStartDate;
    this.tvStartDate = tvStartDate;
    this.tvTaskPriority = tvTaskPriority;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitle = tvTitle;
    this.tvUserPosition = tvUserPosition;
    this.updatePriorityView = updatePriorityView;
    this.wvEditor = wvEditor;
    this.wvWebview = wvWebview;
    this.llContentBody = llContentBody;
    this.clReminder = clReminder;
    this.tvReminder = tvReminder;
    this.tvTranslateStatus = tvTranslateStatus;
    this.tvRemark = tvRemark;
    this.tvReadCount = tvReadCount;
    this.llRead = llRead;
  }

  /**
   * Inflates a new view tree for this layout using the default component. If root is given, it
   * supplies layout params. The tree is added to root only when attachToRoot is true. Example:
   * inflate(inflater, parent, false) returns a tree sized for parent that the caller must still
   * add itself.
   */
  @NonNull
  public static CommPostViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation. inflateInternal inflates the layout id, then binds the tree through
   * DataBindingUtil's mapper, which returns the concrete subclass for this layout. A null
   * component is passed on unchanged.
   */
  @NonNull
  @Deprecated
  public static CommPostViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed on the result of
    // inflateInternal.
    return ViewDataBinding.<CommPostViewLayoutBinding>inflateInternal(inflater, R.layout.comm_post_view_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below. The resulting root
   * has no parent layout params until it is added somewhere.
   */
  @NonNull
  public static CommPostViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same call as the attachToRoot overload above, but with root fixed to null and attachToRoot
   * fixed to false.
   */
  @NonNull
  @Deprecated
  public static CommPostViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommPostViewLayoutBinding>inflateInternal(inflater, R.layout.comm_post_view_layout, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   * Unlike the inflate methods, it has no NonNull annotation on its return value.
   */
  public static CommPostViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the explicit component when binding an existing tree. ViewDataBinding.bind returns the
   * base type, and the cast narrows it to this class. The cast succeeds only when the view was
   * inflated from comm_post_view_layout.
   */
  @Deprecated
  public static CommPostViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommPostViewLayoutBinding)bind(component, view, R.layout.comm_post_view_layout);
  }
}
