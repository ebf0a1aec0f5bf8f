/*
 * Exposes the two named views of the badge_view layout, a MaterialCardView and a TextView, as
 * final fields; the layout has no bindable variables, so this class only finds and holds views.
 * inflate creates a new view tree from R.layout.badge_view, while bind wraps a view that already
 * holds that layout, each through ViewDataBinding with DataBindingUtil's default component unless
 * one is given.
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

public abstract class BadgeViewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView mcvBadge;

  @NonNull
  public final android.widget.TextView tvBadge;

  /**
   * Takes the views a subclass located and stores them without checks, so the subclass must pass
   * them in this order.
   */
  protected BadgeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView mcvBadge, android.widget.TextView tvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvBadge = mcvBadge;
    this.tvBadge = tvBadge;
  }

  @NonNull
  public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false uses root only for layout
    // parameters.
    return ViewDataBinding.<BadgeViewBinding>inflateInternal(inflater, R.layout.badge_view, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root view, since no parent is given.
    return ViewDataBinding.<BadgeViewBinding>inflateInternal(inflater, R.layout.badge_view, null, false, component);
  }

  public static BadgeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BadgeViewBinding)bind(component, view, R.layout.badge_view);
  }
}
