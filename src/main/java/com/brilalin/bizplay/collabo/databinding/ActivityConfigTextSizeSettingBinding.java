/*
 * Declares the abstract binding for the text-size settings screen. It holds final references to a
 * radio group, its three FlowRadioText options, a message view and the binding object of the
 * included toolbar. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_config_text_size_setting layout. The bind methods return the binding the library builds
 * for an existing view. The non-deprecated overloads fill in DataBindingUtil's default component,
 * and a concrete subclass supplies the views through the constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.widgets.FlowRadioText;

public abstract class ActivityConfigTextSizeSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioButtonGroup;

  @NonNull
  public final FlowRadioText rbtn01;

  @NonNull
  public final FlowRadioText rbtn02;

  @NonNull
  public final FlowRadioText rbtn03;

  /**
   * This holds a binding object, not a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final AppCompatTextView tvFontMessage;

  public ActivityConfigTextSizeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup radioButtonGroup, FlowRadioText rbtn01,
      FlowRadioText rbtn02, FlowRadioText rbtn03, SimpleToolbarBinding simpleToolbar,
      AppCompatTextView tvFontMessage) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonGroup = radioButtonGroup;
    this.rbtn01 = rbtn01;
    this.rbtn02 = rbtn02;
    this.rbtn03 = rbtn03;
    this.simpleToolbar = simpleToolbar;
    this.tvFontMessage = tvFontMessage;
  }

  @NonNull
  public static ActivityConfigTextSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is what the deprecated overload below needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfigTextSizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigTextSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is left unattached.
    return ViewDataBinding.<ActivityConfigTextSizeSettingBinding>inflateInternal(inflater, R.layout.activity_config_text_size_setting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConfigTextSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigTextSizeSettingBinding>inflateInternal(inflater, R.layout.activity_config_text_size_setting, root, attachToRoot, component);
  }

  public static ActivityConfigTextSizeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigTextSizeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding for this layout, and the result is cast to
    // this type.
    return (ActivityConfigTextSizeSettingBinding)bind(component, view, R.layout.activity_config_text_size_setting);
  }
}
