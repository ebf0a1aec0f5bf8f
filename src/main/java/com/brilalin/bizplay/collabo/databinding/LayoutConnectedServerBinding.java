/*
 * Base binding type for R.layout.layout_connected_server, whose one named view is a TextView.
 * Callers get instances from the static factories. The inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reuse a view that is
 * already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate.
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

public abstract class LayoutConnectedServerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvConnectedServer;

  /**
   * Keeps the TextView the subclass resolved; the field is final and set only here.
   */
  protected LayoutConnectedServerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvConnectedServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConnectedServer = tvConnectedServer;
  }

  @NonNull
  public static LayoutConnectedServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root serves only to
    // compute layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectedServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConnectedServerBinding>inflateInternal(inflater, R.layout.layout_connected_server, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConnectedServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectedServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutConnectedServerBinding>inflateInternal(inflater, R.layout.layout_connected_server, null, false, component);
  }

  public static LayoutConnectedServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConnectedServerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of layout_connected_server, since the result is cast to this
    // type.
    return (LayoutConnectedServerBinding)bind(component, view, R.layout.layout_connected_server);
  }
}
