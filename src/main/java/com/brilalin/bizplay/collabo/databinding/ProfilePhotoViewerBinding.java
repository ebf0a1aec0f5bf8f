/*
 * Typed view holder for the profile photo viewer layout, exposing a close button, the photo
 * ImageView, a swipe-back container and a top bar view as final fields. Callers get an instance by
 * inflating the layout through one of the static inflate overloads, or by wrapping an already
 * inflated view with bind. The concrete subclass finds the four views in the hierarchy and passes
 * them to the protected constructor. Each short overload forwards to its component-taking twin,
 * passing the library's default component.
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

public abstract class ProfilePhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  @NonNull
  public final android.widget.ImageView ivUserPhoto;

  @NonNull
  public final com.custom.library.ui.SwipeBackLayout swipeLayout;

  @NonNull
  public final android.view.View topMenuBar;

  /**
   * Subclasses must pass the views in the same order as the parameters. The fields are final, so
   * they are fixed once the binding exists.
   */
  protected ProfilePhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView btnClose, android.widget.ImageView ivUserPhoto, com.custom.library.ui.SwipeBackLayout swipeLayout, android.view.View topMenuBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivUserPhoto = ivUserPhoto;
    this.swipeLayout = swipeLayout;
    this.topMenuBar = topMenuBar;
  }

  @NonNull
  public static ProfilePhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers who never install one get the same result as calling
    // the four-argument form with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilePhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfilePhotoViewerBinding>inflateInternal(inflater, R.layout.profile_photo_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ProfilePhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilePhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ProfilePhotoViewerBinding>inflateInternal(inflater, R.layout.profile_photo_viewer, null, false, component);
  }

  public static ProfilePhotoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePhotoViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the profile_photo_viewer layout id, so the cast only holds for a view
    // inflated from that layout.
    return (ProfilePhotoViewerBinding)bind(component, view, R.layout.profile_photo_viewer);
  }
}
