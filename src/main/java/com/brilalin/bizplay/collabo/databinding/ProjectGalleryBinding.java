/*
 * Declares the view handles of the project_gallery layout: the gallery RecyclerView, an
 * empty-state LinearLayout, a custom progress bar and the nested toolbar binding, plus a bindable
 * view-model slot. Every inflate and bind factory resolves against R.layout.project_gallery. The
 * data binding framework therefore supplies the concrete subclass that fills these fields and
 * implements setVm.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;
import com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryViewModel;

/**
 * 프로젝트 이미지 목록
 *
 */
public abstract class ProjectGalleryBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView gridGallery;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final CustomMaterialProgressBar progressBar;

  /**
   * This is the binding of an included layout rather than a View; reach the toolbar's views
   * through its own fields.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  /**
   * Kept here so getVm returns it without a cast. Only the subclass's setVm writes it, and it
   * stays null until then.
   */
  @Bindable
  protected ProjectGalleryViewModel mVm;

  public ProjectGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridGallery, LinearLayout llEmptyView, CustomMaterialProgressBar progressBar,
      SimpleToolbarBinding simpleToolbar) {
    // The local field count tells the base class how many observer slots to reserve; the gallery
    // subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridGallery = gridGallery;
    this.llEmptyView = llEmptyView;
    this.progressBar = progressBar;
    this.simpleToolbar = simpleToolbar;
  }

  public abstract void setVm(@Nullable ProjectGalleryViewModel vm);

  @Nullable
  public ProjectGalleryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProjectGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component, so a component set
    // there applies to every one of them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProjectGalleryBinding>inflateInternal(inflater, R.layout.project_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached and without
    // any parent layout params.
    return ViewDataBinding.<ProjectGalleryBinding>inflateInternal(inflater, R.layout.project_gallery, null, false, component);
  }

  public static ProjectGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from project_gallery, looking up the binding type registered
    // for that layout id.
    return (ProjectGalleryBinding)bind(component, view, R.layout.project_gallery);
  }
}
