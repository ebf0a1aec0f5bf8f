/*
 * Declares the image selection layout binding, with its single RecyclerView field and static
 * inflate and bind helpers. The helpers without a component argument fetch the default component
 * from DataBindingUtil and forward to the deprecated overloads. Those overloads inflate or bind
 * against the fragment_renewal_image_select layout through ViewDataBinding.
 * FragmentRenewalImageSelectBindingImpl supplies the constructor arguments and the binding steps.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public abstract class FragmentRenewalImageSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGallery;

  /**
   * Receives the gallery list already located by the subclass, and passes _localFieldCount through
   * to ViewDataBinding.
   */
  public FragmentRenewalImageSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGallery = rvGallery;
  }

  @NonNull
  public static FragmentRenewalImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRenewalImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload at the bottom that
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the view must come from this layout.
   */
  public static FragmentRenewalImageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRenewalImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRenewalImageSelectBinding>inflateInternal(inflater, R.layout.fragment_renewal_image_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRenewalImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRenewalImageSelectBinding>inflateInternal(inflater, R.layout.fragment_renewal_image_select, null, false, component);
  }

  @Deprecated
  public static FragmentRenewalImageSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the library bind for this layout id to this binding type.
    return (FragmentRenewalImageSelectBinding)bind(component, view, R.layout.fragment_renewal_image_select);
  }
}
