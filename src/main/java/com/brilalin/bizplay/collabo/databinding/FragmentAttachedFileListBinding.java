/*
 * Abstract binding type for the fragment_attached_file_list layout, exposing a camera ImageView, a
 * file-attach ImageView, a RecyclerView for attached files and a title TextView as non-null final
 * fields. A subclass resolves these views and passes them by position to the protected
 * constructor, which stores them after the base class is set up with the local field count.
 * Callers get an instance either by inflating the layout through one of four inflate overloads,
 * all ending in inflateInternal with this layout's resource ID, or by binding an already inflated
 * root with bind.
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

public abstract class FragmentAttachedFileListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCamera;

  @NonNull
  public final android.widget.ImageView ivFileAttach;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAttachedFile;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected FragmentAttachedFileListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCamera, android.widget.ImageView ivFileAttach, androidx.recyclerview.widget.RecyclerView rvAttachedFile, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCamera = ivCamera;
    this.ivFileAttach = ivFileAttach;
    this.rvAttachedFile = rvAttachedFile;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAttachedFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one; the four-argument
    // form it calls is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttachedFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttachedFileListBinding>inflateInternal(inflater, R.layout.fragment_attached_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttachedFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the unparented form, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttachedFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttachedFileListBinding>inflateInternal(inflater, R.layout.fragment_attached_file_list, null, false, component);
  }

  public static FragmentAttachedFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttachedFileListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAttachedFileListBinding)bind(component, view, R.layout.fragment_attached_file_list);
  }
}
