package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class CommPostViewLayoutReplyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout detailViewReplyLayout;

  @NonNull
  public final android.widget.FrameLayout flSinglePhoto;

  @NonNull
  public final android.widget.ImageView ivEmt1;

  @NonNull
  public final android.widget.ImageView ivEmt2;

  @NonNull
  public final android.widget.ImageView ivEmt3;

  @NonNull
  public final uk.co.senab.photoview.PhotoView ivImageView;

  @NonNull
  public final android.widget.ImageView ivImageViewResized;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivSTaskPriority;

  @NonNull
  public final android.widget.ImageView ivTaskPriority;

  @NonNull
  public final android.view.View layoutBottomGroup;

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
  public final android.widget.LinearLayout llPhotoList;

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
  public final android.widget.TextView scCompletionRateSetting;

  @NonNull
  public final android.widget.ProgressBar scCompletionRateSettingProgress;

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
  public final androidx.appcompat.widget.AppCompatTextView tvReply;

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
  public final android.view.View updatePriorityView;

  @NonNull
  public final android.webkit.WebView wvEditor;

  protected CommPostViewLayoutReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout detailViewReplyLayout, android.widget.FrameLayout flSinglePhoto, android.widget.ImageView ivEmt1, android.widget.ImageView ivEmt2, android.widget.ImageView ivEmt3, uk.co.senab.photoview.PhotoView ivImageView, android.widget.ImageView ivImageViewResized, android.widget.ImageView ivLike, android.widget.ImageView ivSTaskPriority, android.widget.ImageView ivTaskPriority, android.view.View layoutBottomGroup, android.widget.LinearLayout ll2photoList, android.widget.LinearLayout llAddTaskChargerItemList, android.widget.LinearLayout llAddTaskChargerLayout, android.widget.LinearLayout llAttachFileList, android.widget.LinearLayout llCancelTaskChargerLayout, android.widget.LinearLayout llCompletionRateSettingLayout, android.widget.LinearLayout llEmtView, android.widget.LinearLayout llPhotoList, android.widget.LinearLayout llSAddTaskChargerItemList, android.widget.LinearLayout llSAddTaskChargerLayout, android.widget.LinearLayout llSFinishDateItem, android.widget.LinearLayout llSSelectTaskPriorityItem, android.widget.LinearLayout llSSelectedTaskPriority, android.widget.LinearLayout llSTaskChargerItem, android.widget.LinearLayout llSelectTaskProgressStatus, android.widget.LinearLayout llSelectedFinishDate, android.widget.LinearLayout llSelectedTaskPriority, android.widget.LinearLayout llTaskChargerLayout, android.widget.LinearLayout llTaskChargerView, android.widget.TextView scCompletionRateSetting, android.widget.ProgressBar scCompletionRateSettingProgress, androidx.recyclerview.widget.RecyclerView scTagList, android.widget.LinearLayout scheduleLayout, android.widget.ProgressBar taskProgressBar, android.widget.TextView taskProgressText, android.widget.TextView tvAddTaskChargerText, android.widget.TextView tvClearSection, android.widget.TextView tvEmtView1, android.widget.TextView tvEmtView2, android.widget.TextView tvEndDate, android.widget.TextView tvIsTable, android.widget.TextView tvLike, android.widget.TextView tvMoreView, androidx.appcompat.widget.AppCompatTextView tvReply, android.widget.TextView tvSFinishDate, android.widget.TextView tvSTaskPriority, android.widget.TextView tvSTaskStatus, android.widget.TextView tvSTaskTitle, android.widget.TextView tvSelectTaskPriority, android.widget.TextView tvSelectTaskProgressStatus, android.widget.TextView tvSelectedFinishDate, android.widget.TextView tvSelectedStartDate, android.widget.TextView tvStartDate, android.widget.TextView tvTaskPriority, android.widget.TextView tvTaskStatus, android.widget.TextView tvTaskTitle, android.view.View updatePriorityView, android.webkit.WebView wvEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailViewReplyLayout = detailViewReplyLayout;
    this.flSinglePhoto = flSinglePhoto;
    this.ivEmt1 = ivEmt1;
    this.ivEmt2 = ivEmt2;
    this.ivEmt3 = ivEmt3;
    this.ivImageView = ivImageView;
    this.ivImageViewResized = ivImageViewResized;
    this.ivLike = ivLike;
    this.ivSTaskPriority = ivSTaskPriority;
    this.ivTaskPriority = ivTaskPriority;
    this.layoutBottomGroup = layoutBottomGroup;
    this.ll2photoList = ll2photoList;
    this.llAddTaskChargerItemList = llAddTaskChargerItemList;
    this.llAddTaskChargerLayout = llAddTaskChargerLayout;
    this.llAttachFileList = llAttachFileList;
    this.llCancelTaskChargerLayout = llCancelTaskChargerLayout;
    this.llCompletionRateSettingLayout = llCompletionRateSettingLayout;
    this.llEmtView = llEmtView;
    this.llPhotoList = llPhotoList;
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
    this.tvReply = tvReply;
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
    this.updatePriorityView = updatePriorityView;
    this.wvEditor = wvEditor;
  }

  @NonNull
  public static CommPostViewLayoutReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommPostViewLayoutReplyBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_reply, root, attachToRoot, component);
  }

  @NonNull
  public static CommPostViewLayoutReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommPostViewLayoutReplyBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_reply, null, false, component);
  }

  public static CommPostViewLayoutReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommPostViewLayoutReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommPostViewLayoutReplyBinding)bind(component, view, R.layout.comm_post_view_layout_reply);
  }
}
