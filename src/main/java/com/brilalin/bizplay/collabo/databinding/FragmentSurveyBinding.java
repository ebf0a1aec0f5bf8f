/*
 * Declares the typed fields for the survey layout, an included toolbar binding, a progress bar, a
 * TextView and a ScrollableWebView, and the static ways to create them. Inflate overloads all
 * reach inflateInternal with R.layout.fragment_survey and bind overloads pass an existing view
 * with the same id; the forms without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSurveyBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvMoveProject;

  @NonNull
  public final com.brilalin.bizplay.collabo.ScrollableWebView webView;

  /**
   * The subclass passes its mapped views in field order along with its count of observable local
   * fields.
   */
  protected FragmentSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar, android.widget.TextView tvMoveProject, com.brilalin.bizplay.collabo.ScrollableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.progressBar = progressBar;
    this.tvMoveProject = tvMoveProject;
    this.webView = webView;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the survey layout into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyBinding>inflateInternal(inflater, R.layout.fragment_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached, as root null with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyBinding>inflateInternal(inflater, R.layout.fragment_survey, null, false, component);
  }

  public static FragmentSurveyBinding bind(@NonNull View view) {
    // The given view is expected to be the root of a fragment_survey layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding; the cast assumes it yields this type.
    return (FragmentSurveyBinding)bind(component, view, R.layout.fragment_survey);
  }
}
