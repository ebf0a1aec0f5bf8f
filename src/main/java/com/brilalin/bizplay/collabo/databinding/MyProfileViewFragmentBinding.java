/*
 * Declares the view fields and static factories for the profile view screen's layout. The fields
 * cover photo image views, row containers, title labels and value text views. Each field is
 * assigned once in the constructor from positional parameters. The inflate overloads without a
 * component pass the default component on to the overloads that take one. Those overloads inflate
 * the profile view layout resource through inflateInternal, and bind wraps an already inflated
 * view in the same way.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Callers reach the views through these public final fields instead of looking them up by id. The
 * concrete instance is produced by the library for this layout.
 */
public abstract class MyProfileViewFragmentBinding extends ViewDataBinding {
  /**
   * The two ImageViews come first in the constructor's parameter list.
   */
  @NonNull
  public final ImageView ivEditPhoto;

  @NonNull
  public final ImageView ivMyPhoto;

  /**
   * The RelativeLayout fields follow the image views in the constructor's order, alphabetically
   * from rlCancelPremium to rlWorkTime.
   */
  @NonNull
  public final RelativeLayout rlCancelPremium;

  @NonNull
  public final RelativeLayout rlCellPhoneNo;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final RelativeLayout rlCompanyNo;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPositionName;

  @NonNull
  public final RelativeLayout rlSlogan;

  @NonNull
  public final RelativeLayout rlTeamName;

  @NonNull
  public final RelativeLayout rlWorkPlace;

  @NonNull
  public final RelativeLayout rlWorkRole;

  @NonNull
  public final RelativeLayout rlWorkStatus;

  @NonNull
  public final RelativeLayout rlWorkTime;

  /**
   * The TextView fields come last and also run alphabetically, from tvCellPhoneNo to tvWorkTime,
   * with the tvTitle labels between tvTeamName and tvUserName.
   */
  @NonNull
  public final TextView tvCellPhoneNo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNo;

  @NonNull
  public final TextView tvDropOutFlow;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvRegisterCellPhoneNo;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTeamName;

  /**
   * The tvTitle views form a run of their own inside the TextView parameters.
   */
  @NonNull
  public final TextView tvTitleCellPhoneNo;

  @NonNull
  public final TextView tvTitleCompanyName;

  @NonNull
  public final TextView tvTitleCompanyNo;

  @NonNull
  public final TextView tvTitleEmail;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePositionName;

  @NonNull
  public final TextView tvTitleSlogan;

  @NonNull
  public final TextView tvTitleTeamName;

  @NonNull
  public final TextView tvTitleWorkPlace;

  @NonNull
  public final TextView tvTitleWorkRole;

  @NonNull
  public final TextView tvTitleWorkStatus;

  @NonNull
  public final TextView tvTitleWorkTime;

  /**
   * tvUserName sits between the tvTitle run and the remaining work text views in the parameter
   * order.
   */
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWorkPlace;

  @NonNull
  public final TextView tvWorkRole;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Every view after _localFieldCount is positional. Many parameters share the TextView or
   * RelativeLayout type, so a subclass that passes two of them in the wrong order still compiles
   * but binds the wrong views.
   */
  public MyProfileViewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEditPhoto, ImageView ivMyPhoto,
      RelativeLayout rlCancelPremium, RelativeLayout rlCellPhoneNo, RelativeLayout rlCompanyName,
      RelativeLayout rlCompanyNo, RelativeLayout rlEmail, RelativeLayout rlName,
      RelativeLayout rlPositionName, RelativeLayout rlSlogan, RelativeLayout rlTeamName,
      RelativeLayout rlWorkPlace, RelativeLayout rlWorkRole, RelativeLayout rlWorkStatus,
      RelativeLayout rlWorkTime, TextView tvCellPhoneNo, TextView tvCompanyName,
      TextView tvCompanyNo, TextView tvDropOutFlow, TextView tvEmail, TextView tvName,
      TextView tvPositionName, TextView tvRegisterCellPhoneNo, TextView tvSlogan,
      TextView tvTeamName, TextView tvTitleCellPhoneNo, TextView tvTitleCompanyName,
      TextView tvTitleCompanyNo, TextView tvTitleEmail, TextView tvTitleName,
      TextView tvTitlePositionName, TextView tvTitleSlogan, TextView tvTitleTeamName,
      TextView tvTitleWorkPlace, TextView tvTitleWorkRole, TextView tvTitleWorkStatus,
      TextView tvTitleWorkTime, TextView tvUserName, TextView tvWorkPlace, TextView tvWorkRole,
      TextView tvWorkStatus, TextView tvWorkTime) {
    // The base class is set up before any field is assigned, so it has the component, the root and
    // the local field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditPhoto = ivEditPhoto;
    this.ivMyPhoto = ivMyPhoto;
    this.rlCancelPremium = rlCancelPremium;
    this.rlCellPhoneNo = rlCellPhoneNo;
    this.rlCompanyName = rlCompanyName;
    this.rlCompanyNo = rlCompanyNo;
    this.rlEmail = rlEmail;
    this.rlName = rlName;
    this.rlPositionName = rlPositionName;
    this.rlSlogan = rlSlogan;
    this.rlTeamName = rlTeamName;
    this.rlWorkPlace = rlWorkPlace;
    this.rlWorkRole = rlWorkRole;
    this.rlWorkStatus = rlWorkStatus;
    this.rlWorkTime = rlWorkTime;
    this.tvCellPhoneNo = tvCellPhoneNo;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNo = tvCompanyNo;
    this.tvDropOutFlow = tvDropOutFlow;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPositionName = tvPositionName;
    this.tvRegisterCellPhoneNo = tvRegisterCellPhoneNo;
    this.tvSlogan = tvSlogan;
    this.tvTeamName = tvTeamName;
    this.tvTitleCellPhoneNo = tvTitleCellPhoneNo;
    this.tvTitleCompanyName = tvTitleCompanyName;
    this.tvTitleCompanyNo = tvTitleCompanyNo;
    this.tvTitleEmail = tvTitleEmail;
    this.tvTitleName = tvTitleName;
    this.tvTitlePositionName = tvTitlePositionName;
    this.tvTitleSlogan = tvTitleSlogan;
    this.tvTitleTeamName = tvTitleTeamName;
    this.tvTitleWorkPlace = tvTitleWorkPlace;
    this.tvTitleWorkRole = tvTitleWorkRole;
    this.tvTitleWorkStatus = tvTitleWorkStatus;
    this.tvTitleWorkTime = tvTitleWorkTime;
    this.tvUserName = tvUserName;
    this.tvWorkPlace = tvWorkPlace;
    this.tvWorkRole = tvWorkRole;
    this.tvWorkStatus = tvWorkStatus;
    this.tvWorkTime = tvWorkTime;
  }

  @NonNull
  public static MyProfileViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes the parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyProfileViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which uses a null parent and false, so the returned
    // tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the profile view layout resource under root and returns the binding created for
    // that tree.
    return ViewDataBinding.<MyProfileViewFragmentBinding>inflateInternal(inflater, R.layout.my_profile_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyProfileViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null and false mean the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<MyProfileViewFragmentBinding>inflateInternal(inflater, R.layout.my_profile_view_fragment, null, false, component);
  }

  public static MyProfileViewFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the profile view layout
    // resource.
    return (MyProfileViewFragmentBinding)bind(component, view, R.layout.my_profile_view_fragment);
  }
}
