/*
 * Gives typed access to the views of the item_temporary_post layout and carries one TemporaryPost
 * as its bindable item. Callers get an instance in one of two ways: inflate builds a new view tree
 * from the layout, and bind wraps a view tree that already exists. Each entry point without a
 * component argument passes the library's default component to its deprecated twin, so both paths
 * meet in ViewDataBinding. The view fields are set once in the constructor and are final. The item
 * is written through the abstract setItem and read back with getItem.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class ItemTemporaryPostBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View ivLine;

  @NonNull
  public final android.widget.ImageView ivPostType;

  @NonNull
  public final android.widget.ImageView ivProjectIcon;

  @NonNull
  public final android.widget.ImageView ivRemove;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvPostTitle;

  @NonNull
  public final android.widget.TextView tvPostType;

  @NonNull
  public final android.widget.TextView tvProjectTitle;

  @Bindable
  protected com.brilalin.bizplay.collabo.config.TemporaryPost mItem;

  protected ItemTemporaryPostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View ivLine, android.widget.ImageView ivPostType, android.widget.ImageView ivProjectIcon, android.widget.ImageView ivRemove, android.widget.TextView tvDate, android.widget.TextView tvPostTitle, android.widget.TextView tvPostType, android.widget.TextView tvProjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.ivPostType = ivPostType;
    this.ivProjectIcon = ivProjectIcon;
    this.ivRemove = ivRemove;
    this.tvDate = tvDate;
    this.tvPostTitle = tvPostTitle;
    this.tvPostType = tvPostType;
    this.tvProjectTitle = tvProjectTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the value reaches mItem and when the views
   * refresh; the annotation permits a null item.
   */
  public abstract void setItem(@Nullable com.brilalin.bizplay.collabo.config.TemporaryPost item);

  /**
   * Returns the field as it stands, which is null if nothing has been stored.
   */
  @Nullable
  public com.brilalin.bizplay.collabo.config.TemporaryPost getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters, as LayoutInflater does, but
   * the new view is not added to it.
   */
  @NonNull
  public static ItemTemporaryPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemTemporaryPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemporaryPostBinding>inflateInternal(inflater, R.layout.item_temporary_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static ItemTemporaryPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemporaryPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTemporaryPostBinding>inflateInternal(inflater, R.layout.item_temporary_post, null, false, component);
  }

  /**
   * Wraps a view that already uses this layout instead of creating one; the default component is
   * filled in before delegating.
   */
  public static ItemTemporaryPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind call, which is keyed to the item_temporary_post layout id,
   * to this type.
   */
  @Deprecated
  public static ItemTemporaryPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTemporaryPostBinding)bind(component, view, R.layout.item_temporary_post);
  }
}
