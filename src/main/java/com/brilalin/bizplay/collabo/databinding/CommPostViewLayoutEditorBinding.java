/*
 * Abstract data-binding holder for the comm_post_view_layout_editor layout, exposing seven views,
 * among them a ScrollableWebView and a ProgressBar. Every static inflate and bind method ends in
 * ViewDataBinding with this layout's resource ID, and the data binding library returns the
 * concrete subclass registered for that ID. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The overloads that take an explicit component are
 * deprecated. Subclasses supply the resolved views through the protected constructor.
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

public abstract class CommPostViewLayoutEditorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llItsmTitle;

  @NonNull
  public final android.widget.TextView tvItsmTitle;

  @NonNull
  public final android.widget.LinearLayout llScrollableWebview;

  @NonNull
  public final android.widget.ProgressBar pbItsmWebview;

  @NonNull
  public final com.brilalin.bizplay.collabo.ScrollableWebView wvEditor;

  @NonNull
  public final android.view.View wvSeparator;

  @NonNull
  public final android.widget.LinearLayout llItsmSeperator;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is handed
   * straight to ViewDataBinding.
   */
  protected CommPostViewLayoutEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llItsmTitle, android.widget.TextView tvItsmTitle, android.widget.LinearLayout llScrollableWebview, android.widget.ProgressBar pbItsmWebview, com.brilalin.bizplay.collabo.ScrollableWebView wvEditor, android.view.View wvSeparator, android.widget.LinearLayout llItsmSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItsmTitle = llItsmTitle;
    this.tvItsmTitle = tvItsmTitle;
    this.llScrollableWebview = llScrollableWebview;
    this.pbItsmWebview = pbItsmWebview;
    this.wvEditor = wvEditor;
    this.wvSeparator = wvSeparator;
    this.llItsmSeperator = llItsmSeperator;
  }

  @NonNull
  public static CommPostViewLayoutEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given root and attach flag, then binds the
    // result. root also supplies the layout parameters for the inflated view.
    return ViewDataBinding.<CommPostViewLayoutEditorBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_editor, root, attachToRoot, component);
  }

  @NonNull
  public static CommPostViewLayoutEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must insert the returned root view into a
    // hierarchy.
    return ViewDataBinding.<CommPostViewLayoutEditorBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_editor, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static CommPostViewLayoutEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommPostViewLayoutEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's inherited three-argument bind, which takes the component first
    // and then the layout ID to choose the concrete binding.
    return (CommPostViewLayoutEditorBinding)bind(component, view, R.layout.comm_post_view_layout_editor);
  }
}
