/*
 * Declares the content_read_item binding as an abstract base. It holds ten final view references:
 * the app's SingleProfileView, an ImageView, a LinearLayout, six TextViews and a plain View. The
 * static factories inflate the layout or wrap an existing view through ViewDataBinding, and no
 * bindable variables are declared.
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

public abstract class ContentReadItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dates;

  @NonNull
  public final android.widget.ImageView ivLine;

  /**
   * The subclass casts its slot to this app type, so the layout element must be a
   * SingleProfileView.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.SingleProfileView ivUserPhotos;

  @NonNull
  public final android.widget.LinearLayout llCompanyInfo;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  @NonNull
  public final android.widget.TextView tvDvsnName;

  @NonNull
  public final android.widget.TextView tvJbclName;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvRead;

  /**
   * Typed as plain View, so any view type in the layout fits this slot.
   */
  @NonNull
  public final android.view.View vDivider;

  /**
   * Six parameters are TextView, so a call with those reordered still compiles but fills the wrong
   * fields.
   */
  protected ContentReadItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dates, android.widget.ImageView ivLine, com.brilalin.bizplay.collabo.widgets.SingleProfileView ivUserPhotos, android.widget.LinearLayout llCompanyInfo, android.widget.TextView tvCompanyName, android.widget.TextView tvDvsnName, android.widget.TextView tvJbclName, android.widget.TextView tvName, android.widget.TextView tvRead, android.view.View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dates = dates;
    this.ivLine = ivLine;
    this.ivUserPhotos = ivUserPhotos;
    this.llCompanyInfo = llCompanyInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvDvsnName = tvDvsnName;
    this.tvJbclName = tvJbclName;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ContentReadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentReadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentReadItemBinding>inflateInternal(inflater, R.layout.content_read_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContentReadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentReadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so layout_ attributes on the root are not applied.
    return ViewDataBinding.<ContentReadItemBinding>inflateInternal(inflater, R.layout.content_read_item, null, false, component);
  }

  public static ContentReadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentReadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from content_read_item, whose id picks the implementation.
    return (ContentReadItemBinding)bind(component, view, R.layout.content_read_item);
  }
}
