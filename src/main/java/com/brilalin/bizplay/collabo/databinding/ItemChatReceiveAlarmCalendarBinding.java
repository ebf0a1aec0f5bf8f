/*
 * Gives typed access to every view of the item_chat_receive_alarm_calendar layout, plus the two
 * included chat info layouts, which are held as their own binding objects. The static bind and
 * inflate methods hand that layout id to the data binding library. The library builds the concrete
 * subclass and passes the found views to the constructor, which stores them in the final fields.
 * Each overload without a component argument forwards to its counterpart that takes one, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ItemChatReceiveAlarmCalendarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatToggleButton btnAttend;

  @NonNull
  public final androidx.appcompat.widget.AppCompatToggleButton btnNotAttend;

  @NonNull
  public final androidx.appcompat.widget.AppCompatToggleButton btnUndefined;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContentMessage;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvProfile;

  @NonNull
  public final View divider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProfile;

  /**
   * Holds the binding of an included layout rather than a View, so that layout's views are reached
   * through this object. It also receives this binding's invalidate, rebind and lifecycle calls.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding layoutMessageInfo;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding layoutUserInfo;

  @NonNull
  public final LinearLayout llAttendButtons;

  @NonNull
  public final LinearLayout llAttendee;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final Space space;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAttendee;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPlace;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSeeDetail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvState;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * _localFieldCount tells the parent how many observable slots to track; the Impl subclass passes
   * 2, one per included binding. Each view argument is stored as given into its final field.
   */
  public ItemChatReceiveAlarmCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatToggleButton btnAttend,
      androidx.appcompat.widget.AppCompatToggleButton btnNotAttend,
      androidx.appcompat.widget.AppCompatToggleButton btnUndefined,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      androidx.constraintlayout.widget.ConstraintLayout clContentMessage,
      com.google.android.material.card.MaterialCardView cvProfile, View divider,
      androidx.appcompat.widget.AppCompatImageView ivProfile,
      com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding layoutMessageInfo,
      com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding layoutUserInfo,
      LinearLayout llAttendButtons, LinearLayout llAttendee, LinearLayout llDate,
      LinearLayout llPlace, Space space, androidx.appcompat.widget.AppCompatTextView tvAttendee,
      androidx.appcompat.widget.AppCompatTextView tvDate,
      androidx.appcompat.widget.AppCompatTextView tvPlace,
      androidx.appcompat.widget.AppCompatTextView tvSeeDetail,
      androidx.appcompat.widget.AppCompatTextView tvState,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttend = btnAttend;
    this.btnNotAttend = btnNotAttend;
    this.btnUndefined = btnUndefined;
    this.clContent = clContent;
    this.clContentMessage = clContentMessage;
    this.cvProfile = cvProfile;
    this.divider = divider;
    this.ivProfile = ivProfile;
    this.layoutMessageInfo = layoutMessageInfo;
    this.layoutUserInfo = layoutUserInfo;
    this.llAttendButtons = llAttendButtons;
    this.llAttendee = llAttendee;
    this.llDate = llDate;
    this.llPlace = llPlace;
    this.space = space;
    this.tvAttendee = tvAttendee;
    this.tvDate = tvDate;
    this.tvPlace = tvPlace;
    this.tvSeeDetail = tvSeeDetail;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component so that
   * binding adapters registered through DataBindingUtil apply.
   */
  public static ItemChatReceiveAlarmCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the future parent as root with attachToRoot false lets LayoutInflater resolve the
   * layout params of the item's root element against that parent without adding the view to it.
   */
  @NonNull
  public static ItemChatReceiveAlarmCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which layout the view must come from, so it can return a
   * binding of this type; the result is cast without a further check.
   */
  @Deprecated
  public static ItemChatReceiveAlarmCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChatReceiveAlarmCalendarBinding)bind(component, view, R.layout.item_chat_receive_alarm_calendar);
  }

  /**
   * inflateInternal inflates the layout and binds it in one step; with attachToRoot true the new
   * view is also added to root.
   */
  @Deprecated
  @NonNull
  public static ItemChatReceiveAlarmCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChatReceiveAlarmCalendarBinding)inflateInternal(inflater, R.layout.item_chat_receive_alarm_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params from XML are not applied, and the
   * returned binding's root view is not attached anywhere.
   */
  @NonNull
  public static ItemChatReceiveAlarmCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false, but with a component
   * chosen by the caller.
   */
  @Deprecated
  @NonNull
  public static ItemChatReceiveAlarmCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemChatReceiveAlarmCalendarBinding)inflateInternal(inflater, R.layout.item_chat_receive_alarm_calendar, null, false, component);
  }
}
