/*
 * Base binding for item_search_post_and_comment with no view fields and no variables, reached
 * through its static factories. The inflate overloads create a new view tree from the layout
 * resource, and the bind overloads wrap one that already exists. Each short overload substitutes
 * DataBindingUtil's default component before delegating to the longer form.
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

public abstract class ItemSearchPostAndCommentBinding extends ViewDataBinding {
  /**
   * Protected, so instances come from the factories via a subclass; _localFieldCount is the number
   * of observable fields the base class will watch.
   */
  protected ItemSearchPostAndCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSearchPostAndCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPostAndCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ItemSearchPostAndCommentBinding>inflateInternal(inflater, R.layout.item_search_post_and_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchPostAndCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPostAndCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root element stay unresolved until
    // the caller adds the view to a parent.
    return ViewDataBinding.<ItemSearchPostAndCommentBinding>inflateInternal(inflater, R.layout.item_search_post_and_comment, null, false, component);
  }

  public static ItemSearchPostAndCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchPostAndCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout resource; the cast holds only if the view
    // came from that layout.
    return (ItemSearchPostAndCommentBinding)bind(component, view, R.layout.item_search_post_and_comment);
  }
}
