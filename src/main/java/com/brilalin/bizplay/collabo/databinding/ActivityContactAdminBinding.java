/*
 * Declares the view handles and the view-model slot for the contact-admin layout, and leaves
 * binding logic to a subclass that implements setViewModel. Every static inflate and bind factory
 * ends in ViewDataBinding with R.layout.activity_contact_admin. The object returned is whichever
 * concrete binding is registered for that layout. The public final fields are filled once, by the
 * subclass constructor, and callers read them instead of calling findViewById.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;
import com.brilalin.bizplay.collabo.contactadmin.viewmodel.ContactAdminViewModel;
import com.custom.library.ui.base.BaseEditText;

public abstract class ActivityContactAdminBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProgressbar;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final BaseEditText etInput;

  @NonNull
  public final CustomMaterialProgressBar progressBar;

  /**
   * A nested binding for an included layout, not a View; the toolbar's own views are fields of
   * that binding.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final TextView tvUpload;

  /**
   * Holds the view model that the subclass stores; it stays null until one is set.
   */
  @Bindable
  protected ContactAdminViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * from it. The view arguments are assigned by position, so they must arrive in this order.
   */
  protected ActivityContactAdminBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clProgressbar, ConstraintLayout clUpload, BaseEditText etInput, CustomMaterialProgressBar progressBar, SimpleToolbarBinding simpleToolbar, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgressbar = clProgressbar;
    this.clUpload = clUpload;
    this.etInput = etInput;
    this.progressBar = progressBar;
    this.simpleToolbar = simpleToolbar;
    this.tvUpload = tvUpload;
  }

  /**
   * The subclass decides how a new view model is stored and which views it refreshes.
   */
  public abstract void setViewModel(@Nullable ContactAdminViewModel viewModel);

  @Nullable
  public ContactAdminViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContactAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil. With attachToRoot
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityContactAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and the component, typed Object, unchanged to inflateInternal.
    return ViewDataBinding.<ActivityContactAdminBinding>inflateInternal(inflater, R.layout.activity_contact_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityContactAdminBinding>inflateInternal(inflater, R.layout.activity_contact_admin, null, false, component);
  }

  public static ActivityContactAdminBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind returns the binding created for R.layout.activity_contact_admin.
    return (ActivityContactAdminBinding)bind(component, view, R.layout.activity_contact_admin);
  }
}
