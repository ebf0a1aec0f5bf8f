/*
 * Declares the typed handle for the project folder settings layout: a button, a RecyclerView and
 * an included toolbar binding, plus static factories that inflate the layout or attach to an
 * already inflated view. The factories without a component argument use DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. The concrete work of mapping
 * views and running bindings is done in ActivityProjectFolderSettingsBindingImpl.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public abstract class ActivityProjectFolderSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddProjectFolder;

  @NonNull
  public final RecyclerView rvProjectFolder;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  /**
   * Subclasses pass the views already found in the inflated tree; the fields are final, so these
   * references stay fixed for the binding's lifetime.
   */
  public ActivityProjectFolderSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddProjectFolder, RecyclerView rvProjectFolder,
      SimpleToolbarBinding simpleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProjectFolder = btnAddProjectFolder;
    this.rvProjectFolder = rvProjectFolder;
    this.simpleToolbar = simpleToolbar;
  }

  @NonNull
  public static ActivityProjectFolderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_project_folder_settings under root; attachToRoot decides whether
    // the new view is added to root or only uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectFolderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding that belongs to it, cast to this
    // type.
    return ViewDataBinding.<ActivityProjectFolderSettingsBinding>inflateInternal(inflater, R.layout.activity_project_folder_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectFolderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectFolderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<ActivityProjectFolderSettingsBinding>inflateInternal(inflater, R.layout.activity_project_folder_settings, null, false, component);
  }

  public static ActivityProjectFolderSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectFolderSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout; the cast assumes the view
    // comes from activity_project_folder_settings.
    return (ActivityProjectFolderSettingsBinding)bind(component, view, R.layout.activity_project_folder_settings);
  }
}
