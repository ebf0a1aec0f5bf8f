/*
 * Gives typed, final access to the views of the login_by_all layout, so callers never look them up
 * by id themselves. Both inflate overloads build the view tree and hand it to bind. bind finds
 * each required child by id, wraps the four included edit-text layouts in their own
 * CommEdittextLayoutBinding, and passes everything to the constructor. The root view is stored
 * twice: in rootView_ for getRoot, and in rootView for the layout's own id. bind returns a binding
 * only when every required view was found; otherwise it throws rather than return a partial
 * object.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorel.module.lockincomp.view.LockInCompKeyboard;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public final class LoginByAllBinding implements ViewBinding {
  /**
   * Root of the inflated tree, as returned by getRoot; bind passes the same ConstraintLayout here
   * as in rootView.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatButton btnEnterlogin;

  @NonNull
  public final CheckBox cbSaveId;

  @NonNull
  public final ConstraintLayout clEnterSplash;

  /**
   * Each of the four inc fields is a nested binding over an included layout, not a raw view, so
   * its inner views are reached through that binding's own fields.
   */
  @NonNull
  public final CommEdittextLayoutBinding incEdittextEnterDomain;

  @NonNull
  public final CommEdittextLayoutBinding incEdittextEnterId;

  @NonNull
  public final CommEdittextLayoutBinding incEdittextEnterOtp;

  @NonNull
  public final CommEdittextLayoutBinding incEdittextEnterPwd;

  @NonNull
  public final ImageView ivKsfcLogo;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LockInCompKeyboard layoutCustomKeyboard;

  @NonNull
  public final LinearLayout llEnterFindPassword;

  @NonNull
  public final LinearLayout llEnterLogin;

  @NonNull
  public final LinearLayout llEnterLoginTab;

  @NonNull
  public final LinearLayout llKsfcLoginFeatures;

  @NonNull
  public final LinearLayout llLoginTitleContainer;

  @NonNull
  public final LinearLayout llLoginView;

  @NonNull
  public final CustomMaterialProgressBar progress;

  @NonNull
  public final RelativeLayout rlLoginLayout;

  @NonNull
  public final RelativeLayout rlSpinner;

  /**
   * Same instance as rootView_, exposed under the name that matches the id the root layout
   * carries.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Spinner spSelectCompany;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvEnterForgetPwd;

  @NonNull
  public final TextView tvEnterLoginEmployee;

  @NonNull
  public final TextView tvEnterLoginGuest;

  @NonNull
  public final AppCompatTextView tvKsfcOtp;

  @NonNull
  public final TextView tvMdmLogoutOffice;

  @NonNull
  public final TextView tvResetPwd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only and does no lookup or check, so a caller other than bind must supply
   * views taken from one inflated login_by_all tree.
   */
  public LoginByAllBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatButton btnEnterlogin, @NonNull CheckBox cbSaveId,
      @NonNull ConstraintLayout clEnterSplash,
      @NonNull CommEdittextLayoutBinding incEdittextEnterDomain,
      @NonNull CommEdittextLayoutBinding incEdittextEnterId,
      @NonNull CommEdittextLayoutBinding incEdittextEnterOtp,
      @NonNull CommEdittextLayoutBinding incEdittextEnterPwd, @NonNull ImageView ivKsfcLogo,
      @NonNull ImageView ivTitle, @NonNull LockInCompKeyboard layoutCustomKeyboard,
      @NonNull LinearLayout llEnterFindPassword, @NonNull LinearLayout llEnterLogin,
      @NonNull LinearLayout llEnterLoginTab, @NonNull LinearLayout llKsfcLoginFeatures,
      @NonNull LinearLayout llLoginTitleContainer, @NonNull LinearLayout llLoginView,
      @NonNull CustomMaterialProgressBar progress, @NonNull RelativeLayout rlLoginLayout,
      @NonNull RelativeLayout rlSpinner, @NonNull ConstraintLayout rootView,
      @NonNull Spinner spSelectCompany,
      @NonNull AppCompatTextView tvDescription, @NonNull TextView tvEnterForgetPwd,
      @NonNull TextView tvEnterLoginEmployee, @NonNull TextView tvEnterLoginGuest,
      @NonNull AppCompatTextView tvKsfcOtp, @NonNull TextView tvMdmLogoutOffice,
      @NonNull TextView tvResetPwd, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.btnEnterlogin = btnEnterlogin;
    this.cbSaveId = cbSaveId;
    this.clEnterSplash = clEnterSplash;
    this.incEdittextEnterDomain = incEdittextEnterDomain;
    this.incEdittextEnterId = incEdittextEnterId;
    this.incEdittextEnterOtp = incEdittextEnterOtp;
    this.incEdittextEnterPwd = incEdittextEnterPwd;
    this.ivKsfcLogo = ivKsfcLogo;
    this.ivTitle = ivTitle;
    this.layoutCustomKeyboard = layoutCustomKeyboard;
    this.llEnterFindPassword = llEnterFindPassword;
    this.llEnterLogin = llEnterLogin;
    this.llEnterLoginTab = llEnterLoginTab;
    this.llKsfcLoginFeatures = llKsfcLoginFeatures;
    this.llLoginTitleContainer = llLoginTitleContainer;
    this.llLoginView = llLoginView;
    this.progress = progress;
    this.rlLoginLayout = rlLoginLayout;
    this.rlSpinner = rlSpinner;
    this.rootView = rootView;
    this.spSelectCompany = spSelectCompany;
    this.tvDescription = tvDescription;
    this.tvEnterForgetPwd = tvEnterForgetPwd;
    this.tvEnterLoginEmployee = tvEnterLoginEmployee;
    this.tvEnterLoginGuest = tvEnterLoginGuest;
    this.tvKsfcOtp = tvKsfcOtp;
    this.tvMdmLogoutOffice = tvMdmLogoutOffice;
    this.tvResetPwd = tvResetPwd;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding, so generic code can use the whole layout, for example as an activity's
   * content or a fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will be placed in a known parent.
   */
  @NonNull
  public static LoginByAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static LoginByAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so the parent, when given, only supplies layout params; the
    // view is added separately below, and bind then runs on the same root.
    View root = inflater.inflate(R.layout.login_by_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, for instance in a resource variant
    // that leaves one of them out.
    return bind(root);
  }

  /**
   * Accepts a view whose tree matches login_by_all; it must contain every id looked up here and
   * must itself be a ConstraintLayout, because it is cast below.
   */
  @NonNull
  public static LoginByAllBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after it;
    // returning from inside the block is the only way to skip the throw.
    missingId: {
      id = R.id.btn_Enterlogin;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; the check below turns that null into a break.
      AppCompatButton btnEnterlogin = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterlogin == null) {
        break missingId;
      }

      id = R.id.cb_save_id;
      CheckBox cbSaveId = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveId == null) {
        break missingId;
      }

      id = R.id.cl_enter_splash;
      ConstraintLayout clEnterSplash = ViewBindings.findChildViewById(rootView, id);
      if (clEnterSplash == null) {
        break missingId;
      }

      // An included layout is first found as a plain view and only then bound, so a missing
      // include is reported by its own id before the nested bind runs.
      id = R.id.inc_edittext_enter_domain;
      View incEdittextEnterDomain = ViewBindings.findChildViewById(rootView, id);
      if (incEdittextEnterDomain == null) {
        break missingId;
      }
      CommEdittextLayoutBinding binding_incEdittextEnterDomain = CommEdittextLayoutBinding.bind(incEdittextEnterDomain);

      id = R.id.inc_edittext_enter_id;
      View incEdittextEnterId = ViewBindings.findChildViewById(rootView, id);
      if (incEdittextEnterId == null) {
        break missingId;
      }
      CommEdittextLayoutBinding binding_incEdittextEnterId = CommEdittextLayoutBinding.bind(incEdittextEnterId);

      id = R.id.inc_edittext_enter_otp;
      View incEdittextEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (incEdittextEnterOtp == null) {
        break missingId;
      }
      CommEdittextLayoutBinding binding_incEdittextEnterOtp = CommEdittextLayoutBinding.bind(incEdittextEnterOtp);

      id = R.id.inc_edittext_enter_pwd;
      View incEdittextEnterPwd = ViewBindings.findChildViewById(rootView, id);
      if (incEdittextEnterPwd == null) {
        break missingId;
      }
      CommEdittextLayoutBinding binding_incEdittextEnterPwd = CommEdittextLayoutBinding.bind(incEdittextEnterPwd);

      id = R.id.iv_ksfc_logo;
      ImageView ivKsfcLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivKsfcLogo == null) {
        break missingId;
      }

      id = R.id.iv_Title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_custom_keyboard;
      LockInCompKeyboard layoutCustomKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_EnterFindPassword;
      LinearLayout llEnterFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (llEnterFindPassword == null) {
        break missingId;
      }

      id = R.id.ll_EnterLogin;
      LinearLayout llEnterLogin = ViewBindings.findChildViewById(rootView, id);
      if (llEnterLogin == null) {
        break missingId;
      }

      id = R.id.ll_EnterLoginTab;
      LinearLayout llEnterLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (llEnterLoginTab == null) {
        break missingId;
      }

      id = R.id.ll_ksfc_login_features;
      LinearLayout llKsfcLoginFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llKsfcLoginFeatures == null) {
        break missingId;
      }

      id = R.id.ll_LoginTitleContainer;
      LinearLayout llLoginTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoginTitleContainer == null) {
        break missingId;
      }

      id = R.id.ll_login_view;
      LinearLayout llLoginView = ViewBindings.findChildViewById(rootView, id);
      if (llLoginView == null) {
        break missingId;
      }

      id = R.id.progress;
      CustomMaterialProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_LoginLayout;
      RelativeLayout rlLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginLayout == null) {
        break missingId;
      }

      id = R.id.rl_Spinner;
      RelativeLayout rlSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinner == null) {
        break missingId;
      }

      // The root layout itself carries the rootView id
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The cast above raises ClassCastException instead of the missing-id error when the root is
      // not a ConstraintLayout, and it is reached only after every lookup up to rl_Spinner has
      // succeeded.
      id = R.id.sp_SelectCompany;
      Spinner spSelectCompany = ViewBindings.findChildViewById(rootView, id);
      if (spSelectCompany == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_EnterForgetPwd;
      TextView tvEnterForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_EnterLoginEmployee;
      TextView tvEnterLoginEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterLoginEmployee == null) {
        break missingId;
      }

      id = R.id.tv_EnterLoginGuest;
      TextView tvEnterLoginGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterLoginGuest == null) {
        break missingId;
      }

      id = R.id.tv_ksfc_otp;
      AppCompatTextView tvKsfcOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvKsfcOtp == null) {
        break missingId;
      }

      id = R.id.tv_mdm_logout_office;
      TextView tvMdmLogoutOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvMdmLogoutOffice == null) {
        break missingId;
      }

      id = R.id.tv_reset_pwd;
      TextView tvResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPwd == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both rootView_ and rootView. Arguments must follow the
      // constructor order exactly, because many neighbours share a type and a swap would still
      // compile.
      return new LoginByAllBinding(rootLayout, btnEnterlogin, cbSaveId,
          clEnterSplash, binding_incEdittextEnterDomain, binding_incEdittextEnterId,
          binding_incEdittextEnterOtp, binding_incEdittextEnterPwd, ivKsfcLogo, ivTitle,
          layoutCustomKeyboard, llEnterFindPassword, llEnterLogin, llEnterLoginTab,
          llKsfcLoginFeatures, llLoginTitleContainer, llLoginView, progress, rlLoginLayout,
          rlSpinner, rootLayout, spSelectCompany, tvDescription, tvEnterForgetPwd, tvEnterLoginEmployee,
          tvEnterLoginGuest, tvKsfcOtp, tvMdmLogoutOffice, tvResetPwd, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/tv_Title when the tv_Title lookup failed, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout without a required view fails at bind time
    // rather than later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
