/*
 * Abstract data-binding holder for the comm_post_view_layout_link_preview layout, exposing its
 * single LinkPreviewLayout2 view. The static inflate and bind helpers all reach ViewDataBinding
 * with this layout's resource ID, and the library returns the concrete subclass for that ID. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent(), and those that take
 * one are deprecated.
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

public abstract class CommPostViewLayoutLinkPreviewBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout2 linkPreviewLayout;

  /**
   * The subclass passes in the already-resolved LinkPreviewLayout2 together with its
   * observable-field count.
   */
  protected CommPostViewLayoutLinkPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout2 linkPreviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkPreviewLayout = linkPreviewLayout;
  }

  @NonNull
  public static CommPostViewLayoutLinkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which stays null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutLinkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and binds the
    // result.
    return ViewDataBinding.<CommPostViewLayoutLinkPreviewBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_link_preview, root, attachToRoot, component);
  }

  @NonNull
  public static CommPostViewLayoutLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutLinkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller decides where the returned root view goes.
    return ViewDataBinding.<CommPostViewLayoutLinkPreviewBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_link_preview, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static CommPostViewLayoutLinkPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommPostViewLayoutLinkPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited three-argument bind of ViewDataBinding, which uses the layout ID to pick
    // the concrete binding.
    return (CommPostViewLayoutLinkPreviewBinding)bind(component, view, R.layout.comm_post_view_layout_link_preview);
  }
}
