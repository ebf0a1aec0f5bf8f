/*
 * Typed holder for one gallery item layout. It exposes an ImageView and a bindable data property
 * of type ProjectFileData. Callers inflate or bind the layout through the static overloads and
 * then supply the item through setData, which the concrete subclass implements. getData returns
 * the current mData, which stays null until something assigns it. The shorter inflate and bind
 * overloads forward with the library's default component.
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

public abstract class ProjectGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgQueue;

  @Bindable
  protected com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData mData;

  protected ProjectGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgQueue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQueue = imgQueue;
  }

  /**
   * Abstract, so the concrete class decides how the value is stored and which views refresh. Null
   * is accepted.
   */
  public abstract void setData(@Nullable com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData data);

  @Nullable
  public com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData getData() {
    // Returns null until a value has been assigned.
    return mData;
  }

  @NonNull
  public static ProjectGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ProjectGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProjectGalleryItemBinding>inflateInternal(inflater, R.layout.project_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no parent layout params, so sizing relies on whatever
    // container it is later added to.
    return ViewDataBinding.<ProjectGalleryItemBinding>inflateInternal(inflater, R.layout.project_gallery_item, null, false, component);
  }

  public static ProjectGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the project_gallery_item layout id, so the view must come from that layout
    // for the cast to hold.
    return (ProjectGalleryItemBinding)bind(component, view, R.layout.project_gallery_item);
  }
}
