/*
 * Abstract data-binding holder for the comm_post_view_layout_map_detail layout, exposing a
 * MaterialCardView, flGoogleMap, and two TextViews for the place address and name. Every static
 * inflate and bind method reaches ViewDataBinding with this layout's resource ID, and the library
 * returns the concrete subclass registered for it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while those taking one explicitly are deprecated.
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

public abstract class CommPostViewLayoutMapDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView flGoogleMap;

  @NonNull
  public final android.widget.TextView tvPlaceAddress;

  @NonNull
  public final android.widget.TextView tvPlaceName;

  /**
   * The subclass resolves the three views and passes them in together with its observable-field
   * count.
   */
  protected CommPostViewLayoutMapDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView flGoogleMap, android.widget.TextView tvPlaceAddress, android.widget.TextView tvPlaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGoogleMap = flGoogleMap;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceName = tvPlaceName;
  }

  @NonNull
  public static CommPostViewLayoutMapDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app registered one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutMapDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent for layout parameters, attaches only if attachToRoot is
    // true, then binds the result.
    return ViewDataBinding.<CommPostViewLayoutMapDetailBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_map_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CommPostViewLayoutMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutMapDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<CommPostViewLayoutMapDetailBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_map_detail, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static CommPostViewLayoutMapDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommPostViewLayoutMapDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's inherited bind, with the component first and this layout's ID
    // last.
    return (CommPostViewLayoutMapDetailBinding)bind(component, view, R.layout.comm_post_view_layout_map_detail);
  }
}
