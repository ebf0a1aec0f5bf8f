/*
 * Abstract data-binding holder for the comm_post_view_layout_map_simple layout, exposing two
 * TextViews for a place address and a place name. The static inflate and bind helpers all reach
 * ViewDataBinding with this layout's resource ID, and the library returns the concrete subclass
 * for it. The overloads that take no component use DataBindingUtil.getDefaultComponent(), and
 * those with an explicit component are deprecated.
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

public abstract class CommPostViewLayoutMapSimpleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPlaceAddress;

  @NonNull
  public final android.widget.TextView tvPlaceName;

  /**
   * Receives the two already-resolved TextViews from the subclass.
   */
  protected CommPostViewLayoutMapSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPlaceAddress, android.widget.TextView tvPlaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceName = tvPlaceName;
  }

  @NonNull
  public static CommPostViewLayoutMapSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutMapSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, then binds the resulting
    // view.
    return ViewDataBinding.<CommPostViewLayoutMapSimpleBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_map_simple, root, attachToRoot, component);
  }

  @NonNull
  public static CommPostViewLayoutMapSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutMapSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Unattached inflation, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<CommPostViewLayoutMapSimpleBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_map_simple, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static CommPostViewLayoutMapSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommPostViewLayoutMapSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Routes through ViewDataBinding's inherited bind, which uses this layout's ID to choose the
    // concrete class.
    return (CommPostViewLayoutMapSimpleBinding)bind(component, view, R.layout.comm_post_view_layout_map_simple);
  }
}
