/*
 * Declares the binding shape for calendar_activity: twelve public final references to its views,
 * including a nested SimpleToolbarBinding for an included toolbar layout, and a bindable
 * CalendarMainFragment. The protected constructor receives the views from a subclass that maps the
 * inflated tree. The subclass also implements setFragment to store the fragment and refresh
 * bindings. The static factories either inflate calendar_activity or wrap a view already inflated
 * from it. All of them reach the library's inflateInternal or bind, with
 * DataBindingUtil.getDefaultComponent() used when no component is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.CalendarMainFragment;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public abstract class CalendarActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout AddFloatingButton;

  @NonNull
  public final ViewPager calendarPager;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreMonth;

  @NonNull
  public final RelativeLayout recyclerEmptyView;

  @NonNull
  public final RelativeLayout rlCollapse;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final RecyclerView rvScheduleList;

  /**
   * Binding of an included layout rather than a plain view. Its own views are accessed through
   * this object.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvToday;

  /**
   * Fragment that the layout's expressions can read, announced under its generated property id. It
   * is null until the subclass stores one.
   */
  @Bindable
  protected CalendarMainFragment mFragment;

  /**
   * The view arguments are stored unchanged as final fields in the order given. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected CalendarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout AddFloatingButton, ViewPager calendarPager, ImageView ivCollapse, ImageView ivNextMonth, ImageView ivPreMonth, RelativeLayout recyclerEmptyView, RelativeLayout rlCollapse, RelativeLayout rlToday, RecyclerView rvScheduleList, SimpleToolbarBinding simpleToolbar, TextView tvMonthTitle, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddFloatingButton = AddFloatingButton;
    this.calendarPager = calendarPager;
    this.ivCollapse = ivCollapse;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.recyclerEmptyView = recyclerEmptyView;
    this.rlCollapse = rlCollapse;
    this.rlToday = rlToday;
    this.rvScheduleList = rvScheduleList;
    this.simpleToolbar = simpleToolbar;
    this.tvMonthTitle = tvMonthTitle;
    this.tvToday = tvToday;
  }

  /**
   * The subclass decides how the fragment is kept and when the views are rebound after a change.
   */
  public abstract void setFragment(@Nullable CalendarMainFragment fragment);

  @Nullable
  public CalendarMainFragment getFragment() {
    // Returns the last stored fragment, or null before any store.
    return mFragment;
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates calendar_activity and builds the binding in one call. attachToRoot true adds the
    // tree to root, and false only uses root for layout parameters.
    return ViewDataBinding.<CalendarActivityBinding>inflateInternal(inflater, R.layout.calendar_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the caller must add the returned root to a container, and
    // top-level layout parameters are not resolved.
    return ViewDataBinding.<CalendarActivityBinding>inflateInternal(inflater, R.layout.calendar_activity, null, false, component);
  }

  public static CalendarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a calendar_activity inflation. The library's general result is cast
    // to this type.
    return (CalendarActivityBinding)bind(component, view, R.layout.calendar_activity);
  }
}
