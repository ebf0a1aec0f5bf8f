/*
 * Declares the typed view holder for the voice sending progress layout: it exposes the progress
 * view and a bindable KrxRecordViewModel, and leaves setting that view model to a subclass. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with the
 * layout_krx_voice_sending_floating_progress resource, and the shorter forms fill in the default
 * component from DataBindingUtil.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrero.krx.voicerecord.KrxRecordViewModel;
import com.talrero.krx.widget.KrxProgressView;
import com.brilalin.bizplay.collabo.R;

public abstract class LayoutKrxVoiceSendingFloatingProgressBinding extends ViewDataBinding {
  @NonNull
  public final KrxProgressView pvProgress;

  /**
   * Held here so getRecorderViewModel can return it; the subclass setter writes it and then
   * requests a rebind.
   */
  @Bindable
  protected KrxRecordViewModel mRecorderViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the shown subclass passes 3, one per
   * observed LiveData slot.
   */
  public LayoutKrxVoiceSendingFloatingProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KrxProgressView pvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvProgress = pvProgress;
  }

  /**
   * The shown implementation stores the model, marks the binding dirty and requests a rebind.
   */
  public abstract void setRecorderViewModel(@Nullable KrxRecordViewModel recorderViewModel);

  @Nullable
  public KrxRecordViewModel getRecorderViewModel() {
    return mRecorderViewModel;
  }

  @NonNull
  public static LayoutKrxVoiceSendingFloatingProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKrxVoiceSendingFloatingProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKrxVoiceSendingFloatingProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached to any view group.
    return ViewDataBinding.<LayoutKrxVoiceSendingFloatingProgressBinding>inflateInternal(inflater, R.layout.layout_krx_voice_sending_floating_progress, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKrxVoiceSendingFloatingProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKrxVoiceSendingFloatingProgressBinding>inflateInternal(inflater, R.layout.layout_krx_voice_sending_floating_progress, root, attachToRoot, component);
  }

  public static LayoutKrxVoiceSendingFloatingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKrxVoiceSendingFloatingProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since bind picks the binding by
    // the layout id.
    return (LayoutKrxVoiceSendingFloatingProgressBinding)bind(component, view, R.layout.layout_krx_voice_sending_floating_progress);
  }
}
