/*
 * Typed holder for the renewed project file list layout. It exposes one FrameLayout, the view with
 * id project_file_list_container. The static inflate overloads create the hierarchy and the bind
 * overloads wrap an existing one. Each shorter form forwards with the library's default component,
 * and the subclass supplies the container through the protected constructor.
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

public abstract class ProjectFileListRenewalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout projectFileListContainer;

  /**
   * The subclass passes the FrameLayout it found under project_file_list_container. The field is
   * final, so it stays fixed for this binding's life.
   */
  protected ProjectFileListRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout projectFileListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectFileListContainer = projectFileListContainer;
  }

  @NonNull
  public static ProjectFileListRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers can ignore components entirely.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectFileListRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to the given parent or only gets layout
    // params from it.
    return ViewDataBinding.<ProjectFileListRenewalBinding>inflateInternal(inflater, R.layout.project_file_list_renewal, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectFileListRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectFileListRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ProjectFileListRenewalBinding>inflateInternal(inflater, R.layout.project_file_list_renewal, null, false, component);
  }

  public static ProjectFileListRenewalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectFileListRenewalBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the project_file_list_renewal layout id, so the view must come from that
    // layout for the cast to hold.
    return (ProjectFileListRenewalBinding)bind(component, view, R.layout.project_file_list_renewal);
  }
}
