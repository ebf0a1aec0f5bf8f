/*
 * Declares the typed binding for the gallery_container_grid_fragment layout, which exposes its one
 * RecyclerView. Every static inflate and bind helper passes this layout to ViewDataBinding, which
 * builds the concrete binding. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public abstract class GalleryContainerGridFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gridGallery;

  /**
   * The subclass passes the RecyclerView already resolved from the mapped view tree, and the field
   * is fixed from then on.
   */
  public GalleryContainerGridFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView gridGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridGallery = gridGallery;
  }

  @NonNull
  public static GalleryContainerGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is also added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryContainerGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryContainerGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryContainerGridFragmentBinding>inflateInternal(inflater, R.layout.gallery_container_grid_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GalleryContainerGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<GalleryContainerGridFragmentBinding>inflateInternal(inflater, R.layout.gallery_container_grid_fragment, null, false, component);
  }

  public static GalleryContainerGridFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryContainerGridFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from gallery_container_grid_fragment.
    return (GalleryContainerGridFragmentBinding)bind(component, view, R.layout.gallery_container_grid_fragment);
  }
}
