/*
 * Exposes the 35 id-bearing views of calendar_schedule_layout as typed public fields, so callers
 * skip findViewById lookups. The Impl subclass finds the views, casts them and passes them into
 * the constructor here, which stores each one in a final field. The static inflate and bind entry
 * points forward to the data binding library, which picks that subclass for this layout. Nothing
 * in the binding writes data into the views, so all content is set by callers through these
 * fields.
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

public abstract class CalendarScheduleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddToCalendar;

  /**
   * The ConstraintLayout and LinearLayout types here must match the casts in the Impl. If a view's
   * class changes in the layout but not here, construction fails with a ClassCastException.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEndDate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRecurrence;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clScheduleMemo;

  @NonNull
  public final android.widget.LinearLayout llAttachedFiles;

  @NonNull
  public final android.widget.LinearLayout llAttendanceCount;

  @NonNull
  public final android.widget.LinearLayout llAttendeeProfiles;

  @NonNull
  public final android.widget.LinearLayout llButtonGroup;

  @NonNull
  public final android.widget.LinearLayout llCopyLink;

  @NonNull
  public final android.widget.LinearLayout llPlace;

  @NonNull
  public final android.widget.LinearLayout llReminder;

  @NonNull
  public final android.widget.LinearLayout llVideo;

  /**
   * These TextViews are plain handles. executeBindings sets no text on them, so whatever they show
   * comes from the layout defaults or from caller code.
   */
  @NonNull
  public final android.widget.TextView tvAccessibility;

  @NonNull
  public final android.widget.TextView tvAttend;

  @NonNull
  public final android.widget.TextView tvAttendButton;

  @NonNull
  public final android.widget.TextView tvDateFrom;

  @NonNull
  public final android.widget.TextView tvDateTo;

  @NonNull
  public final android.widget.TextView tvDayFrom;

  @NonNull
  public final android.widget.TextView tvDayTo;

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

  /**
   * Parameters come in the same alphabetical order as the fields, which is also slot order 1 to 35
   * in the Impl. Swapping two parameters of the same type, for example tvDateFrom and tvDateTo,
   * would compile and run without a cast error but wire each field to the other view.
   */
  protected CalendarScheduleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAddToCalendar, androidx.constraintlayout.widget.ConstraintLayout clEndDate, androidx.constraintlayout.widget.ConstraintLayout clRecurrence, androidx.constraintlayout.widget.ConstraintLayout clScheduleMemo, android.widget.LinearLayout llAttachedFiles, android.widget.LinearLayout llAttendanceCount, android.widget.LinearLayout llAttendeeProfiles, android.widget.LinearLayout llButtonGroup, android.widget.LinearLayout llCopyLink, android.widget.LinearLayout llPlace, android.widget.LinearLayout llReminder, android.widget.LinearLayout llVideo, android.widget.TextView tvAccessibility, android.widget.TextView tvAttend, android.widget.TextView tvAttendButton, android.widget.TextView tvDateFrom, android.widget.TextView tvDateTo, android.widget.TextView tvDayFrom, android.widget.TextView tvDayTo, android.widget.TextView tvNotAttend, android.widget.TextView tvNotAttendButton, android.widget.TextView tvPlaceName, android.widget.TextView tvRecurrenceDetail, android.widget.TextView tvRecurrenceEndInfo, android.widget.TextView tvReminder, android.widget.TextView tvScheduleMemo, android.widget.TextView tvScheduleTitle, android.widget.TextView tvSeeAllAttendee, android.widget.TextView tvStartDateDay, android.widget.TextView tvStartDateMonth, android.widget.TextView tvTimeFrom, android.widget.TextView tvTimeTo, android.widget.TextView tvUndefinedAttend, android.widget.TextView tvUndefinedButton, android.widget.TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCalendar = btnAddToCalendar;
    this.clEndDate = clEndDate;
    this.clRecurrence = clRecurrence;
    this.clScheduleMemo = clScheduleMemo;
    this.llAttachedFiles = llAttachedFiles;
    this.llAttendanceCount = llAttendanceCount;
    this.llAttendeeProfiles = llAttendeeProfiles;
    this.llButtonGroup = llButtonGroup;
    this.llCopyLink = llCopyLink;
    this.llPlace = llPlace;
    this.llReminder = llReminder;
    this.llVideo = llVideo;
    this.tvAccessibility = tvAccessibility;
    this.tvAttend = tvAttend;
    this.tvAttendButton = tvAttendButton;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
    this.tvDayFrom = tvDayFrom;
    this.tvDayTo = tvDayTo;
    this.tvNotAttend = tvNotAttend;
    this.tvNotAttendButton = tvNotAttendButton;
    this.tvPlaceName = tvPlaceName;
    this.tvRecurrenceDetail = tvRecurrenceDetail;
    this.tvRecurrenceEndInfo = tvRecurrenceEndInfo;
    this.tvReminder = tvReminder;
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
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static CalendarScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component. inflateInternal inflates calendar_schedule_layout
   * and returns the binding the library creates for it.
   */
  @NonNull
  @Deprecated
  public static CalendarScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarScheduleLayoutBinding>inflateInternal(inflater, R.layout.calendar_schedule_layout, root, attachToRoot, component);
  }

  /**
   * Forwards to the component form using the default component; the result has no parent and is
   * not attached anywhere.
   */
  @NonNull
  public static CalendarScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CalendarScheduleLayoutBinding>inflateInternal(inflater, R.layout.calendar_schedule_layout, null, false, component);
  }

  /**
   * Expects the root view of calendar_schedule_layout as it comes out of inflation, and uses the
   * default component.
   */
  public static CalendarScheduleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarScheduleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only because the library returns a subclass of this type for
    // calendar_schedule_layout.
    return (CalendarScheduleLayoutBinding)bind(component, view, R.layout.calendar_schedule_layout);
  }
}
