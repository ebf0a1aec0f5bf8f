/*
 * Holds the thirteen named views of the attend_list_item layout as final fields, among them a
 * MaterialSingleProfileMarkView, several TextViews and ImageViews, along with three bindable
 * variables: an AttendListViewModel, a Participant and an AttendListAdapter. An instance comes
 * from inflate or bind, both keyed to R.layout.attend_list_item, and each overload without a
 * component argument uses DataBindingUtil's default component. The variables are set through
 * abstract setters that a concrete subclass implements, and the getters return the protected
 * fields unchanged. Nothing in this class links the three variables; how they combine in the item
 * is left to the layout's expressions and the subclass.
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
import com.brilalin.bizplay.collabo.R;

public abstract class AttendListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clParticipantArea;

  @NonNull
  public final android.widget.ImageView ivDivider;

  @NonNull
  public final android.widget.ImageView ivLine;

  @NonNull
  public final android.widget.ImageView ivLineFillParent;

  @NonNull
  public final android.widget.ImageView ivParticipantSetting;

  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  @NonNull
  public final android.widget.LinearLayout llCompanyInfo;

  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.MaterialSingleProfileMarkView singleProfileView;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  @NonNull
  public final android.widget.TextView tvDvsnName;

  @NonNull
  public final android.widget.TextView tvJbclName;

  @NonNull
  public final android.widget.TextView tvParticipantAdmin;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * View model variable; it starts as null, as do the two fields below.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel mVm;

  /**
   * Participant variable, returned as is by getData.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.participant.Participant mData;

  /**
   * Adapter variable, returned as is by getAdapter.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.schedule.adapter.AttendListAdapter mAdapter;

  /**
   * Receives the thirteen views already found in the inflated layout and keeps each as a final
   * field; _localFieldCount goes to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected AttendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clParticipantArea, android.widget.ImageView ivDivider, android.widget.ImageView ivLine, android.widget.ImageView ivLineFillParent, android.widget.ImageView ivParticipantSetting, android.widget.LinearLayout linearLayout2, android.widget.LinearLayout llCompanyInfo, com.brilalin.bizplay.collabo.widgets.MaterialSingleProfileMarkView singleProfileView, android.widget.TextView tvCompanyName, android.widget.TextView tvDvsnName, android.widget.TextView tvJbclName, android.widget.TextView tvParticipantAdmin, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParticipantArea = clParticipantArea;
    this.ivDivider = ivDivider;
    this.ivLine = ivLine;
    this.ivLineFillParent = ivLineFillParent;
    this.ivParticipantSetting = ivParticipantSetting;
    this.linearLayout2 = linearLayout2;
    this.llCompanyInfo = llCompanyInfo;
    this.singleProfileView = singleProfileView;
    this.tvCompanyName = tvCompanyName;
    this.tvDvsnName = tvDvsnName;
    this.tvJbclName = tvJbclName;
    this.tvParticipantAdmin = tvParticipantAdmin;
    this.tvUserName = tvUserName;
  }

  public abstract void setVm(@Nullable com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel vm);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable com.brilalin.bizplay.collabo.participant.Participant data);

  @Nullable
  public com.brilalin.bizplay.collabo.participant.Participant getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable com.brilalin.bizplay.collabo.content.template.schedule.adapter.AttendListAdapter adapter);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.schedule.adapter.AttendListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AttendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so a DataBindingComponent set on DataBindingUtil applies to the
    // binding adapters this layout uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static AttendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When a parent container will add the view later, pass it as root with attachToRoot false, so
    // the root element's layout parameters are resolved against it without adding the view twice.
    return ViewDataBinding.<AttendListItemBinding>inflateInternal(inflater, R.layout.attend_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout attributes on the layout's root element have nothing to resolve
    // against.
    return ViewDataBinding.<AttendListItemBinding>inflateInternal(inflater, R.layout.attend_list_item, null, false, component);
  }

  public static AttendListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an attend_list_item layout; the result is cast from the binding
    // found for that layout id.
    return (AttendListItemBinding)bind(component, view, R.layout.attend_list_item);
  }
}
