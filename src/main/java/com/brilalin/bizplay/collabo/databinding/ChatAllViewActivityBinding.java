/*
 * Holds typed references to three views of the chat_all_view_activity layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart. Those counterparts hand the layout id to
 * ViewDataBinding, which builds the concrete subclass, and that subclass fills these final fields
 * once through the protected constructor.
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

public abstract class ChatAllViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llBack;

  @NonNull
  public final android.widget.RelativeLayout rlTitleBar;

  @NonNull
  public final android.widget.TextView tvAllView;

  /**
   * The views arrive already found in the inflated layout and are assigned only here, so each
   * field is fixed for the life of the binding.
   */
  protected ChatAllViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llBack, android.widget.RelativeLayout rlTitleBar, android.widget.TextView tvAllView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.rlTitleBar = rlTitleBar;
    this.tvAllView = tvAllView;
  }

  @NonNull
  public static ChatAllViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatAllViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it; with true, it is added right away.
    return ViewDataBinding.<ChatAllViewActivityBinding>inflateInternal(inflater, R.layout.chat_all_view_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChatAllViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatAllViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root has no parent and the
    // caller must place it in a hierarchy.
    return ViewDataBinding.<ChatAllViewActivityBinding>inflateInternal(inflater, R.layout.chat_all_view_activity, null, false, component);
  }

  public static ChatAllViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatAllViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from chat_all_view_activity; a view from another
    // layout yields a binding of another type.
    return (ChatAllViewActivityBinding)bind(component, view, R.layout.chat_all_view_activity);
  }
}
