/*
 * Exposes the title, the radio group and the two buttons of the fragment_radio_item_choose_dialog
 * layout as final fields, with no bindable variables. inflate builds the layout and bind wraps an
 * existing view. Each short overload passes DataBindingUtil's default component to the deprecated
 * overload that takes the component as Object.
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

public abstract class FragmentRadioItemChooseDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNegative;

  @NonNull
  public final android.widget.Button btnPositive;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  /**
   * Each parameter goes to the field of the same name, so the assignment order differs from the
   * parameter order without any effect.
   */
  protected FragmentRadioItemChooseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnNegative, android.widget.Button btnPositive, android.widget.TextView tvTitle, android.widget.RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRadioItemChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioItemChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is resolved by R.layout.fragment_radio_item_choose_dialog, and the component is
    // forwarded unchanged.
    return ViewDataBinding.<FragmentRadioItemChooseDialogBinding>inflateInternal(inflater, R.layout.fragment_radio_item_choose_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadioItemChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioItemChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller receives an unattached view and must add it to a
    // hierarchy or dialog itself.
    return ViewDataBinding.<FragmentRadioItemChooseDialogBinding>inflateInternal(inflater, R.layout.fragment_radio_item_choose_dialog, null, false, component);
  }

  public static FragmentRadioItemChooseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadioItemChooseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties the given view to the fragment_radio_item_choose_dialog layout id and casts the result
    // to this type.
    return (FragmentRadioItemChooseDialogBinding)bind(component, view, R.layout.fragment_radio_item_choose_dialog);
  }
}
