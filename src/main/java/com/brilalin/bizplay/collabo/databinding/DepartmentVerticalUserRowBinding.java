/*
 * Declares typed, non-null view fields for the department_vertical_user_row layout, plus static
 * entry points that inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument forwards to its deprecated twin, passing DataBindingUtil's
 * default component. The twin then calls ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. The constructor only copies each view into its final field, so the field
 * list and argument order must match the slot table in DepartmentVerticalUserRowBindingImpl.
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

public abstract class DepartmentVerticalUserRowBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomDivider;

  @NonNull
  public final android.view.View bottomDividerFillParent;

  @NonNull
  public final android.widget.CheckBox cbSelect;

  @NonNull
  public final android.widget.ImageView ivDivider;

  @NonNull
  public final android.widget.ImageView ivDividerDayOff;

  @NonNull
  public final android.widget.ImageView ivDividerPart;

  @NonNull
  public final android.widget.ImageView ivDividerRole;

  @NonNull
  public final android.widget.ImageView ivRightArrow;

  /**
   * Typed as the app's profile widget rather than a plain ImageView; the Impl casts slot 9 to this
   * type, so the layout must declare that widget for iv_user.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.SingleProfileView ivUser;

  @NonNull
  public final android.widget.LinearLayout llCompanyDvsn;

  @NonNull
  public final android.widget.LinearLayout llDvsn;

  @NonNull
  public final android.widget.LinearLayout llUser;

  @NonNull
  public final android.widget.RelativeLayout rlInvite;

  @NonNull
  public final android.widget.TextView tvCompany;

  @NonNull
  public final android.widget.TextView tvDayOff;

  @NonNull
  public final android.widget.TextView tvDvsn;

  @NonNull
  public final android.widget.TextView tvDvsnName;

  @NonNull
  public final android.widget.TextView tvFlowCnt;

  @NonNull
  public final android.widget.TextView tvPart;

  @NonNull
  public final android.widget.TextView tvRole;

  /**
   * Exists in this row but not in the left-checkbox variant. It takes slot 21 in the Impl, which
   * pushes tv_user_jbcl to 22 where the variant has it at 21.
   */
  @NonNull
  public final android.widget.TextView tvUserDayOff;

  @NonNull
  public final android.widget.TextView tvUserJbcl;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvWorkingTime;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the Impl passes 0. Each view parameter
   * is stored unchecked in its same-named field, so swapping two same-typed arguments in a caller
   * would silently swap the fields.
   */
  protected DepartmentVerticalUserRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomDivider, android.view.View bottomDividerFillParent, android.widget.CheckBox cbSelect, android.widget.ImageView ivDivider, android.widget.ImageView ivDividerDayOff, android.widget.ImageView ivDividerPart, android.widget.ImageView ivDividerRole, android.widget.ImageView ivRightArrow, com.brilalin.bizplay.collabo.widgets.SingleProfileView ivUser, android.widget.LinearLayout llCompanyDvsn, android.widget.LinearLayout llDvsn, android.widget.LinearLayout llUser, android.widget.RelativeLayout rlInvite, android.widget.TextView tvCompany, android.widget.TextView tvDayOff, android.widget.TextView tvDvsn, android.widget.TextView tvDvsnName, android.widget.TextView tvFlowCnt, android.widget.TextView tvPart, android.widget.TextView tvRole, android.widget.TextView tvUserDayOff, android.widget.TextView tvUserJbcl, android.widget.TextView tvUserName, android.widget.TextView tvWorkingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomDividerFillParent = bottomDividerFillParent;
    this.cbSelect = cbSelect;
    this.ivDivider = ivDivider;
    this.ivDividerDayOff = ivDividerDayOff;
    this.ivDividerPart = ivDividerPart;
    this.ivDividerRole = ivDividerRole;
    this.ivRightArrow = ivRightArrow;
    this.ivUser = ivUser;
    this.llCompanyDvsn = llCompanyDvsn;
    this.llDvsn = llDvsn;
    this.llUser = llUser;
    this.rlInvite = rlInvite;
    this.tvCompany = tvCompany;
    this.tvDayOff = tvDayOff;
    this.tvDvsn = tvDvsn;
    this.tvDvsnName = tvDvsnName;
    this.tvFlowCnt = tvFlowCnt;
    this.tvPart = tvPart;
    this.tvRole = tvRole;
    this.tvUserDayOff = tvUserDayOff;
    this.tvUserJbcl = tvUserJbcl;
    this.tvUserName = tvUserName;
    this.tvWorkingTime = tvWorkingTime;
  }

  /**
   * When root is non-null it supplies layout params, and attachToRoot decides whether the new view
   * is added to it, as with LayoutInflater.
   */
  @NonNull
  public static DepartmentVerticalUserRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartmentVerticalUserRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout by its id and returns the matching binding; component may be
    // null.
    return ViewDataBinding.<DepartmentVerticalUserRowBinding>inflateInternal(inflater, R.layout.department_vertical_user_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout params that depend on a parent are not
   * applied to the root.
   */
  @NonNull
  public static DepartmentVerticalUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartmentVerticalUserRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the three-argument form, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<DepartmentVerticalUserRowBinding>inflateInternal(inflater, R.layout.department_vertical_user_row, null, false, component);
  }

  /**
   * Meant for a view that is already the root of this layout; it uses the default component.
   */
  public static DepartmentVerticalUserRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartmentVerticalUserRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the result is cast back to this
    // type.
    return (DepartmentVerticalUserRowBinding)bind(component, view, R.layout.department_vertical_user_row);
  }
}
