/*
 * Gives typed access to the one named view of the checkable_text_item2 layout, a text view, on top
 * of the androidx data binding base class. The inflate overloads create the layout from its
 * resource id, and bind wraps a view that already exists. Both paths hand the layout id to a
 * base-class helper that returns the concrete binding with tvContent filled in, and the overloads
 * without a component argument pass DataBindingUtil's default component.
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

public abstract class CheckableTextItem2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  protected CheckableTextItem2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static CheckableTextItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckableTextItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<CheckableTextItem2Binding>inflateInternal(inflater, R.layout.checkable_text_item2, root, attachToRoot, component);
  }

  @NonNull
  public static CheckableTextItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckableTextItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached; the caller adds
    // binding.getRoot() where it is needed.
    return ViewDataBinding.<CheckableTextItem2Binding>inflateInternal(inflater, R.layout.checkable_text_item2, null, false, component);
  }

  public static CheckableTextItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckableTextItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this class.
    return (CheckableTextItem2Binding)bind(component, view, R.layout.checkable_text_item2);
  }
}
