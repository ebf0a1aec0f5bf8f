/*
 * Holds typed references to the logo image and the FlowTypingAnimationView of the AI search
 * progress item, and provides the static factories that create them. Each bind or inflate overload
 * uses either DataBindingUtil's default component or the one given. It then hands off to
 * ViewDataBinding's bind or inflateInternal with R.layout.item_progress_search_ai and casts the
 * result to this type. The constructor stores both views once.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.widgets.text.FlowTypingAnimationView;

public abstract class ItemProgressSearchAiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FlowTypingAnimationView tvProgressItem;

  /**
   * A subclass passes the two views already found in the layout, in this parameter order.
   */
  public ItemProgressSearchAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, FlowTypingAnimationView tvProgressItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvProgressItem = tvProgressItem;
  }

  public static ItemProgressSearchAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressSearchAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the binding that matches the view's layout.
    return (ItemProgressSearchAiBinding)bind(component, view, R.layout.item_progress_search_ai);
  }

  @NonNull
  public static ItemProgressSearchAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProgressSearchAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressSearchAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProgressSearchAiBinding)inflateInternal(inflater, R.layout.item_progress_search_ai, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProgressSearchAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root to a
    // hierarchy itself.
    return (ItemProgressSearchAiBinding)inflateInternal(inflater, R.layout.item_progress_search_ai, null, false, component);
  }
}
