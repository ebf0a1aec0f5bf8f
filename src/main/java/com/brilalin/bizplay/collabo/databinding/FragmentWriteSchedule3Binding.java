/*
 * Declares the typed view references of the fragment_write_schedule3 layout and one bindable
 * view-model variable, plus static factories that inflate that layout or bind to a view already
 * inflated from it. The constructor receives every view already resolved and stores each in a
 * final field, so callers reach the widgets directly without looking them up by id. The view model
 * lives in the protected mVm field: getVm reads it, and the abstract setVm leaves assigning it to
 * a subclass. Each factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, ending in a
 * ViewDataBinding call keyed by the layout id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.custom.library.ui.base.BaseEditText;
import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ScrollableWebView;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;
import com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel;

/**
 * Holds only the references handed to its constructor; setVm and any binding logic belong to a
 * subclass.
 */
public abstract class FragmentWriteSchedule3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSwv;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * The three text inputs are typed as the library's BaseEditText, so that class's methods are
   * available without a cast.
   */
  @NonNull
  public final BaseEditText etLocation;

  @NonNull
  public final BaseEditText etPlaceName;

  @NonNull
  public final BaseEditText etScheduleName;

  /**
   * flGoogleMap is a MaterialCardView, while googleMap is a FragmentContainerView, a view that can
   * host a fragment.
   */
  @NonNull
  public final MaterialCardView flGoogleMap;

  @NonNull
  public final FragmentContainerView googleMap;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancelMap;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDropDownArrow;

  @NonNull
  public final ImageView ivFlowVideoRemove;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final LinearLayout layoutScheduleNotification;

  @NonNull
  public final LinearLayout llAddAttend;

  @NonNull
  public final LinearLayout llAllDayGroup;

  @NonNull
  public final LinearLayout llEndDateTimeGroup;

  @NonNull
  public final LinearLayout llFlowScheduleVideo;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final LinearLayout llSalseContent;

  @NonNull
  public final LinearLayout llScheduleVideo;

  @NonNull
  public final LinearLayout llStartDateTimeGroup;

  @NonNull
  public final LinearLayout llSupportSalse;

  /**
   * progress is the app's CustomMaterialProgressBar, not a platform ProgressBar.
   */
  @NonNull
  public final CustomMaterialProgressBar progress;

  /**
   * The reminder selector is an AppCompatSpinner, so its entries come from whatever adapter is set
   * on it.
   */
  @NonNull
  public final AppCompatSpinner spnReminder;

  /**
   * swAllDay is the platform android.widget.Switch, not an AppCompat or Material switch.
   */
  @NonNull
  public final Switch swAllDay;

  /**
   * swvEditPost is typed as the app's ScrollableWebView, so its own methods need no cast.
   */
  @NonNull
  public final ScrollableWebView swvEditPost;

  @NonNull
  public final TextView tvActiveContent;

  @NonNull
  public final TextView tvAddAttend;

  @NonNull
  public final TextView tvAddVideoMeet;

  @NonNull
  public final TextView tvAllDay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDetailAttend;

  @NonNull
  public final TextView tvEndBox;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIncomplete;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvSalesSet;

  @NonNull
  public final TextView tvSalseGubun;

  @NonNull
  public final TextView tvSalseName;

  @NonNull
  public final TextView tvSalseTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartBox;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvVideoRemove;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoTitleFlow;

  @NonNull
  public final TextView tvWvHint;

  /**
   * vSpacer is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vSpacer;

  @NonNull
  public final ScrollView writeScheduleScrollview;

  @Bindable
  protected WriteSchedule3ViewModel mVm;

  /**
   * The views must arrive in exactly this parameter order; two views of the same type passed the
   * wrong way round would still compile but bind the wrong widgets.
   */
  public FragmentWriteSchedule3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSwv, ConstraintLayout clToolbar,
      BaseEditText etLocation, BaseEditText etPlaceName, BaseEditText etScheduleName,
      MaterialCardView flGoogleMap, FragmentContainerView googleMap, ImageView ivArrow,
      ImageView ivBack, ImageView ivCancelMap, ImageView ivClose, ImageView ivDropDownArrow,
      ImageView ivFlowVideoRemove, ImageView ivVideoIcon, LinearLayout layoutScheduleNotification,
      LinearLayout llAddAttend, LinearLayout llAllDayGroup, LinearLayout llEndDateTimeGroup,
      LinearLayout llFlowScheduleVideo, LinearLayout llPlace, LinearLayout llSalseContent,
      LinearLayout llScheduleVideo, LinearLayout llStartDateTimeGroup,
      LinearLayout llSupportSalse, CustomMaterialProgressBar progress,
      AppCompatSpinner spnReminder, Switch swAllDay, ScrollableWebView swvEditPost,
      TextView tvActiveContent, TextView tvAddAttend, TextView tvAddVideoMeet, TextView tvAllDay,
      TextView tvCancel, TextView tvComplete, TextView tvDetailAttend, TextView tvEndBox,
      TextView tvEndDate, TextView tvEndTime, TextView tvIncomplete, TextView tvModify,
      TextView tvSalesSet, TextView tvSalseGubun, TextView tvSalseName, TextView tvSalseTitle,
      TextView tvSave, TextView tvStartBox, TextView tvStartDate, TextView tvStartTime,
      TextView tvToolbarTitle, TextView tvVideoRemove, TextView tvVideoTitle,
      TextView tvVideoTitleFlow, TextView tvWvHint, View vSpacer, ScrollView writeScheduleScrollview) {
    // _localFieldCount goes to ViewDataBinding unchanged and sets how many observable local fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSwv = clSwv;
    this.clToolbar = clToolbar;
    this.etLocation = etLocation;
    this.etPlaceName = etPlaceName;
    this.etScheduleName = etScheduleName;
    this.flGoogleMap = flGoogleMap;
    this.googleMap = googleMap;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivCancelMap = ivCancelMap;
    this.ivClose = ivClose;
    this.ivDropDownArrow = ivDropDownArrow;
    this.ivFlowVideoRemove = ivFlowVideoRemove;
    this.ivVideoIcon = ivVideoIcon;
    this.layoutScheduleNotification = layoutScheduleNotification;
    this.llAddAttend = llAddAttend;
    this.llAllDayGroup = llAllDayGroup;
    this.llEndDateTimeGroup = llEndDateTimeGroup;
    this.llFlowScheduleVideo = llFlowScheduleVideo;
    this.llPlace = llPlace;
    this.llSalseContent = llSalseContent;
    this.llScheduleVideo = llScheduleVideo;
    this.llStartDateTimeGroup = llStartDateTimeGroup;
    this.llSupportSalse = llSupportSalse;
    this.progress = progress;
    this.spnReminder = spnReminder;
    this.swAllDay = swAllDay;
    this.swvEditPost = swvEditPost;
    this.tvActiveContent = tvActiveContent;
    this.tvAddAttend = tvAddAttend;
    this.tvAddVideoMeet = tvAddVideoMeet;
    this.tvAllDay = tvAllDay;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvDetailAttend = tvDetailAttend;
    this.tvEndBox = tvEndBox;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvIncomplete = tvIncomplete;
    this.tvModify = tvModify;
    this.tvSalesSet = tvSalesSet;
    this.tvSalseGubun = tvSalseGubun;
    this.tvSalseName = tvSalseName;
    this.tvSalseTitle = tvSalseTitle;
    this.tvSave = tvSave;
    this.tvStartBox = tvStartBox;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVideoRemove = tvVideoRemove;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoTitleFlow = tvVideoTitleFlow;
    this.tvWvHint = tvWvHint;
    this.vSpacer = vSpacer;
    this.writeScheduleScrollview = writeScheduleScrollview;
  }

  /**
   * Abstract, so a model can only be set through a subclass; the annotation allows null.
   */
  public abstract void setVm(@Nullable WriteSchedule3ViewModel vm);

  /**
   * Returns mVm as it stands; it holds null until a setVm implementation assigns it.
   */
  @Nullable
  public WriteSchedule3ViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies the default component; view must be the root of a fragment_write_schedule3 layout for
   * the cast in the two-argument bind to hold.
   */
  public static FragmentWriteSchedule3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWriteSchedule3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWriteSchedule3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentWriteSchedule3Binding>inflateInternal(inflater, R.layout.fragment_write_schedule3, null, false, component);
  }

  @NonNull
  public static FragmentWriteSchedule3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWriteSchedule3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, as LayoutInflater.inflate
    // does.
    return ViewDataBinding.<FragmentWriteSchedule3Binding>inflateInternal(inflater, R.layout.fragment_write_schedule3, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentWriteSchedule3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, and the result is cast to this type.
    return (FragmentWriteSchedule3Binding)bind(component, view, R.layout.fragment_write_schedule3);
  }
}
