/*
 * Typed base for the view-mode selection layout. It holds the included toolbar binding, the two
 * option TextViews, and two bindable slots that layout expressions read: a
 * DetailViewModeSelectViewModel and the DetailViewModeSelectActivity. The setters are abstract,
 * while the getters return the protected fields, so a subclass setter must write mVm and mView for
 * the getters to see new values. The static factories inflate or bind activity_setting_view_mode,
 * using the default component unless one is passed.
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
import com.brilalin.bizplay.collabo.BR;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public abstract class ActivitySettingViewModeBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar, not a View itself; its views are reached through
   * that binding.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final android.widget.TextView tvFeed;

  @NonNull
  public final android.widget.TextView tvList;

  @Bindable
  protected com.brilalin.bizplay.collabo.content.DetailViewModeSelectViewModel mVm;

  /**
   * Like mVm, this is null until set, and getView hands back the stored reference.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.DetailViewModeSelectActivity mView;

  protected ActivitySettingViewModeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.TextView tvFeed, android.widget.TextView tvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.tvFeed = tvFeed;
    this.tvList = tvList;
  }

  /**
   * Abstract, so each subclass decides how a new view model is stored and when dependent views
   * refresh.
   */
  public abstract void setVm(@Nullable com.brilalin.bizplay.collabo.content.DetailViewModeSelectViewModel vm);

  @Nullable
  public com.brilalin.bizplay.collabo.content.DetailViewModeSelectViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable com.brilalin.bizplay.collabo.content.DetailViewModeSelectActivity view);

  @Nullable
  public com.brilalin.bizplay.collabo.content.DetailViewModeSelectActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivitySettingViewModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which may be null if none was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingViewModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here must be one whose binding type is this class, or the typed return
    // fails.
    return ViewDataBinding.<ActivitySettingViewModeBinding>inflateInternal(inflater, R.layout.activity_setting_view_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingViewModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingViewModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingViewModeBinding>inflateInternal(inflater, R.layout.activity_setting_view_mode, null, false, component);
  }

  public static ActivitySettingViewModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingViewModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_setting_view_mode.
    return (ActivitySettingViewModeBinding)bind(component, view, R.layout.activity_setting_view_mode);
  }
}
