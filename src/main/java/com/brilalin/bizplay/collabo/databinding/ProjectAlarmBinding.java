/*
 * Typed holder for the project alarm layout. Its only exposed child is the included simple
 * toolbar, which is held as its own nested binding rather than as a plain view. The static inflate
 * overloads build the hierarchy and the bind overloads wrap an existing one. The shorter forms
 * forward with the library's default component, and the subclass supplies the toolbar binding
 * through the constructor.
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

public abstract class ProjectAlarmBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  /**
   * The toolbar arrives as a complete binding, so callers reach its views through simpleToolbar's
   * own fields.
   */
  protected ProjectAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
  }

  @NonNull
  public static ProjectAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so this and the deprecated four-argument form behave
    // the same when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProjectAlarmBinding>inflateInternal(inflater, R.layout.project_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ProjectAlarmBinding>inflateInternal(inflater, R.layout.project_alarm, null, false, component);
  }

  public static ProjectAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the project_alarm layout for the lookup and the cast to succeed.
    return (ProjectAlarmBinding)bind(component, view, R.layout.project_alarm);
  }
}
