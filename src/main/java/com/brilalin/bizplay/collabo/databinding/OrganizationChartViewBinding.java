/*
 * Gives typed access to the organization chart screen's views. These are an invite button, a
 * tooltip panel with a close icon and two comment texts, horizontal and vertical RecyclerViews
 * with a layout wrapping the horizontal one, and an empty-message text. Besides views, it carries
 * one data variable, the OrganizationChartFragment, stored in mFragment and marked @Bindable so
 * layout expressions can read it. Setting that variable is left to a subclass through the abstract
 * setFragment. Static inflate and bind overloads create or attach to organization_chart_view, and
 * the ones without a component use DataBindingUtil's default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class OrganizationChartViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnInvite;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTooltip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView departmentHorizontalContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView departmentVerticalContainer;

  @NonNull
  public final android.widget.ImageView ivTooltipClose;

  @NonNull
  public final android.widget.RelativeLayout rlDepartmentHorizontalContainer;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvTooltipBottomComment;

  @NonNull
  public final TextView tvTooltipTopComment;

  /**
   * Protected so a subclass's setFragment can store the value that getFragment returns; it is null
   * until something assigns it.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartFragment mFragment;

  protected OrganizationChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnInvite, androidx.constraintlayout.widget.ConstraintLayout clTooltip, androidx.recyclerview.widget.RecyclerView departmentHorizontalContainer, androidx.recyclerview.widget.RecyclerView departmentVerticalContainer, android.widget.ImageView ivTooltipClose, android.widget.RelativeLayout rlDepartmentHorizontalContainer, TextView tvEmptyMessage, TextView tvTooltipBottomComment, TextView tvTooltipTopComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.clTooltip = clTooltip;
    this.departmentHorizontalContainer = departmentHorizontalContainer;
    this.departmentVerticalContainer = departmentVerticalContainer;
    this.ivTooltipClose = ivTooltipClose;
    this.rlDepartmentHorizontalContainer = rlDepartmentHorizontalContainer;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvTooltipBottomComment = tvTooltipBottomComment;
    this.tvTooltipTopComment = tvTooltipTopComment;
  }

  public abstract void setFragment(@Nullable com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartFragment fragment);

  @Nullable
  public com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartFragment getFragment() {
    // Returns the stored reference as is, which may be null.
    return mFragment;
  }

  @NonNull
  public static OrganizationChartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload below with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static OrganizationChartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates organization_chart_view under root; the library returns the binding class it
    // associates with that layout id.
    return ViewDataBinding.<OrganizationChartViewBinding>inflateInternal(inflater, R.layout.organization_chart_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrganizationChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrganizationChartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no parent layout params.
    return ViewDataBinding.<OrganizationChartViewBinding>inflateInternal(inflater, R.layout.organization_chart_view, null, false, component);
  }

  public static OrganizationChartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationChartViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating; view should be the root of this
    // layout.
    return (OrganizationChartViewBinding)bind(component, view, R.layout.organization_chart_view);
  }
}
