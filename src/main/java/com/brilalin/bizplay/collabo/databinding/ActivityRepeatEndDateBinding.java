/*
 * Typed binding for activity_repeat_end_date that exposes two views, an ImageView and a
 * RecyclerView, set once by the protected constructor. Its static inflate and bind overloads all
 * resolve through ViewDataBinding with this layout id and cast the result to this type.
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

public abstract class ActivityRepeatEndDateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * This binding sets no adapter; that is left to the code using it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEndDateItems;

  /**
   * Assigns the fields in a different order than the parameters; this has no effect, since each
   * value goes to its own typed field.
   */
  protected ActivityRepeatEndDateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rvEndDateItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEndDateItems = rvEndDateItems;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityRepeatEndDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepeatEndDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_repeat_end_date under root and returns the
    // binding cast to this type.
    return ViewDataBinding.<ActivityRepeatEndDateBinding>inflateInternal(inflater, R.layout.activity_repeat_end_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepeatEndDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepeatEndDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root.
    return ViewDataBinding.<ActivityRepeatEndDateBinding>inflateInternal(inflater, R.layout.activity_repeat_end_date, null, false, component);
  }

  public static ActivityRepeatEndDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepeatEndDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy of this layout by its id and casts the result.
    return (ActivityRepeatEndDateBinding)bind(component, view, R.layout.activity_repeat_end_date);
  }
}
