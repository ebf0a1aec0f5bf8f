/*
 * Holds direct references to the views of the task_filter_activity layout and offers inflate and
 * bind entry points for it. The views are an included simple toolbar, a SwitchCompat, 27
 * RelativeLayouts and 24 TextViews. The RelativeLayouts fall into End, Start, Priority, Sort and
 * Stts groups, each row paired with a TextView of the same name suffix, plus three unpaired rows.
 * There are no bindable variables, so the class only stores views. Each inflate overload ends in
 * inflateInternal with R.layout.task_filter_activity, each bind overload ends in
 * ViewDataBinding.bind with that id, and the shorter forms fill in DataBindingUtil's default
 * component.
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

public abstract class TaskFilterActivityBinding extends ViewDataBinding {
  /**
   * Included toolbar binding; its views are reached through this object, not as fields here.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  /**
   * End rows: five RelativeLayouts (All, Empty, Month, Today, Tomorrow), each with a tvEnd
   * TextView of the same suffix declared further down.
   */
  @NonNull
  public final android.widget.RelativeLayout rlEndAll;

  @NonNull
  public final android.widget.RelativeLayout rlEndEmpty;

  @NonNull
  public final android.widget.RelativeLayout rlEndMonth;

  @NonNull
  public final android.widget.RelativeLayout rlEndToday;

  @NonNull
  public final android.widget.RelativeLayout rlEndTomorrow;

  /**
   * rlFilterApply and rlFilterInit have no TextView field of their own. rlProjectEnd below is
   * likewise unpaired, with swProjectEnd as its only companion field.
   */
  @NonNull
  public final android.widget.RelativeLayout rlFilterApply;

  @NonNull
  public final android.widget.RelativeLayout rlFilterInit;

  /**
   * Priority rows: High, Low, None, Normal and Urgency, matched by suffix with the tvPriority
   * TextViews.
   */
  @NonNull
  public final android.widget.RelativeLayout rlPriorityHigh;

  @NonNull
  public final android.widget.RelativeLayout rlPriorityLow;

  @NonNull
  public final android.widget.RelativeLayout rlPriorityNone;

  @NonNull
  public final android.widget.RelativeLayout rlPriorityNormal;

  @NonNull
  public final android.widget.RelativeLayout rlPriorityUrgency;

  @NonNull
  public final android.widget.RelativeLayout rlProjectEnd;

  /**
   * Sort rows: End, Priority, Recent and Stts, matched with tvSort TextViews. rlSortEnd and
   * rlSortPriority are separate fields from the End and Priority groups.
   */
  @NonNull
  public final android.widget.RelativeLayout rlSortEnd;

  @NonNull
  public final android.widget.RelativeLayout rlSortPriority;

  @NonNull
  public final android.widget.RelativeLayout rlSortRecent;

  @NonNull
  public final android.widget.RelativeLayout rlSortStts;

  /**
   * Start rows use the same five suffixes as the End rows, so rlStartMonth and rlEndMonth, for
   * example, are distinct views that are easy to confuse.
   */
  @NonNull
  public final android.widget.RelativeLayout rlStartAll;

  @NonNull
  public final android.widget.RelativeLayout rlStartEmpty;

  @NonNull
  public final android.widget.RelativeLayout rlStartMonth;

  @NonNull
  public final android.widget.RelativeLayout rlStartToday;

  @NonNull
  public final android.widget.RelativeLayout rlStartTomorrow;

  /**
   * Stts rows: Complete, Feedback, Hold, Progress and Request, each matched with a tvStts
   * TextView.
   */
  @NonNull
  public final android.widget.RelativeLayout rlSttsComplete;

  @NonNull
  public final android.widget.RelativeLayout rlSttsFeedback;

  @NonNull
  public final android.widget.RelativeLayout rlSttsHold;

  @NonNull
  public final android.widget.RelativeLayout rlSttsProgress;

  @NonNull
  public final android.widget.RelativeLayout rlSttsRequest;

  /**
   * The only SwitchCompat in the binding; every other filter field is a RelativeLayout or a
   * TextView.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swProjectEnd;

  /**
   * 24 TextViews, one for each row in the End, Priority, Sort, Start and Stts groups; none exists
   * for rlFilterApply, rlFilterInit or rlProjectEnd.
   */
  @NonNull
  public final android.widget.TextView tvEndAll;

  @NonNull
  public final android.widget.TextView tvEndEmpty;

  @NonNull
  public final android.widget.TextView tvEndMonth;

  @NonNull
  public final android.widget.TextView tvEndToday;

  @NonNull
  public final android.widget.TextView tvEndTomorrow;

  @NonNull
  public final android.widget.TextView tvPriorityHigh;

  @NonNull
  public final android.widget.TextView tvPriorityLow;

  @NonNull
  public final android.widget.TextView tvPriorityNone;

  @NonNull
  public final android.widget.TextView tvPriorityNormal;

  @NonNull
  public final android.widget.TextView tvPriorityUrgency;

  @NonNull
  public final android.widget.TextView tvSortEnd;

  @NonNull
  public final android.widget.TextView tvSortPriority;

  @NonNull
  public final android.widget.TextView tvSortRecent;

  @NonNull
  public final android.widget.TextView tvSortStts;

  @NonNull
  public final android.widget.TextView tvStartAll;

  @NonNull
  public final android.widget.TextView tvStartEmpty;

  @NonNull
  public final android.widget.TextView tvStartMonth;

  @NonNull
  public final android.widget.TextView tvStartToday;

  @NonNull
  public final android.widget.TextView tvStartTomorrow;

  @NonNull
  public final android.widget.TextView tvSttsComplete;

  @NonNull
  public final android.widget.TextView tvSttsFeedback;

  @NonNull
  public final android.widget.TextView tvSttsHold;

  @NonNull
  public final android.widget.TextView tvSttsProgress;

  @NonNull
  public final android.widget.TextView tvSttsRequest;

  /**
   * Fifty-three view arguments follow the three superclass ones, and they are stored purely by
   * position. With 27 RelativeLayouts and 24 TextViews of identical type, a swapped pair still
   * compiles, so the subclass call must list them in exactly this order.
   */
  protected TaskFilterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.RelativeLayout rlEndAll, android.widget.RelativeLayout rlEndEmpty, android.widget.RelativeLayout rlEndMonth, android.widget.RelativeLayout rlEndToday, android.widget.RelativeLayout rlEndTomorrow, android.widget.RelativeLayout rlFilterApply, android.widget.RelativeLayout rlFilterInit, android.widget.RelativeLayout rlPriorityHigh, android.widget.RelativeLayout rlPriorityLow, android.widget.RelativeLayout rlPriorityNone, android.widget.RelativeLayout rlPriorityNormal, android.widget.RelativeLayout rlPriorityUrgency, android.widget.RelativeLayout rlProjectEnd, android.widget.RelativeLayout rlSortEnd, android.widget.RelativeLayout rlSortPriority, android.widget.RelativeLayout rlSortRecent, android.widget.RelativeLayout rlSortStts, android.widget.RelativeLayout rlStartAll, android.widget.RelativeLayout rlStartEmpty, android.widget.RelativeLayout rlStartMonth, android.widget.RelativeLayout rlStartToday, android.widget.RelativeLayout rlStartTomorrow, android.widget.RelativeLayout rlSttsComplete, android.widget.RelativeLayout rlSttsFeedback, android.widget.RelativeLayout rlSttsHold, android.widget.RelativeLayout rlSttsProgress, android.widget.RelativeLayout rlSttsRequest, androidx.appcompat.widget.SwitchCompat swProjectEnd, android.widget.TextView tvEndAll, android.widget.TextView tvEndEmpty, android.widget.TextView tvEndMonth, android.widget.TextView tvEndToday, android.widget.TextView tvEndTomorrow, android.widget.TextView tvPriorityHigh, android.widget.TextView tvPriorityLow, android.widget.TextView tvPriorityNone, android.widget.TextView tvPriorityNormal, android.widget.TextView tvPriorityUrgency, android.widget.TextView tvSortEnd, android.widget.TextView tvSortPriority, android.widget.TextView tvSortRecent, android.widget.TextView tvSortStts, android.widget.TextView tvStartAll, android.widget.TextView tvStartEmpty, android.widget.TextView tvStartMonth, android.widget.TextView tvStartToday, android.widget.TextView tvStartTomorrow, android.widget.TextView tvSttsComplete, android.widget.TextView tvSttsFeedback, android.widget.TextView tvSttsHold, android.widget.TextView tvSttsProgress, android.widget.TextView tvSttsRequest) {
    // The superclass takes only the component, root and local field count; every view is kept in
    // the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.rlEndAll = rlEndAll;
    this.rlEndEmpty = rlEndEmpty;
    this.rlEndMonth = rlEndMonth;
    this.rlEndToday = rlEndToday;
    this.rlEndTomorrow = rlEndTomorrow;
    this.rlFilterApply = rlFilterApply;
    this.rlFilterInit = rlFilterInit;
    this.rlPriorityHigh = rlPriorityHigh;
    this.rlPriorityLow = rlPriorityLow;
    this.rlPriorityNone = rlPriorityNone;
    this.rlPriorityNormal = rlPriorityNormal;
    this.rlPriorityUrgency = rlPriorityUrgency;
    this.rlProjectEnd = rlProjectEnd;
    this.rlSortEnd = rlSortEnd;
    this.rlSortPriority = rlSortPriority;
    this.rlSortRecent = rlSortRecent;
    this.rlSortStts = rlSortStts;
    this.rlStartAll = rlStartAll;
    this.rlStartEmpty = rlStartEmpty;
    this.rlStartMonth = rlStartMonth;
    this.rlStartToday = rlStartToday;
    this.rlStartTomorrow = rlStartTomorrow;
    this.rlSttsComplete = rlSttsComplete;
    this.rlSttsFeedback = rlSttsFeedback;
    this.rlSttsHold = rlSttsHold;
    this.rlSttsProgress = rlSttsProgress;
    this.rlSttsRequest = rlSttsRequest;
    this.swProjectEnd = swProjectEnd;
    this.tvEndAll = tvEndAll;
    this.tvEndEmpty = tvEndEmpty;
    this.tvEndMonth = tvEndMonth;
    this.tvEndToday = tvEndToday;
    this.tvEndTomorrow = tvEndTomorrow;
    this.tvPriorityHigh = tvPriorityHigh;
    this.tvPriorityLow = tvPriorityLow;
    this.tvPriorityNone = tvPriorityNone;
    this.tvPriorityNormal = tvPriorityNormal;
    this.tvPriorityUrgency = tvPriorityUrgency;
    this.tvSortEnd = tvSortEnd;
    this.tvSortPriority = tvSortPriority;
    this.tvSortRecent = tvSortRecent;
    this.tvSortStts = tvSortStts;
    this.tvStartAll = tvStartAll;
    this.tvStartEmpty = tvStartEmpty;
    this.tvStartMonth = tvStartMonth;
    this.tvStartToday = tvStartToday;
    this.tvStartTomorrow = tvStartTomorrow;
    this.tvSttsComplete = tvSttsComplete;
    this.tvSttsFeedback = tvSttsFeedback;
    this.tvSttsHold = tvSttsHold;
    this.tvSttsProgress = tvSttsProgress;
    this.tvSttsRequest = tvSttsRequest;
  }

  /**
   * Inflates task_filter_activity under root, attaching only if attachToRoot is true, with
   * DataBindingUtil's default component.
   */
  @NonNull
  public static TaskFilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskFilterActivityBinding>inflateInternal(inflater, R.layout.task_filter_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TaskFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and no attach, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<TaskFilterActivityBinding>inflateInternal(inflater, R.layout.task_filter_activity, null, false, component);
  }

  public static TaskFilterActivityBinding bind(@NonNull View view) {
    // Looks up the binding with the default component; view should be the task_filter_activity
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFilterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the task_filter_activity layout id.
    return (TaskFilterActivityBinding)bind(component, view, R.layout.task_filter_activity);
  }
}
