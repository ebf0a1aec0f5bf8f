/*
 * Base binding for R.layout.invitaion_view whose only exposed member is the binding of an included
 * toolbar layout. The protected constructor stores that child binding. The static inflate and bind
 * methods create the concrete subclass through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed.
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

public abstract class InvitaionViewBinding extends ViewDataBinding {
  /**
   * Holds a binding rather than a view, so the toolbar's own views are reached through its fields.
   * The concrete subclass forwards invalidation and execution to it.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  protected InvitaionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
  }

  @NonNull
  public static InvitaionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitaionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates invitaion_view under root, attaching only when attachToRoot is true, and returns
    // the binding built for it.
    return ViewDataBinding.<InvitaionViewBinding>inflateInternal(inflater, R.layout.invitaion_view, root, attachToRoot, component);
  }

  @NonNull
  public static InvitaionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitaionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attach false, leaving the caller to place the returned root.
    return ViewDataBinding.<InvitaionViewBinding>inflateInternal(inflater, R.layout.invitaion_view, null, false, component);
  }

  public static InvitaionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitaionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from invitaion_view; the layout id tells the library
    // which binding to create.
    return (InvitaionViewBinding)bind(component, view, R.layout.invitaion_view);
  }
}
