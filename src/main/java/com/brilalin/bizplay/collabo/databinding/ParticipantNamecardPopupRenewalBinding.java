/*
 * Exposes typed references to the thirty-seven id-carrying views of the
 * participant_namecard_popup_renewal layout, plus the static entry points that create or attach a
 * binding for it. By type, the fields are mostly TextViews and LinearLayout rows, several
 * MaterialButtons, two ImageViews, a SwitchCompat, a FrameLayout, a ConstraintLayout and a
 * SwipeBackLayout. Every inflate and bind overload ends in the library's inflateInternal or bind
 * call with the same layout id. The Impl class in this package fills the fields from an array
 * whose order mirrors the constructor's parameters.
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

public abstract class ParticipantNamecardPopupRenewalBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnAddPhoneNumber;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnChatting;

  /**
   * btnClose is an AppCompatImageView, not a Button subclass, so it has no button text or styling,
   * and any code that treats it as a Button will not compile.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNote;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnProfile;

  /**
   * btnReport is a plain framework Button, while the other action fields above it are
   * MaterialButtons; code that uses MaterialButton methods cannot be applied to it.
   */
  @NonNull
  public final android.widget.Button btnReport;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnVideoConference;

  @NonNull
  public final android.widget.FrameLayout flMainFrameLayout;

  @NonNull
  public final android.widget.ImageView ivExtnNo;

  @NonNull
  public final android.widget.ImageView ivUserPhoto;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBottomButtons;

  /**
   * This field is a TextView with its own view id, layout_user_company_part_name, separate from
   * tvUserCompanyPartName further down, which maps to tv_user_company_part_name.
   */
  @NonNull
  public final android.widget.TextView layoutUserCompanyPartName;

  /**
   * Nine LinearLayout rows follow, most stored alongside TextViews that share their suffix, such
   * as llEmail with tvEmail, and llExtnNo with both tvExtnNo and ivExtnNo.
   */
  @NonNull
  public final android.widget.LinearLayout llCellPhone;

  @NonNull
  public final android.widget.LinearLayout llCompanyNumber;

  @NonNull
  public final android.widget.LinearLayout llDayOff;

  @NonNull
  public final android.widget.LinearLayout llEmail;

  @NonNull
  public final android.widget.LinearLayout llExtnNo;

  @NonNull
  public final android.widget.LinearLayout llIdNumber;

  @NonNull
  public final android.widget.LinearLayout llRole;

  @NonNull
  public final android.widget.LinearLayout llSlogan;

  @NonNull
  public final android.widget.LinearLayout llWorkTime;

  /**
   * As a SwitchCompat, its state is read with isChecked, and changes are delivered through
   * setOnCheckedChangeListener.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swSlogan;

  /**
   * Typed as SwipeBackLayout, so the Impl's cast fails when a binding is created if the view with
   * the swipe_layout id is any other class.
   */
  @NonNull
  public final com.custom.library.ui.SwipeBackLayout swipeLayout;

  @NonNull
  public final android.widget.TextView tvCompanyNumber;

  @NonNull
  public final android.widget.TextView tvDayOff;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvExtnNo;

  @NonNull
  public final android.widget.TextView tvIdNumber;

  @NonNull
  public final android.widget.TextView tvPhoneNumber;

  @NonNull
  public final android.widget.TextView tvRole;

  @NonNull
  public final android.widget.TextView tvSlogan;

  @NonNull
  public final android.widget.TextView tvUserCompany;

  @NonNull
  public final android.widget.TextView tvUserCompanyDepartment;

  @NonNull
  public final android.widget.TextView tvUserCompanyPartName;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvUserPosition;

  @NonNull
  public final android.widget.TextView tvWorkTime;

  /**
   * Parameters come in the same order as the fields, btnAddPhoneNumber first and tvWorkTime
   * thirty-seventh. The Impl passes bindings[1] through bindings[37] in that order, so adding or
   * moving a view means changing both this list and the slot table there.
   */
  protected ParticipantNamecardPopupRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnAddPhoneNumber, com.google.android.material.button.MaterialButton btnChatting, androidx.appcompat.widget.AppCompatImageView btnClose, com.google.android.material.button.MaterialButton btnNote, com.google.android.material.button.MaterialButton btnProfile, android.widget.Button btnReport, com.google.android.material.button.MaterialButton btnVideoConference, android.widget.FrameLayout flMainFrameLayout, android.widget.ImageView ivExtnNo, android.widget.ImageView ivUserPhoto, androidx.constraintlayout.widget.ConstraintLayout layoutBottomButtons, android.widget.TextView layoutUserCompanyPartName, android.widget.LinearLayout llCellPhone, android.widget.LinearLayout llCompanyNumber, android.widget.LinearLayout llDayOff, android.widget.LinearLayout llEmail, android.widget.LinearLayout llExtnNo, android.widget.LinearLayout llIdNumber, android.widget.LinearLayout llRole, android.widget.LinearLayout llSlogan, android.widget.LinearLayout llWorkTime, androidx.appcompat.widget.SwitchCompat swSlogan, com.custom.library.ui.SwipeBackLayout swipeLayout, android.widget.TextView tvCompanyNumber, android.widget.TextView tvDayOff, android.widget.TextView tvEmail, android.widget.TextView tvExtnNo, android.widget.TextView tvIdNumber, android.widget.TextView tvPhoneNumber, android.widget.TextView tvRole, android.widget.TextView tvSlogan, android.widget.TextView tvUserCompany, android.widget.TextView tvUserCompanyDepartment, android.widget.TextView tvUserCompanyPartName, android.widget.TextView tvUserName, android.widget.TextView tvUserPosition, android.widget.TextView tvWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhoneNumber = btnAddPhoneNumber;
    this.btnChatting = btnChatting;
    this.btnClose = btnClose;
    this.btnNote = btnNote;
    this.btnProfile = btnProfile;
    this.btnReport = btnReport;
    this.btnVideoConference = btnVideoConference;
    this.flMainFrameLayout = flMainFrameLayout;
    this.ivExtnNo = ivExtnNo;
    this.ivUserPhoto = ivUserPhoto;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutUserCompanyPartName = layoutUserCompanyPartName;
    this.llCellPhone = llCellPhone;
    this.llCompanyNumber = llCompanyNumber;
    this.llDayOff = llDayOff;
    this.llEmail = llEmail;
    this.llExtnNo = llExtnNo;
    this.llIdNumber = llIdNumber;
    this.llRole = llRole;
    this.llSlogan = llSlogan;
    this.llWorkTime = llWorkTime;
    this.swSlogan = swSlogan;
    this.swipeLayout = swipeLayout;
    this.tvCompanyNumber = tvCompanyNumber;
    this.tvDayOff = tvDayOff;
    this.tvEmail = tvEmail;
    this.tvExtnNo = tvExtnNo;
    this.tvIdNumber = tvIdNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRole = tvRole;
    this.tvSlogan = tvSlogan;
    this.tvUserCompany = tvUserCompany;
    this.tvUserCompanyDepartment = tvUserCompanyDepartment;
    this.tvUserCompanyPartName = tvUserCompanyPartName;
    this.tvUserName = tvUserName;
    this.tvUserPosition = tvUserPosition;
    this.tvWorkTime = tvWorkTime;
  }

  @NonNull
  public static ParticipantNamecardPopupRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. Passing a non-null root with attachToRoot false still
    // lets root supply layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantNamecardPopupRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit component overload; the returned type is fixed by the layout id, not by the
    // component passed.
    return ViewDataBinding.<ParticipantNamecardPopupRenewalBinding>inflateInternal(inflater, R.layout.participant_namecard_popup_renewal, root, attachToRoot, component);
  }

  @NonNull
  public static ParticipantNamecardPopupRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and must be added to a container
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantNamecardPopupRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ParticipantNamecardPopupRenewalBinding>inflateInternal(inflater, R.layout.participant_namecard_popup_renewal, null, false, component);
  }

  public static ParticipantNamecardPopupRenewalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipantNamecardPopupRenewalBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view to its binding through the layout id; the cast requires that view to
    // come from participant_namecard_popup_renewal.
    return (ParticipantNamecardPopupRenewalBinding)bind(component, view, R.layout.participant_namecard_popup_renewal);
  }
}
