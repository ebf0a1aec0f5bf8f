/*
 * Abstract data-binding holder for the comm_post_view_layout_photo_list layout, exposing a
 * FrameLayout, flSinglePhoto, and three LinearLayouts: ll2photoList, llPhotoList and scPhotoList.
 * Every static inflate and bind method ends in ViewDataBinding with this layout's resource ID, and
 * the library returns the concrete subclass for it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while the explicit-component overloads are deprecated.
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

public abstract class CommPostViewLayoutPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flSinglePhoto;

  @NonNull
  public final android.widget.LinearLayout ll2photoList;

  @NonNull
  public final android.widget.LinearLayout llPhotoList;

  @NonNull
  public final android.widget.LinearLayout scPhotoList;

  /**
   * The subclass hands in the four resolved views and its observable-field count, which go to the
   * superclass.
   */
  protected CommPostViewLayoutPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flSinglePhoto, android.widget.LinearLayout ll2photoList, android.widget.LinearLayout llPhotoList, android.widget.LinearLayout scPhotoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSinglePhoto = flSinglePhoto;
    this.ll2photoList = ll2photoList;
    this.llPhotoList = llPhotoList;
    this.scPhotoList = scPhotoList;
  }

  @NonNull
  public static CommPostViewLayoutPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, if attachToRoot is true, also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<CommPostViewLayoutPhotoListBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommPostViewLayoutPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<CommPostViewLayoutPhotoListBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_photo_list, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout.
   */
  public static CommPostViewLayoutPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommPostViewLayoutPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's inherited bind with the component and this layout's ID.
    return (CommPostViewLayoutPhotoListBinding)bind(component, view, R.layout.comm_post_view_layout_photo_list);
  }
}
