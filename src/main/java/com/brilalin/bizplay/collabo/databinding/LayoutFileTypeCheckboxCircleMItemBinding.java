/*
 * Base binding type for R.layout.layout_file_type_checkbox_circle_m_item. It holds a custom
 * checkbox, an icon, a LinearLayout group and a TextView, plus three int properties that layout
 * expressions can read. Subclasses implement the three setters. The getters here return whatever a
 * setter last stored, which is 0 before any setter runs. The static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class LayoutFileTypeCheckboxCircleMItemBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.FlowCircleMCheckBox cbSelector;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.LinearLayout llGroup;

  @NonNull
  public final android.widget.TextView tvContent;

  @Bindable
  protected int mTitleResId;

  /**
   * An int property with the same rules as mTitleResId; it holds 0 until setImageResId assigns it.
   */
  @Bindable
  protected int mImageResId;

  /**
   * An int property that only its subclass setter writes; getParentResId returns it unchanged.
   */
  @Bindable
  protected int mParentResId;

  /**
   * Stores the four views in the order a subclass passes them: checkbox, icon, group, text.
   */
  protected LayoutFileTypeCheckboxCircleMItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.widgets.FlowCircleMCheckBox cbSelector, android.widget.ImageView ivIcon, android.widget.LinearLayout llGroup, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelector = cbSelector;
    this.ivIcon = ivIcon;
    this.llGroup = llGroup;
    this.tvContent = tvContent;
  }

  /**
   * The subclass stores the value in mTitleResId and schedules the layout to refresh.
   */
  public abstract void setTitleResId(int titleResId);

  /**
   * Returns the stored value without reading any view, so it stays 0 until setTitleResId runs.
   */
  public int getTitleResId() {
    return mTitleResId;
  }

  public abstract void setImageResId(int imageResId);

  public int getImageResId() {
    return mImageResId;
  }

  public abstract void setParentResId(int parentResId);

  public int getParentResId() {
    return mParentResId;
  }

  @NonNull
  public static LayoutFileTypeCheckboxCircleMItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated item is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutFileTypeCheckboxCircleMItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFileTypeCheckboxCircleMItemBinding>inflateInternal(inflater, R.layout.layout_file_type_checkbox_circle_m_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFileTypeCheckboxCircleMItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFileTypeCheckboxCircleMItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so root layout params from the XML are not
    // applied.
    return ViewDataBinding.<LayoutFileTypeCheckboxCircleMItemBinding>inflateInternal(inflater, R.layout.layout_file_type_checkbox_circle_m_item, null, false, component);
  }

  public static LayoutFileTypeCheckboxCircleMItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFileTypeCheckboxCircleMItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of this item layout.
    return (LayoutFileTypeCheckboxCircleMItemBinding)bind(component, view, R.layout.layout_file_type_checkbox_circle_m_item);
  }
}
