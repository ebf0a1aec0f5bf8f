/*
 * Declares the abstract binding for comm_input_layout. It holds five non-null view references, set
 * once by the constructor, plus static inflate and bind factories. The non-deprecated factories
 * supply DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding, so that the library builds the matching binding
 * for this layout.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.custom.library.ui.base.BaseEditText;
import com.brilalin.bizplay.collabo.R;

public abstract class CommInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInputContainer;

  @NonNull
  public final BaseEditText editText;

  @NonNull
  public final ImageView ivTextClear;

  @NonNull
  public final LinearLayout llOptionButtons;

  @NonNull
  public final ToggleButton tbtnValidation;

  /**
   * Stores the views found by the concrete binding; the local field count goes straight to
   * ViewDataBinding.
   */
  public CommInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInputContainer, BaseEditText editText, ImageView ivTextClear,
      LinearLayout llOptionButtons, ToggleButton tbtnValidation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInputContainer = clInputContainer;
    this.editText = editText;
    this.ivTextClear = ivTextClear;
    this.llOptionButtons = llOptionButtons;
    this.tbtnValidation = tbtnValidation;
  }

  @NonNull
  public static CommInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<CommInputLayoutBinding>inflateInternal(inflater, R.layout.comm_input_layout, null, false, component);
  }

  @NonNull
  public static CommInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the binding is returned in
    // either case.
    return ViewDataBinding.<CommInputLayoutBinding>inflateInternal(inflater, R.layout.comm_input_layout, root, attachToRoot, component);
  }

  public static CommInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view using comm_input_layout's id, then casts the result to
    // this type.
    return (CommInputLayoutBinding)bind(component, view, R.layout.comm_input_layout);
  }
}
