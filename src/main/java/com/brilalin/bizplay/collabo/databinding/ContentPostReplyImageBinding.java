/*
 * Declares an abstract binding for content_post_reply_image that has no view fields and no
 * variables. It only offers static factories that inflate the layout or wrap an existing view,
 * each resolving through ViewDataBinding with this layout id.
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

public abstract class ContentPostReplyImageBinding extends ViewDataBinding {
  /**
   * The base keeps everything this binding needs, so the constructor only passes its arguments on.
   */
  protected ContentPostReplyImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentPostReplyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPostReplyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the result stays unattached.
    return ViewDataBinding.<ContentPostReplyImageBinding>inflateInternal(inflater, R.layout.content_post_reply_image, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPostReplyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPostReplyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so layout_ attributes on the root are not applied.
    return ViewDataBinding.<ContentPostReplyImageBinding>inflateInternal(inflater, R.layout.content_post_reply_image, null, false, component);
  }

  public static ContentPostReplyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPostReplyImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from content_post_reply_image, whose id picks the implementation.
    return (ContentPostReplyImageBinding)bind(component, view, R.layout.content_post_reply_image);
  }
}
