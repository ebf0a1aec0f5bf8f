/*
 * Wraps the checkable_text_item layout and exposes the same three views as
 * CheckableColorTextItemBinding, ivSelected, tvContent and vColor, but is tied to its own layout
 * id. Callers get an instance either by inflating the layout with an inflate overload or by
 * wrapping an existing view with bind. Every path ends in a base-class helper keyed by
 * checkable_text_item, and the forms without a component argument use DataBindingUtil's default
 * component.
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

public abstract class CheckableTextItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSelected;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.view.View vColor;

  /**
   * The three views arrive already looked up; _localFieldCount is passed on unchanged to the base
   * class.
   */
  protected CheckableTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSelected, android.widget.TextView tvContent, android.view.View vColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvContent = tvContent;
    this.vColor = vColor;
  }

  @NonNull
  public static CheckableTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckableTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates checkable_text_item into root, attaching it only when attachToRoot is true, and
    // returns the binding made for the new tree.
    return ViewDataBinding.<CheckableTextItemBinding>inflateInternal(inflater, R.layout.checkable_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckableTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckableTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place binding.getRoot() in a container
    // itself.
    return ViewDataBinding.<CheckableTextItemBinding>inflateInternal(inflater, R.layout.checkable_text_item, null, false, component);
  }

  public static CheckableTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckableTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout id, narrowed by cast.
    return (CheckableTextItemBinding)bind(component, view, R.layout.checkable_text_item);
  }
}
