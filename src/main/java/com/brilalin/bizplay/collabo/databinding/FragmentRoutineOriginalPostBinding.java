/*
 * Declares the typed view fields for the routine original-post layout and the static ways to
 * obtain them. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_routine_original_post, and each bind overload wraps an already inflated view.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills the fields through the protected constructor.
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

public abstract class FragmentRoutineOriginalPostBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ShimmerLayoutPostDetailBinding layoutShimmer;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoutineSettingGroup;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.PostViewLayout plPostView;

  /**
   * Receives the included shimmer and toolbar bindings plus two views from the subclass;
   * _localFieldCount tells the base class how many observable local fields to track.
   */
  protected FragmentRoutineOriginalPostBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.ShimmerLayoutPostDetailBinding layoutShimmer, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, androidx.constraintlayout.widget.ConstraintLayout clRoutineSettingGroup, com.brilalin.bizplay.collabo.comm.ui.PostViewLayout plPostView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShimmer = layoutShimmer;
    this.simpleToolbar = simpleToolbar;
    this.clRoutineSettingGroup = clRoutineSettingGroup;
    this.plPostView = plPostView;
  }

  @NonNull
  public static FragmentRoutineOriginalPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated layout to root,
    // while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoutineOriginalPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoutineOriginalPostBinding>inflateInternal(inflater, R.layout.fragment_routine_original_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoutineOriginalPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached: root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoutineOriginalPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoutineOriginalPostBinding>inflateInternal(inflater, R.layout.fragment_routine_original_post, null, false, component);
  }

  public static FragmentRoutineOriginalPostBinding bind(@NonNull View view) {
    // The view is expected to be the root of a fragment_routine_original_post layout, since that
    // layout id is passed along to the base bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoutineOriginalPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding comes back, and the cast assumes it resolves to this
    // type.
    return (FragmentRoutineOriginalPostBinding)bind(component, view, R.layout.fragment_routine_original_post);
  }
}
