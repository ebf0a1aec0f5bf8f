/*
 * Declares typed handles for the views of R.layout.input_cert_no_fragment and the static factories
 * that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, filling in DataBindingUtil's default component when none is given. The bind methods wrap a
 * view that is already inflated. The concrete subclass supplies the views through the protected
 * constructor, which stores each one in a final field.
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

public abstract class InputCertNoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCertComplete;

  @NonNull
  public final android.widget.EditText etCertNo;

  @NonNull
  public final android.widget.LinearLayout llGroupDoNotMatchCertNo;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvDoNotMatchCertNo2;

  /**
   * Each view argument is stored once in a final field, so callers read the views here instead of
   * searching with findViewById. The local field count goes to ViewDataBinding unchanged.
   */
  protected InputCertNoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCertComplete, android.widget.EditText etCertNo, android.widget.LinearLayout llGroupDoNotMatchCertNo, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar, android.widget.TextView tvDoNotMatchCertNo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCertComplete = btnCertComplete;
    this.etCertNo = etCertNo;
    this.llGroupDoNotMatchCertNo = llGroupDoNotMatchCertNo;
    this.progressBar = progressBar;
    this.tvDoNotMatchCertNo2 = tvDoNotMatchCertNo2;
  }

  @NonNull
  public static InputCertNoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is forwarded as given; with a null root there is no parent to attach to, and
    // the inflated view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCertNoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and handed to the library as is. inflateInternal inflates
    // input_cert_no_fragment and returns the binding built for its root.
    return ViewDataBinding.<InputCertNoFragmentBinding>inflateInternal(inflater, R.layout.input_cert_no_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InputCertNoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCertNoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<InputCertNoFragmentBinding>inflateInternal(inflater, R.layout.input_cert_no_fragment, null, false, component);
  }

  public static InputCertNoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputCertNoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast holds only
    // when the view was inflated from input_cert_no_fragment.
    return (InputCertNoFragmentBinding)bind(component, view, R.layout.input_cert_no_fragment);
  }
}
