/*
 * Binding type for report_content_item that exposes four views and one bindable ReportContentItem
 * variable. The variable lives in mItem, which a subclass writes in its setItem implementation and
 * getItem reads back; until then it is null. Instances come from the inflate and bind overloads,
 * each of which reaches a ViewDataBinding call keyed on R.layout.report_content_item.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class ReportContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbItemButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItem;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final android.view.View vUnderLine;

  @Bindable
  protected com.brilalin.bizplay.collabo.content.ReportContentItem mItem;

  /**
   * Receives the views from a subclass in the order cbItemButton, clItem, tvItemName, vUnderLine
   * and keeps them in final fields.
   */
  protected ReportContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cbItemButton, androidx.constraintlayout.widget.ConstraintLayout clItem, TextView tvItemName, android.view.View vUnderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItemButton = cbItemButton;
    this.clItem = clItem;
    this.tvItemName = tvItemName;
    this.vUnderLine = vUnderLine;
  }

  /**
   * Abstract, so the concrete subclass controls how a new item is stored and when the views
   * refresh.
   */
  public abstract void setItem(@Nullable com.brilalin.bizplay.collabo.content.ReportContentItem item);

  @Nullable
  public com.brilalin.bizplay.collabo.content.ReportContentItem getItem() {
    return mItem;
  }

  @NonNull
  public static ReportContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and forwards. With attachToRoot true the row
    // is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ReportContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportContentItemBinding>inflateInternal(inflater, R.layout.report_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the row's layout parameters are applied only once the caller attaches
    // it.
    return ViewDataBinding.<ReportContentItemBinding>inflateInternal(inflater, R.layout.report_content_item, null, false, component);
  }

  public static ReportContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast from the base bind result.
    return (ReportContentItemBinding)bind(component, view, R.layout.report_content_item);
  }
}
