/*
 * Exposes the create-project layout's twenty-one views as public final fields and offers static
 * factories that inflate or bind R.layout.activity_create_project. There is no @Bindable property
 * and no setter, so the class carries no data. Its subclass in this document sets every field from
 * a mapped slot, and its binding pass only clears a flag. Callers read and change the views
 * through these fields.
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

public abstract class ActivityCreateProjectBinding extends ViewDataBinding {
  /**
   * Each field is final and is set once, in the constructor, from the view that the subclass found
   * for the matching id.
   */
  @NonNull
  public final android.widget.EditText etProjectName;

  @NonNull
  public final android.widget.FrameLayout flCategorySetting;

  @NonNull
  public final android.widget.FrameLayout flCloseSetting;

  @NonNull
  public final android.widget.FrameLayout flCreateProject;

  @NonNull
  public final android.widget.FrameLayout flImgBack;

  @NonNull
  public final android.widget.FrameLayout flOptionSetting;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCoverImage;

  @NonNull
  public final android.widget.LinearLayout llCompanyInviteOption;

  @NonNull
  public final android.widget.LinearLayout llIsOpenProject;

  @NonNull
  public final android.widget.LinearLayout llOpenCategory;

  @NonNull
  public final android.widget.LinearLayout llProjectCloseSetting;

  /**
   * None of the three switches is bound to a variable, so their checked state lives only in the
   * views and must be read from them.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swAdminApprovalPaticipant;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swCompanyAllPaticipant;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swProjectOpen;

  /**
   * The TextView texts are not set by any binding expression; whatever the layout or the calling
   * code puts there stays.
   */
  @NonNull
  public final android.widget.TextView tvCategorySetting;

  @NonNull
  public final android.widget.TextView tvCloseSetting;

  @NonNull
  public final android.widget.TextView tvCreateProject;

  @NonNull
  public final android.widget.TextView tvInputProjectExplain;

  @NonNull
  public final android.widget.TextView tvOptionSetting;

  @NonNull
  public final android.widget.TextView tvProjectExplain;

  /**
   * Takes all twenty-one views by position. Views of one type, such as the five FrameLayouts or
   * the six TextViews, would be swapped silently rather than fail a cast, so callers must keep
   * exactly this order.
   */
  protected ActivityCreateProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etProjectName, android.widget.FrameLayout flCategorySetting, android.widget.FrameLayout flCloseSetting, android.widget.FrameLayout flCreateProject, android.widget.FrameLayout flImgBack, android.widget.FrameLayout flOptionSetting, android.widget.ImageView ivBack, android.widget.ImageView ivCoverImage, android.widget.LinearLayout llCompanyInviteOption, android.widget.LinearLayout llIsOpenProject, android.widget.LinearLayout llOpenCategory, android.widget.LinearLayout llProjectCloseSetting, androidx.appcompat.widget.SwitchCompat swAdminApprovalPaticipant, androidx.appcompat.widget.SwitchCompat swCompanyAllPaticipant, androidx.appcompat.widget.SwitchCompat swProjectOpen, android.widget.TextView tvCategorySetting, android.widget.TextView tvCloseSetting, android.widget.TextView tvCreateProject, android.widget.TextView tvInputProjectExplain, android.widget.TextView tvOptionSetting, android.widget.TextView tvProjectExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProjectName = etProjectName;
    this.flCategorySetting = flCategorySetting;
    this.flCloseSetting = flCloseSetting;
    this.flCreateProject = flCreateProject;
    this.flImgBack = flImgBack;
    this.flOptionSetting = flOptionSetting;
    this.ivBack = ivBack;
    this.ivCoverImage = ivCoverImage;
    this.llCompanyInviteOption = llCompanyInviteOption;
    this.llIsOpenProject = llIsOpenProject;
    this.llOpenCategory = llOpenCategory;
    this.llProjectCloseSetting = llProjectCloseSetting;
    this.swAdminApprovalPaticipant = swAdminApprovalPaticipant;
    this.swCompanyAllPaticipant = swCompanyAllPaticipant;
    this.swProjectOpen = swProjectOpen;
    this.tvCategorySetting = tvCategorySetting;
    this.tvCloseSetting = tvCloseSetting;
    this.tvCreateProject = tvCreateProject;
    this.tvInputProjectExplain = tvInputProjectExplain;
    this.tvOptionSetting = tvOptionSetting;
    this.tvProjectExplain = tvProjectExplain;
  }

  @NonNull
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. A non-null root with attachToRoot false
    // only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal, which inflates the tree and returns the concrete
    // binding found for it. component is typed Object and passed through unchanged.
    return ViewDataBinding.<ActivityCreateProjectBinding>inflateInternal(inflater, R.layout.activity_create_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less form: the inflated root has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<ActivityCreateProjectBinding>inflateInternal(inflater, R.layout.activity_create_project, null, false, component);
  }

  public static ActivityCreateProjectBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding created for R.layout.activity_create_project.
    return (ActivityCreateProjectBinding)bind(component, view, R.layout.activity_create_project);
  }
}
