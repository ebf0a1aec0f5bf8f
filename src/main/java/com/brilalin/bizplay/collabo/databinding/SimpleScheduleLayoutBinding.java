/*
 * Typed view holder for the schedule layout: 56 child views, among them a Button, containers,
 * image views, a WebView and many TextViews, are held as final fields, so callers reach them
 * without lookups by id. inflate creates a new tree from R.layout.simple_schedule_layout, while
 * bind wraps a tree already inflated. Unlike the other bindings here, bind first returns any
 * binding already recorded on that view. The fields are assigned once, in the constructor, in the
 * slot order SimpleScheduleLayoutBindingImpl builds.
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
 * The fields are only non-null when each of the 56 mapped ids exists in the inflated tree;
 * mapBindings leaves the slot of a missing id null.
 */
public abstract class SimpleScheduleLayoutBinding extends ViewDataBinding {
  /**
   * A plain Button; the binding attaches no click listener, so any handler must be set by the
   * caller.
   */
  @NonNull
  public final android.widget.Button btnAddToCalendar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAttendView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEndDate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRecurrence;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clScheduleMemo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clScheduleWebview;

  /**
   * Declared as MaterialCardView, so the view with id fl_google_map must be one, or a subclass, or
   * the Impl's cast fails.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView flGoogleMap;

  @NonNull
  public final android.widget.ImageView ivFileImage;

  /**
   * Unlike ivFileImage and ivVideoIcon, this field is typed AppCompatImageView. The view inflated
   * for iv_photo must be one, or the Impl's cast throws ClassCastException.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPhoto;

  @NonNull
  public final android.widget.ImageView ivVideoIcon;

  @NonNull
  public final android.widget.LinearLayout llAddAttendance;

  /**
   * Typed ConstraintLayout and cast from slot 12 of the Impl's array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llAttachFileItem;

  @NonNull
  public final android.widget.LinearLayout llAttachedFiles;

  @NonNull
  public final android.widget.LinearLayout llAttendance;

  @NonNull
  public final android.widget.LinearLayout llAttendanceCount;

  @NonNull
  public final android.widget.LinearLayout llAttendeeProfiles;

  @NonNull
  public final android.widget.LinearLayout llButtonGroup;

  @NonNull
  public final android.widget.LinearLayout llCopyLink;

  @NonNull
  public final android.widget.LinearLayout llHostKey;

  @NonNull
  public final android.widget.LinearLayout llHostKeyCopyLink;

  @NonNull
  public final android.widget.LinearLayout llPlace;

  @NonNull
  public final android.widget.LinearLayout llReminder;

  @NonNull
  public final android.widget.LinearLayout llVideo;

  /**
   * A plain android.webkit.WebView; the binding itself applies no settings or content to it.
   */
  @NonNull
  public final android.webkit.WebView swvSchedule;

  @NonNull
  public final android.widget.TextView tvActiveContent;

  @NonNull
  public final android.widget.TextView tvAttend;

  @NonNull
  public final android.widget.TextView tvAttendButton;

  @NonNull
  public final android.widget.TextView tvComplete;

  @NonNull
  public final android.widget.TextView tvDateFrom;

  @NonNull
  public final android.widget.TextView tvDateTo;

  @NonNull
  public final android.widget.TextView tvDayFrom;

  @NonNull
  public final android.widget.TextView tvDayTo;

  @NonNull
  public final android.widget.TextView tvFlowVideoTitle;

  @NonNull
  public final android.widget.TextView tvHostKeyValue;

  @NonNull
  public final android.widget.TextView tvIncomplete;

  @NonNull
  public final android.widget.TextView tvNotAttend;

  @NonNull
  public final android.widget.TextView tvNotAttendButton;

  @NonNull
  public final android.widget.TextView tvPlaceName;

  @NonNull
  public final android.widget.TextView tvRecurrenceDetail;

  @NonNull
  public final android.widget.TextView tvRecurrenceEndInfo;

  @NonNull
  public final android.widget.TextView tvReminder;

  @NonNull
  public final android.widget.TextView tvSalseGubun;

  @NonNull
  public final android.widget.TextView tvSalseName;

  @NonNull
  public final android.widget.TextView tvSalseTitle;

  @NonNull
  public final android.widget.TextView tvScheduleMemo;

  @NonNull
  public final android.widget.TextView tvScheduleTitle;

  @NonNull
  public final android.widget.TextView tvSeeAllAttendee;

  @NonNull
  public final android.widget.TextView tvStartDateDay;

  @NonNull
  public final android.widget.TextView tvStartDateMonth;

  @NonNull
  public final android.widget.TextView tvTimeFrom;

  @NonNull
  public final android.widget.TextView tvTimeTo;

  @NonNull
  public final android.widget.TextView tvUndefinedAttend;

  @NonNull
  public final android.widget.TextView tvUndefinedButton;

  @NonNull
  public final android.widget.TextView tvVideoTitle;

  @NonNull
  public final android.view.View viewDivider;

  /**
   * Like viewDivider, this is typed only as View, so it accepts whatever view class the layout
   * uses for that id.
   */
  @NonNull
  public final android.view.View viewDivider2;

  /**
   * Stores each view unchanged; arguments must come in the same order as the fields, which the
   * Impl supplies from slots 1 through 56.
   */
  protected SimpleScheduleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAddToCalendar, androidx.constraintlayout.widget.ConstraintLayout clAttendView, androidx.constraintlayout.widget.ConstraintLayout clEndDate, androidx.constraintlayout.widget.ConstraintLayout clRecurrence, androidx.constraintlayout.widget.ConstraintLayout clScheduleMemo, androidx.constraintlayout.widget.ConstraintLayout clScheduleWebview, com.google.android.material.card.MaterialCardView flGoogleMap, android.widget.ImageView ivFileImage, androidx.appcompat.widget.AppCompatImageView ivPhoto, android.widget.ImageView ivVideoIcon, android.widget.LinearLayout llAddAttendance, androidx.constraintlayout.widget.ConstraintLayout llAttachFileItem, android.widget.LinearLayout llAttachedFiles, android.widget.LinearLayout llAttendance, android.widget.LinearLayout llAttendanceCount, android.widget.LinearLayout llAttendeeProfiles, android.widget.LinearLayout llButtonGroup, android.widget.LinearLayout llCopyLink, android.widget.LinearLayout llHostKey, android.widget.LinearLayout llHostKeyCopyLink, android.widget.LinearLayout llPlace, android.widget.LinearLayout llReminder, android.widget.LinearLayout llVideo, android.webkit.WebView swvSchedule, android.widget.TextView tvActiveContent, android.widget.TextView tvAttend, android.widget.TextView tvAttendButton, android.widget.TextView tvComplete, android.widget.TextView tvDateFrom, android.widget.TextView tvDateTo, android.widget.TextView tvDayFrom, android.widget.TextView tvDayTo, android.widget.TextView tvFlowVideoTitle, android.widget.TextView tvHostKeyValue, android.widget.TextView tvIncomplete, android.widget.TextView tvNotAttend, android.widget.TextView tvNotAttendButton, android.widget.TextView tvPlaceName, android.widget.TextView tvRecurrenceDetail, android.widget.TextView tvRecurrenceEndInfo, android.widget.TextView tvReminder, android.widget.TextView tvSalseGubun, android.widget.TextView tvSalseName, android.widget.TextView tvSalseTitle, android.widget.TextView tvScheduleMemo, android.widget.TextView tvScheduleTitle, android.widget.TextView tvSeeAllAttendee, android.widget.TextView tvStartDateDay, android.widget.TextView tvStartDateMonth, android.widget.TextView tvTimeFrom, android.widget.TextView tvTimeTo, android.widget.TextView tvUndefinedAttend, android.widget.TextView tvUndefinedButton, android.widget.TextView tvVideoTitle, android.view.View viewDivider, android.view.View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCalendar = btnAddToCalendar;
    this.clAttendView = clAttendView;
    this.clEndDate = clEndDate;
    this.clRecurrence = clRecurrence;
    this.clScheduleMemo = clScheduleMemo;
    this.clScheduleWebview = clScheduleWebview;
    this.flGoogleMap = flGoogleMap;
    this.ivFileImage = ivFileImage;
    this.ivPhoto = ivPhoto;
    this.ivVideoIcon = ivVideoIcon;
    this.llAddAttendance = llAddAttendance;
    this.llAttachFileItem = llAttachFileItem;
    this.llAttachedFiles = llAttachedFiles;
    this.llAttendance = llAttendance;
    this.llAttendanceCount = llAttendanceCount;
    this.llAttendeeProfiles = llAttendeeProfiles;
    this.llButtonGroup = llButtonGroup;
    this.llCopyLink = llCopyLink;
    this.llHostKey = llHostKey;
    this.llHostKeyCopyLink = llHostKeyCopyLink;
    this.llPlace = llPlace;
    this.llReminder = llReminder;
    this.llVideo = llVideo;
    this.swvSchedule = swvSchedule;
    this.tvActiveContent = tvActiveContent;
    this.tvAttend = tvAttend;
    this.tvAttendButton = tvAttendButton;
    this.tvComplete = tvComplete;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
    this.tvDayFrom = tvDayFrom;
    this.tvDayTo = tvDayTo;
    this.tvFlowVideoTitle = tvFlowVideoTitle;
    this.tvHostKeyValue = tvHostKeyValue;
    this.tvIncomplete = tvIncomplete;
    this.tvNotAttend = tvNotAttend;
    this.tvNotAttendButton = tvNotAttendButton;
    this.tvPlaceName = tvPlaceName;
    this.tvRecurrenceDetail = tvRecurrenceDetail;
    this.tvRecurrenceEndInfo = tvRecurrenceEndInfo;
    this.tvReminder = tvReminder;
    this.tvSalseGubun = tvSalseGubun;
    this.tvSalseName = tvSalseName;
    this.tvSalseTitle = tvSalseTitle;
    this.tvScheduleMemo = tvScheduleMemo;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvSeeAllAttendee = tvSeeAllAttendee;
    this.tvStartDateDay = tvStartDateDay;
    this.tvStartDateMonth = tvStartDateMonth;
    this.tvTimeFrom = tvTimeFrom;
    this.tvTimeTo = tvTimeTo;
    this.tvUndefinedAttend = tvUndefinedAttend;
    this.tvUndefinedButton = tvUndefinedButton;
    this.tvVideoTitle = tvVideoTitle;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @NonNull
  public static SimpleScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it. With attachToRoot true the new tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<SimpleScheduleLayoutBinding>inflateInternal(inflater, R.layout.simple_schedule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the tree is inflated detached, and the layout_
    // attributes on its root element are not resolved against any parent.
    return ViewDataBinding.<SimpleScheduleLayoutBinding>inflateInternal(inflater, R.layout.simple_schedule_layout, null, false, component);
  }

  public static SimpleScheduleLayoutBinding bind(@NonNull View view) {
    // Goes through the overload below, so it also reuses an earlier binding of the same view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other component overloads, yet it holds the reuse check, so both bind
   * forms share it.
   */
  @Deprecated
  public static SimpleScheduleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // A view bound before gives back its binding, as DataBindingUtil.bind does (a second binding
    // would find none of the views): ScheduleLayout binds its view again on every refresh.
    ViewDataBinding bound = DataBindingUtil.getBinding(view);
    // getBinding returns null for a view never bound, and instanceof is false for null, so a first
    // call falls through to a fresh bind; a binding of some other type also falls through.
    if (bound instanceof SimpleScheduleLayoutBinding) {
      return (SimpleScheduleLayoutBinding) bound;
    }
    // Reached only for a view without a binding of this type. When the result is a
    // SimpleScheduleLayoutBindingImpl, its constructor's setRootTag records it on the view, so the
    // next call takes the early return above.
    return (SimpleScheduleLayoutBinding)bind(component, view, R.layout.simple_schedule_layout);
  }
}
