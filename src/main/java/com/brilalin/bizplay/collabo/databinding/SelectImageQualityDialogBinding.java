/*
 * Abstract binding for the image-quality dialog layout. It exposes four TextViews and provides the
 * inflate and bind entry points. Every inflate overload ends in inflateInternal with the same
 * layout id, and the shorter overloads supply DataBindingUtil's default component. The concrete
 * subclass decides which mapped view goes into each field.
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

/**
 * Image quality choice (original, normal, high).
 */
public abstract class SelectImageQualityDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHigh;

  @NonNull
  public final android.widget.TextView tvNormal;

  @NonNull
  public final android.widget.TextView tvOriginal;

  @NonNull
  public final android.widget.TextView tvSelect;

  /**
   * The fields are final and set only here. The subclass must pass the views in the order high,
   * normal, original, select to match this parameter list.
   */
  protected SelectImageQualityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvHigh, android.widget.TextView tvNormal, android.widget.TextView tvOriginal, android.widget.TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHigh = tvHigh;
    this.tvNormal = tvNormal;
    this.tvOriginal = tvOriginal;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static SelectImageQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectImageQualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached, so the root's layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectImageQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectImageQualityDialogBinding>inflateInternal(inflater, R.layout.select_image_quality_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectImageQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, the same as the single-argument form.
    return ViewDataBinding.<SelectImageQualityDialogBinding>inflateInternal(inflater, R.layout.select_image_quality_dialog, null, false, component);
  }

  public static SelectImageQualityDialogBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the lookup below is keyed by this layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectImageQualityDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result comes back as a general binding and is cast to this type.
    return (SelectImageQualityDialogBinding)bind(component, view, R.layout.select_image_quality_dialog);
  }
}
