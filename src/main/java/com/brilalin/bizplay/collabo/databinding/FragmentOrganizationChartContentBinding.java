/*
 * Binding type for the fragment_organization_chart_content layout, exposing the nested binding of
 * its included organization chart view and no variables of its own. inflate and bind pass the
 * layout id to the data binding runtime, which builds the subclass. The subclass receives the
 * child binding from mapBindings and hands it to this constructor.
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

public abstract class FragmentOrganizationChartContentBinding extends ViewDataBinding {
  /**
   * Reach the chart's views through this binding's fields; its root is
   * organizationChartView.getRoot().
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.OrganizationChartViewBinding organizationChartView;

  /**
   * The child binding must already be built when passed here, since the field is final and
   * non-null.
   */
  protected FragmentOrganizationChartContentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.OrganizationChartViewBinding organizationChartView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.organizationChartView = organizationChartView;
  }

  @NonNull
  public static FragmentOrganizationChartContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationChartContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrganizationChartContentBinding>inflateInternal(inflater, R.layout.fragment_organization_chart_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganizationChartContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationChartContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root with no parent layout params; the caller attaches it.
    return ViewDataBinding.<FragmentOrganizationChartContentBinding>inflateInternal(inflater, R.layout.fragment_organization_chart_content, null, false, component);
  }

  public static FragmentOrganizationChartContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganizationChartContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from this layout; bind looks up the binding by that id.
    return (FragmentOrganizationChartContentBinding)bind(component, view, R.layout.fragment_organization_chart_content);
  }
}
