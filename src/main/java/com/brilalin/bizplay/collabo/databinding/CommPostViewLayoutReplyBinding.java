/*
 * Gives typed access to the comm_post_view_layout_reply layout through static inflate and bind
 * factories, each of which ends in a ViewDataBinding helper called with that one layout id. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and pass it
 * to the deprecated overloads that take one. The returned binding exposes the layout's single
 * mapped child in detailViewReplyLayout.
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

public abstract class CommPostViewLayoutReplyBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.content.template.reply.DetailViewReplyLayout detailViewReplyLayout;

  /**
   * Only stores the view; _localFieldCount goes unchanged to ViewDataBinding and counts observed
   * data fields, not views.
   */
  protected CommPostViewLayoutReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.content.template.reply.DetailViewReplyLayout detailViewReplyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailViewReplyLayout = detailViewReplyLayout;
  }

  @NonNull
  public static CommPostViewLayoutReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters for the layout's top view.
    return ViewDataBinding.<CommPostViewLayoutReplyBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_reply, root, attachToRoot, component);
  }

  @NonNull
  public static CommPostViewLayoutReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so LayoutInflater drops the layout_ attributes on the layout's root view
    // until it is added to a container.
    return ViewDataBinding.<CommPostViewLayoutReplyBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_reply, null, false, component);
  }

  public static CommPostViewLayoutReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommPostViewLayoutReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated comm_post_view_layout_reply layout for the cast to this
    // class to hold.
    return (CommPostViewLayoutReplyBinding)bind(component, view, R.layout.comm_post_view_layout_reply);
  }
}
