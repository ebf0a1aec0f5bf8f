/*
 * Declares the view holder for the voice-record screen. It holds the controls and text views the
 * layout exposes by id, the nested binding of the included toolbar, and a bindable recorder view
 * model. A subclass implements setRecorderViewModel and fills these fields through the
 * constructor. The static inflate overloads route to inflateInternal with the
 * fragment_krx_voice_record layout, and the bind overloads attach to a view that is already
 * inflated. The short forms supply DataBindingUtil's default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrero.krx.voicerecord.KrxRecordViewModel;
import com.brilalin.bizplay.collabo.R;

public abstract class FragmentKrxVoiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final Flow cfSocialGroup;

  @NonNull
  public final ConstraintLayout clControlGroup;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivStartOrPause;

  @NonNull
  public final LinearLayout llControllerGroup;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final TextView tvInfo;

  /**
   * Set only through the subclass's setRecorderViewModel, so that storing it also marks the
   * bindings dirty; getRecorderViewModel returns it as-is, which may be null.
   */
  @Bindable
  protected KrxRecordViewModel mRecorderViewModel;

  /**
   * _localFieldCount tells the base class how many observed sources this binding tracks; the
   * subclass passes 5, four LiveData plus the toolbar.
   */
  public FragmentKrxVoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow cfSocialGroup, ConstraintLayout clControlGroup, ImageView ivCancel, ImageView ivFinish,
      ImageView ivStartOrPause, LinearLayout llControllerGroup, SimpleToolbarBinding simpleToolbar,
      TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfSocialGroup = cfSocialGroup;
    this.clControlGroup = clControlGroup;
    this.ivCancel = ivCancel;
    this.ivFinish = ivFinish;
    this.ivStartOrPause = ivStartOrPause;
    this.llControllerGroup = llControllerGroup;
    this.simpleToolbar = simpleToolbar;
    this.tvInfo = tvInfo;
  }

  public abstract void setRecorderViewModel(@Nullable KrxRecordViewModel recorderViewModel);

  @Nullable
  public KrxRecordViewModel getRecorderViewModel() {
    return mRecorderViewModel;
  }

  @NonNull
  public static FragmentKrxVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKrxVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKrxVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKrxVoiceRecordBinding>inflateInternal(inflater, R.layout.fragment_krx_voice_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKrxVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is returned without being added to any
    // container.
    return ViewDataBinding.<FragmentKrxVoiceRecordBinding>inflateInternal(inflater, R.layout.fragment_krx_voice_record, null, false, component);
  }

  public static FragmentKrxVoiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKrxVoiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result to this type; the layout id tells the base bind which binding
    // to build for the view.
    return (FragmentKrxVoiceRecordBinding)bind(component, view, R.layout.fragment_krx_voice_record);
  }
}
