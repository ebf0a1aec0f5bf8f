/*
 * Wraps the document_central_item layout without exposing any child view, so only the root view is
 * reachable, through getRoot. The inflate overloads create the layout and bind attaches to an
 * existing view; each resolves to R.layout.document_central_item, and those without a component
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class DocumentCentralItemBinding extends ViewDataBinding {
  /**
   * Takes no views, since the layout names none for callers.
   */
  protected DocumentCentralItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DocumentCentralItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentCentralItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentCentralItemBinding>inflateInternal(inflater, R.layout.document_central_item, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentCentralItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentCentralItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DocumentCentralItemBinding>inflateInternal(inflater, R.layout.document_central_item, null, false, component);
  }

  public static DocumentCentralItemBinding bind(@NonNull View view) {
    // Binds to an existing view from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentCentralItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (DocumentCentralItemBinding)bind(component, view, R.layout.document_central_item);
  }
}
