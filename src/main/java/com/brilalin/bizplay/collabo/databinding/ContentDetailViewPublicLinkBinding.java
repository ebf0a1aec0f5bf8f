/*
 * Abstract binding for the public-link layout: it holds the layout's two views. Its static
 * factories either inflate the layout or bind an existing view, and each one resolves to the
 * layout resource content_detail_view_public_link.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ContentDetailViewPublicLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutPublicLinkDescription;

  @NonNull
  public final AppCompatTextView tvPublicLinkDescription;

  /**
   * _localFieldCount goes straight to the base; the implementation in this package passes 0.
   */
  public ContentDetailViewPublicLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutPublicLinkDescription,
      AppCompatTextView tvPublicLinkDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPublicLinkDescription = layoutPublicLinkDescription;
    this.tvPublicLinkDescription = tvPublicLinkDescription;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ContentDetailViewPublicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component, passed unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ContentDetailViewPublicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentDetailViewPublicLinkBinding>inflateInternal(inflater, R.layout.content_detail_view_public_link, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ContentDetailViewPublicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentDetailViewPublicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentDetailViewPublicLinkBinding>inflateInternal(inflater, R.layout.content_detail_view_public_link, null, false, component);
  }

  /**
   * Uses the default component.
   */
  public static ContentDetailViewPublicLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDetailViewPublicLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this layout's id; the view must come from that layout for the cast to succeed.
    return (ContentDetailViewPublicLinkBinding)bind(component, view, R.layout.content_detail_view_public_link);
  }
}
