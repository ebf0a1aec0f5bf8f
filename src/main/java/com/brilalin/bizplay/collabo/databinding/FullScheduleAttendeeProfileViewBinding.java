/*
 * Exposes the attendee-profile layout's single custom profile view as a typed field and offers
 * static ways to get a binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's resource, and the bind overloads attach to a view that is already inflated.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class FullScheduleAttendeeProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.MaterialSingleProfileMarkView singleProfileView;

  /**
   * Called from FullScheduleAttendeeProfileViewBindingImpl with the view it found for
   * single_profile_view, and with a local field count of 0 because nothing is observed.
   */
  protected FullScheduleAttendeeProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.widgets.MaterialSingleProfileMarkView singleProfileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleProfileView = singleProfileView;
  }

  @NonNull
  public static FullScheduleAttendeeProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScheduleAttendeeProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullScheduleAttendeeProfileViewBinding>inflateInternal(inflater, R.layout.full_schedule_attendee_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static FullScheduleAttendeeProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScheduleAttendeeProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, so no layout params from a container are
    // applied to the new root.
    return ViewDataBinding.<FullScheduleAttendeeProfileViewBinding>inflateInternal(inflater, R.layout.full_schedule_attendee_profile_view, null, false, component);
  }

  public static FullScheduleAttendeeProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScheduleAttendeeProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type; the layout id decides which binding
    // class gets built.
    return (FullScheduleAttendeeProfileViewBinding)bind(component, view, R.layout.full_schedule_attendee_profile_view);
  }
}
