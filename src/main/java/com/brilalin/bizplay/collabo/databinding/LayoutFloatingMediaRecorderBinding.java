/*
 * Holds typed references to the floating recorder's controls and a bindable recorder view model,
 * with static factories that inflate that layout or bind an existing view to it. The view model is
 * read through getRecorderViewModel, while assigning it is left to a subclass through an abstract
 * setter, which lets that subclass react to the change. Factories without a component argument
 * supply DataBindingUtil's default component to a deprecated overload. That overload passes the
 * fixed layout resource to ViewDataBinding and casts the result.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrero.krx.voicerecord.KrxRecordViewModel;
import com.brilalin.bizplay.collabo.R;

public abstract class LayoutFloatingMediaRecorderBinding extends ViewDataBinding {
  @NonNull
  public final Flow cfSocialGroup;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivStartOrPause;

  @NonNull
  public final LinearLayout llControllerGroup;

  /**
   * Stays null until a subclass assigns it through setRecorderViewModel; the Bindable annotation
   * lets this property be referenced from the layout.
   */
  @Bindable
  protected KrxRecordViewModel mRecorderViewModel;

  /**
   * Assigns the supplied views to the final fields; _localFieldCount is passed to ViewDataBinding
   * as is.
   */
  public LayoutFloatingMediaRecorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Flow cfSocialGroup, ImageView ivCancel, ImageView ivFinish,
      ImageView ivStartOrPause, LinearLayout llControllerGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfSocialGroup = cfSocialGroup;
    this.ivCancel = ivCancel;
    this.ivFinish = ivFinish;
    this.ivStartOrPause = ivStartOrPause;
    this.llControllerGroup = llControllerGroup;
  }

  public static LayoutFloatingMediaRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFloatingMediaRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns null when no view model has been set yet.
   */
  @Nullable
  public KrxRecordViewModel getRecorderViewModel() {
    return mRecorderViewModel;
  }

  /**
   * Implementations store the model in mRecorderViewModel, and they can also schedule a rebind so
   * the views pick it up.
   */
  public abstract void setRecorderViewModel(@Nullable KrxRecordViewModel recorderViewModel);

  @Deprecated
  public static LayoutFloatingMediaRecorderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_floating_media_recorder.
    return (LayoutFloatingMediaRecorderBinding)bind(component, view, R.layout.layout_floating_media_recorder);
  }

  @Deprecated
  @NonNull
  public static LayoutFloatingMediaRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Used by the three-argument inflate; root may be null, and attachToRoot decides whether the
    // view joins root.
    return (LayoutFloatingMediaRecorderBinding)inflateInternal(inflater, R.layout.layout_floating_media_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatingMediaRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFloatingMediaRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return (LayoutFloatingMediaRecorderBinding)inflateInternal(inflater, R.layout.layout_floating_media_recorder, null, false, component);
  }
}
