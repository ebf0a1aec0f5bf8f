/*
 * Gives a schedule-writing screen typed, non-null access to the views of the
 * fragment_write_schedule layout. The static inflate and bind methods are the entry points, and
 * each one ends in a ViewDataBinding helper that takes the layout's resource id. Every overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one. The helper returns a concrete subclass, and that subclass calls the
 * constructor below with views looked up by id, so each field is assigned exactly once. Callers
 * then read the public final fields directly.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.custom.library.ui.base.BaseEditText;
import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;

public abstract class FragmentWriteScheduleBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor. The NonNull promise holds only
   * because FragmentWriteScheduleBindingImpl passes a view for every id in its id table, so
   * removing an id from the layout breaks that promise.
   */
  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final BaseEditText etLocation;

  @NonNull
  public final BaseEditText etMemo;

  @NonNull
  public final BaseEditText etPlaceName;

  @NonNull
  public final BaseEditText etScheduleName;

  /**
   * Although it is named like a frame, this field is a MaterialCardView, so card-specific styling
   * calls are available on it.
   */
  @NonNull
  public final MaterialCardView flGoogleMap;

  @NonNull
  public final FrameLayout flLocationClick;

  /**
   * This is a container that hosts a child fragment, so the fragment transaction that fills it
   * must run after the binding is inflated.
   */
  @NonNull
  public final FragmentContainerView fvGoogleMap;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowLocation;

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
  public final LinearLayout linearLayout;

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
   * Both spinners are AppCompatSpinner. Their adapters and selection listeners are set outside
   * this class, because nothing here configures them.
   */
  @NonNull
  public final AppCompatSpinner spnLocation;

  @NonNull
  public final AppCompatSpinner spnReminder;

  @NonNull
  public final Switch swAllDay;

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
  public final TextView tvSalseGubun;

  @NonNull
  public final TextView tvSalseName;

  @NonNull
  public final TextView tvSalseSet;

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
  public final View vSpacer;

  @NonNull
  public final ScrollView writeScheduleScrollview;

  /**
   * The parameters are positional and their order must match the argument list in
   * FragmentWriteScheduleBindingImpl. For example, swapping clLocation and clToolbar here without
   * swapping them there would silently assign the wrong views. _localFieldCount is the number of
   * observed fields, and the subclass passes 0.
   */
  public FragmentWriteScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLocation, ConstraintLayout clToolbar, BaseEditText etLocation,
      BaseEditText etMemo, BaseEditText etPlaceName, BaseEditText etScheduleName,
      MaterialCardView flGoogleMap, FrameLayout flLocationClick, FragmentContainerView fvGoogleMap,
      ImageView ivArrow, ImageView ivArrowLocation, ImageView ivBack, ImageView ivCancelMap,
      ImageView ivClose, ImageView ivDropDownArrow, ImageView ivFlowVideoRemove,
      ImageView ivVideoIcon, LinearLayout linearLayout, LinearLayout llAddAttend,
      LinearLayout llAllDayGroup, LinearLayout llEndDateTimeGroup,
      LinearLayout llFlowScheduleVideo, LinearLayout llPlace, LinearLayout llSalseContent,
      LinearLayout llScheduleVideo, LinearLayout llStartDateTimeGroup,
      LinearLayout llSupportSalse, AppCompatSpinner spnLocation, AppCompatSpinner spnReminder,
      Switch swAllDay, TextView tvActiveContent, TextView tvAddAttend, TextView tvAddVideoMeet,
      TextView tvAllDay, TextView tvCancel, TextView tvComplete, TextView tvDetailAttend,
      TextView tvEndBox, TextView tvEndDate, TextView tvEndTime, TextView tvIncomplete,
      TextView tvModify, TextView tvSalseGubun, TextView tvSalseName, TextView tvSalseSet,
      TextView tvSalseTitle, TextView tvSave, TextView tvStartBox, TextView tvStartDate,
      TextView tvStartTime, TextView tvToolbarTitle, TextView tvVideoRemove, TextView tvVideoTitle,
      TextView tvVideoTitleFlow, View vSpacer, ScrollView writeScheduleScrollview) {
    // The superclass receives the binding component, the root view and the observed-field count
    // before any view field is assigned. The superclass must be set up first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocation = clLocation;
    this.clToolbar = clToolbar;
    this.etLocation = etLocation;
    this.etMemo = etMemo;
    this.etPlaceName = etPlaceName;
    this.etScheduleName = etScheduleName;
    this.flGoogleMap = flGoogleMap;
    this.flLocationClick = flLocationClick;
    this.fvGoogleMap = fvGoogleMap;
    this.ivArrow = ivArrow;
    this.ivArrowLocation = ivArrowLocation;
    this.ivBack = ivBack;
    this.ivCancelMap = ivCancelMap;
    this.ivClose = ivClose;
    this.ivDropDownArrow = ivDropDownArrow;
    this.ivFlowVideoRemove = ivFlowVideoRemove;
    this.ivVideoIcon = ivVideoIcon;
    this.linearLayout = linearLayout;
    this.llAddAttend = llAddAttend;
    this.llAllDayGroup = llAllDayGroup;
    this.llEndDateTimeGroup = llEndDateTimeGroup;
    this.llFlowScheduleVideo = llFlowScheduleVideo;
    this.llPlace = llPlace;
    this.llSalseContent = llSalseContent;
    this.llScheduleVideo = llScheduleVideo;
    this.llStartDateTimeGroup = llStartDateTimeGroup;
    this.llSupportSalse = llSupportSalse;
    this.spnLocation = spnLocation;
    this.spnReminder = spnReminder;
    this.swAllDay = swAllDay;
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
    this.tvSalseGubun = tvSalseGubun;
    this.tvSalseName = tvSalseName;
    this.tvSalseSet = tvSalseSet;
    this.tvSalseTitle = tvSalseTitle;
    this.tvSave = tvSave;
    this.tvStartBox = tvStartBox;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVideoRemove = tvVideoRemove;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoTitleFlow = tvVideoTitleFlow;
    this.vSpacer = vSpacer;
    this.writeScheduleScrollview = writeScheduleScrollview;
  }

  /**
   * This overload inflates with no parent and without attaching, through the two-argument
   * overload. Layout parameters from a future parent are therefore not applied at inflation time.
   */
  @NonNull
  public static FragmentWriteScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inside a fragment's onCreateView the usual call passes the container as root with attachToRoot
   * false. The root is then used only to build the layout parameters, and the fragment manager
   * attaches the view later.
   */
  @NonNull
  public static FragmentWriteScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_write_schedule and returns the binding for it. The
   * explicit type argument only casts the result to this class, so a mismatch between layout and
   * class would show up as a cast failure.
   */
  @Deprecated
  @NonNull
  public static FragmentWriteScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWriteScheduleBinding>inflateInternal(inflater, R.layout.fragment_write_schedule, root, attachToRoot, component);
  }

  /**
   * This is equivalent to the three-argument overload with a null root and attachToRoot false, but
   * it uses the given component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentWriteScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWriteScheduleBinding>inflateInternal(inflater, R.layout.fragment_write_schedule, null, false, component);
  }

  /**
   * Use this when the view already exists, for example after plain inflation. The view must be the
   * root of a fragment_write_schedule layout, because the lookup is keyed by that layout id.
   */
  public static FragmentWriteScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding class registered for
    // R.layout.fragment_write_schedule. It returns the general binding type, so the explicit cast
    // narrows it to this class.
    return (FragmentWriteScheduleBinding)bind(component, view, R.layout.fragment_write_schedule);
  }
}
