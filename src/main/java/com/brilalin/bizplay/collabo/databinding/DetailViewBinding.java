/*
 * Declares the typed fields for the detail_view layout: plain views, app widgets, and several
 * included layouts held as their own bindings. It adds two bindable variables, a view model and a
 * fragment, plus the static inflate and bind entry points. Because the class is abstract, a
 * subclass must pass every view to the constructor, which copies each into a final field, and must
 * implement setVm and setFragment. getVm and getFragment only read the protected fields. Inflation
 * and binding go through ViewDataBinding with the detail_view layout id, and overloads without a
 * component argument fill in DataBindingUtil's default component.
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
import androidx.lifecycle.LifecycleOwner;
import com.brilalin.bizplay.collabo.R;

public abstract class DetailViewBinding extends ViewDataBinding {
  /**
   * This field and DetailBottomMenuBar start with capitals. DetailBottomMenuBar shares its simple
   * name with its own type, and Java resolves a bare name in an expression to the field first, so
   * inside this class static members of that type need the qualified name.
   */
  @NonNull
  public final android.view.View AddFloatingMenuBackground;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar DetailBottomMenuBar;

  @NonNull
  public final android.widget.ImageView btnProjectChat;

  @NonNull
  public final android.widget.ImageView btnProjectColor;

  @NonNull
  public final android.widget.ImageView btnProjectSearch;

  @NonNull
  public final android.widget.ImageView btnProjectSeemore;

  @NonNull
  public final android.widget.ImageView btnProjectVideo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFloatingMenu;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTaskReport;

  /**
   * An included layout exposed as its own binding and declared non-null, unlike dialogProjectClose
   * and the two invite sheets.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ContentDetailViewCreatePostBinding createPost;

  @Nullable
  public final com.brilalin.bizplay.collabo.databinding.DialogProjectCloseBinding dialogProjectClose;

  @NonNull
  public final android.widget.FrameLayout flGraph;

  @NonNull
  public final android.widget.FrameLayout flInviteLayout;

  @NonNull
  public final android.widget.FrameLayout flInviteLink;

  @NonNull
  public final android.widget.FrameLayout flLayout;

  @NonNull
  public final android.widget.FrameLayout flProjectButton;

  @NonNull
  public final android.widget.FrameLayout flProjectClose;

  @NonNull
  public final android.widget.FrameLayout flTaskReportLayout;

  @Nullable
  public final com.brilalin.bizplay.collabo.databinding.InviteBottomSheetBinding inviteBottomSheet;

  @Nullable
  public final com.brilalin.bizplay.collabo.databinding.InviteLinkBottomSheetBinding inviteLinkBottomSheet;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivComplete;

  @NonNull
  public final android.widget.ImageView ivCreateIcon;

  @NonNull
  public final android.widget.ImageView ivFeedback;

  @NonNull
  public final android.widget.ImageView ivFoldFragment;

  @NonNull
  public final android.widget.ImageView ivHold;

  @NonNull
  public final android.widget.ImageView ivProgress;

  @NonNull
  public final android.widget.ImageView ivRequest;

  /**
   * A further included layout held as a binding; like createPost it is declared non-null.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ShimmerLayoutDetailViewBinding layoutShimmer;

  @NonNull
  public final android.widget.LinearLayout llBottomLayout;

  @NonNull
  public final android.widget.LinearLayout llCreateEdit3Post;

  @NonNull
  public final android.widget.LinearLayout llCreateEdit3Task;

  @NonNull
  public final android.widget.LinearLayout llCreateEditPost;

  @NonNull
  public final android.widget.LinearLayout llCreatePost;

  @NonNull
  public final android.widget.LinearLayout llCreateSchedule;

  @NonNull
  public final android.widget.LinearLayout llCreateSchedule3;

  @NonNull
  public final android.widget.LinearLayout llCreateTask;

  @NonNull
  public final android.widget.LinearLayout llCreateTodo;

  @NonNull
  public final android.widget.LinearLayout llCreateVote;

  @NonNull
  public final android.widget.LinearLayout llFloatingItem;

  @NonNull
  public final android.widget.LinearLayout llFloatingWarning;

  @NonNull
  public final android.widget.LinearLayout llTaskComplete;

  @NonNull
  public final android.widget.LinearLayout llTaskFeedback;

  @NonNull
  public final android.widget.LinearLayout llTaskHold;

  @NonNull
  public final android.widget.LinearLayout llTaskInformation;

  @NonNull
  public final android.widget.LinearLayout llTaskProgress;

  @NonNull
  public final android.widget.LinearLayout llTaskRequest;

  @NonNull
  public final com.brilalin.bizplay.collabo.task.chart.PieGraph pgTaskReport;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.RelativeLayout rlFold;

  @NonNull
  public final android.widget.RelativeLayout rlTaskChart;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.LinearLayout toolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvComplete;

  @NonNull
  public final android.widget.TextView tvCompleteCount;

  @NonNull
  public final android.widget.TextView tvCompletePercent;

  @NonNull
  public final android.widget.TextView tvEdit3Text;

  @NonNull
  public final android.widget.TextView tvEditText;

  @NonNull
  public final android.widget.TextView tvFeedback;

  @NonNull
  public final android.widget.TextView tvFeedbackCount;

  @NonNull
  public final android.widget.TextView tvFeedbackPercent;

  @NonNull
  public final android.widget.TextView tvFloatingWarning1;

  @NonNull
  public final android.widget.TextView tvFloatingWarning2;

  @NonNull
  public final android.widget.TextView tvHold;

  @NonNull
  public final android.widget.TextView tvHoldCount;

  @NonNull
  public final android.widget.TextView tvHoldPercent;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final android.widget.TextView tvProgressCount;

  @NonNull
  public final android.widget.TextView tvProgressPercent;

  @NonNull
  public final android.widget.TextView tvRequest;

  @NonNull
  public final android.widget.TextView tvRequestCount;

  @NonNull
  public final android.widget.TextView tvRequestPercent;

  @NonNull
  public final android.widget.TextView tvSeeReport;

  @NonNull
  public final android.widget.TextView tvTaskCount;

  @NonNull
  public final android.widget.ImageView ivMoveTop;

  @NonNull
  public final android.widget.ImageView ivArrowUp;

  /**
   * Holds the view model given to the subclass's setVm; it is protected so that implementation can
   * assign it, and getVm returns it unchanged.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.detail.DetailViewModel mVm;

  /**
   * Same arrangement as mVm, but for the fragment set through setFragment.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.detail.DetailViewFragment mFragment;

  protected DetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View AddFloatingMenuBackground, com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar DetailBottomMenuBar, android.widget.ImageView btnProjectChat, android.widget.ImageView btnProjectColor, android.widget.ImageView btnProjectSearch, android.widget.ImageView btnProjectSeemore, android.widget.ImageView btnProjectVideo, androidx.constraintlayout.widget.ConstraintLayout clFloatingMenu, androidx.constraintlayout.widget.ConstraintLayout clTaskReport, com.brilalin.bizplay.collabo.databinding.ContentDetailViewCreatePostBinding createPost, com.brilalin.bizplay.collabo.databinding.DialogProjectCloseBinding dialogProjectClose, android.widget.FrameLayout flGraph, android.widget.FrameLayout flInviteLayout, android.widget.FrameLayout flInviteLink, android.widget.FrameLayout flLayout, android.widget.FrameLayout flProjectButton, android.widget.FrameLayout flProjectClose, android.widget.FrameLayout flTaskReportLayout, com.brilalin.bizplay.collabo.databinding.InviteBottomSheetBinding inviteBottomSheet, com.brilalin.bizplay.collabo.databinding.InviteLinkBottomSheetBinding inviteLinkBottomSheet, android.widget.ImageView ivBack, android.widget.ImageView ivComplete, android.widget.ImageView ivCreateIcon, android.widget.ImageView ivFeedback, android.widget.ImageView ivFoldFragment, android.widget.ImageView ivHold, android.widget.ImageView ivProgress, android.widget.ImageView ivRequest, com.brilalin.bizplay.collabo.databinding.ShimmerLayoutDetailViewBinding layoutShimmer, android.widget.LinearLayout llBottomLayout, android.widget.LinearLayout llCreateEdit3Post, android.widget.LinearLayout llCreateEdit3Task, android.widget.LinearLayout llCreateEditPost, android.widget.LinearLayout llCreatePost, android.widget.LinearLayout llCreateSchedule, android.widget.LinearLayout llCreateSchedule3, android.widget.LinearLayout llCreateTask, android.widget.LinearLayout llCreateTodo, android.widget.LinearLayout llCreateVote, android.widget.LinearLayout llFloatingItem, android.widget.LinearLayout llFloatingWarning, android.widget.LinearLayout llTaskComplete, android.widget.LinearLayout llTaskFeedback, android.widget.LinearLayout llTaskHold, android.widget.LinearLayout llTaskInformation, android.widget.LinearLayout llTaskProgress, android.widget.LinearLayout llTaskRequest, com.brilalin.bizplay.collabo.task.chart.PieGraph pgTaskReport, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar, android.widget.RelativeLayout rlBack, android.widget.RelativeLayout rlFold, android.widget.RelativeLayout rlTaskChart, androidx.recyclerview.widget.RecyclerView rvList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, android.widget.LinearLayout toolbar, android.widget.TextView toolbarTitle, android.widget.TextView tvComplete, android.widget.TextView tvCompleteCount, android.widget.TextView tvCompletePercent, android.widget.TextView tvEdit3Text, android.widget.TextView tvEditText, android.widget.TextView tvFeedback, android.widget.TextView tvFeedbackCount, android.widget.TextView tvFeedbackPercent, android.widget.TextView tvFloatingWarning1, android.widget.TextView tvFloatingWarning2, android.widget.TextView tvHold, android.widget.TextView tvHoldCount, android.widget.TextView tvHoldPercent, android.widget.TextView tvProgress, android.widget.TextView tvProgressCount, android.widget.TextView tvProgressPercent, android.widget.TextView tvRequest, android.widget.TextView tvRequestCount, android.widget.TextView tvRequestPercent, android.widget.TextView tvSeeReport, android.widget.TextView tvTaskCount, android.widget.ImageView ivMoveTop, android.widget.ImageView ivArrowUp) {
    // _localFieldCount sets how many observable fields the library can watch for this binding; the
    // value comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddFloatingMenuBackground = AddFloatingMenuBackground;
    this.DetailBottomMenuBar = DetailBottomMenuBar;
    this.btnProjectChat = btnProjectChat;
    this.btnProjectColor = btnProjectColor;
    this.btnProjectSearch = btnProjectSearch;
    this.btnProjectSeemore = btnProjectSeemore;
    this.btnProjectVideo = btnProjectVideo;
    this.clFloatingMenu = clFloatingMenu;
    this.clTaskReport = clTaskReport;
    this.createPost = createPost;
    this.dialogProjectClose = dialogProjectClose;
    this.flGraph = flGraph;
    this.flInviteLayout = flInviteLayout;
    this.flInviteLink = flInviteLink;
    this.flLayout = flLayout;
    this.flProjectButton = flProjectButton;
    this.flProjectClose = flProjectClose;
    this.flTaskReportLayout = flTaskReportLayout;
    this.inviteBottomSheet = inviteBottomSheet;
    this.inviteLinkBottomSheet = inviteLinkBottomSheet;
    this.ivBack = ivBack;
    this.ivComplete = ivComplete;
    this.ivCreateIcon = ivCreateIcon;
    this.ivFeedback = ivFeedback;
    this.ivFoldFragment = ivFoldFragment;
    this.ivHold = ivHold;
    this.ivProgress = ivProgress;
    this.ivRequest = ivRequest;
    this.layoutShimmer = layoutShimmer;
    this.llBottomLayout = llBottomLayout;
    this.llCreateEdit3Post = llCreateEdit3Post;
    this.llCreateEdit3Task = llCreateEdit3Task;
    this.llCreateEditPost = llCreateEditPost;
    this.llCreatePost = llCreatePost;
    this.llCreateSchedule = llCreateSchedule;
    this.llCreateSchedule3 = llCreateSchedule3;
    this.llCreateTask = llCreateTask;
    this.llCreateTodo = llCreateTodo;
    this.llCreateVote = llCreateVote;
    this.llFloatingItem = llFloatingItem;
    this.llFloatingWarning = llFloatingWarning;
    this.llTaskComplete = llTaskComplete;
    this.llTaskFeedback = llTaskFeedback;
    this.llTaskHold = llTaskHold;
    this.llTaskInformation = llTaskInformation;
    this.llTaskProgress = llTaskProgress;
    this.llTaskRequest = llTaskRequest;
    this.pgTaskReport = pgTaskReport;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlFold = rlFold;
    this.rlTaskChart = rlTaskChart;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvComplete = tvComplete;
    this.tvCompleteCount = tvCompleteCount;
    this.tvCompletePercent = tvCompletePercent;
    this.tvEdit3Text = tvEdit3Text;
    this.tvEditText = tvEditText;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackCount = tvFeedbackCount;
    this.tvFeedbackPercent = tvFeedbackPercent;
    this.tvFloatingWarning1 = tvFloatingWarning1;
    this.tvFloatingWarning2 = tvFloatingWarning2;
    this.tvHold = tvHold;
    this.tvHoldCount = tvHoldCount;
    this.tvHoldPercent = tvHoldPercent;
    this.tvProgress = tvProgress;
    this.tvProgressCount = tvProgressCount;
    this.tvProgressPercent = tvProgressPercent;
    this.tvRequest = tvRequest;
    this.tvRequestCount = tvRequestCount;
    this.tvRequestPercent = tvRequestPercent;
    this.tvSeeReport = tvSeeReport;
    this.tvTaskCount = tvTaskCount;
    this.ivMoveTop = ivMoveTop;
    this.ivArrowUp = ivArrowUp;
  }

  /**
   * The subclass implements this; the annotation allows null, and the caller decides when the view
   * model is set.
   */
  public abstract void setVm(@Nullable com.brilalin.bizplay.collabo.content.detail.DetailViewModel vm);

  /**
   * Returns the stored view model as is, with no rebind, and it may be null.
   */
  @Nullable
  public com.brilalin.bizplay.collabo.content.detail.DetailViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass implements this, and a null fragment is allowed by the annotation.
   */
  public abstract void setFragment(@Nullable com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment);

  /**
   * Returns the stored fragment reference, which may be null.
   */
  @Nullable
  public com.brilalin.bizplay.collabo.content.detail.DetailViewFragment getFragment() {
    return mFragment;
  }

  /**
   * Convenience overload that adds DataBindingUtil's default component and defers to the
   * four-argument form.
   */
  @NonNull
  public static DetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates detail_view, using root for layout params and attaching to it only
    // when attachToRoot is true, then returns the binding the library creates.
    return ViewDataBinding.<DetailViewBinding>inflateInternal(inflater, R.layout.detail_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the XML root that depend on a parent are not
   * applied.
   */
  @NonNull
  public static DetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same library call as above, with root null and attachToRoot false.
    return ViewDataBinding.<DetailViewBinding>inflateInternal(inflater, R.layout.detail_view, null, false, component);
  }

  /**
   * For a view already inflated as the root of detail_view; the default component is supplied
   * here.
   */
  public static DetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the result is cast back to this
    // type.
    return (DetailViewBinding)bind(component, view, R.layout.detail_view);
  }
}
