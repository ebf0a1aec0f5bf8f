/*
 * Gives typed access to the views of the conference browser layout: four ImageViews, a
 * LinearLayout and a nested SimpleToolbarBinding. It also offers static factories to inflate that
 * layout or bind an existing view from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones call inflateInternal or bind with
 * R.layout.fragment_krx_conference_browser. All references arrive through the constructor and are
 * stored once in final fields.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class FragmentKrxConferenceBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llBottomWeb;

  /**
   * A nested binding object, not a view, so the toolbar's views are reached through its own
   * fields.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  /**
   * The subclass supplies views in this parameter order, including the SimpleToolbarBinding it
   * creates for the toolbar.
   */
  public FragmentKrxConferenceBrowserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivNext, ImageView ivPrev,
      ImageView ivRefresh, LinearLayout llBottomWeb, SimpleToolbarBinding simpleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivRefresh = ivRefresh;
    this.llBottomWeb = llBottomWeb;
    this.simpleToolbar = simpleToolbar;
  }

  @NonNull
  public static FragmentKrxConferenceBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the container only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKrxConferenceBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKrxConferenceBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKrxConferenceBrowserBinding>inflateInternal(inflater, R.layout.fragment_krx_conference_browser, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKrxConferenceBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKrxConferenceBrowserBinding>inflateInternal(inflater, R.layout.fragment_krx_conference_browser, null, false, component);
  }

  @Deprecated
  public static FragmentKrxConferenceBrowserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be inflated from this layout. The result of the base bind is cast to this
    // type.
    return (FragmentKrxConferenceBrowserBinding)bind(component, view, R.layout.fragment_krx_conference_browser);
  }

  public static FragmentKrxConferenceBrowserBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
