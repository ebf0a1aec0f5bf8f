/*
 * Typed holder for a project grid cell layout that exposes nineteen views as final fields. These
 * include a MaterialCardView, a FrameLayout, two ConstraintLayouts, three TextViews named badge,
 * title and tvTitle, a join count row with its TextView, six icon ImageViews, two more ImageViews,
 * and two plain Views. The class declares no bindable variables, so it only gives direct access to
 * these views once an instance exists. Instances come from the static inflate overloads, which
 * build the hierarchy, or the bind overloads, which wrap an existing one. The shorter overloads
 * forward with the library's default component.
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

public abstract class ProjectItemGridBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView badge;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardBG;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clProjectDescription;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clProjectItem;

  @NonNull
  public final android.widget.FrameLayout flBgColor;

  @NonNull
  public final android.widget.ImageView iconAlram;

  @NonNull
  public final android.widget.ImageView iconAnonymous;

  @NonNull
  public final android.widget.ImageView iconCompany;

  @NonNull
  public final android.widget.ImageView iconLock;

  @NonNull
  public final android.widget.ImageView iconOfficial;

  @NonNull
  public final android.widget.ImageView iconOpen;

  @NonNull
  public final android.widget.ImageView ivFavorites;

  @NonNull
  public final android.widget.ImageView ivOfficial;

  /**
   * Typed only as View, so callers that need more than View methods must cast it themselves.
   */
  @NonNull
  public final android.view.View layoutBadge;

  @NonNull
  public final android.widget.LinearLayout llJoinCount;

  /**
   * Typed only as View, not as a listener. Callers treat it like any other view.
   */
  @NonNull
  public final android.view.View onClick;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvJoinCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass must pass views in exactly this parameter order. Several parameters share a type,
   * such as the ImageViews, so swapping two of them would still compile but would attach the wrong
   * views to the fields.
   */
  protected ProjectItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView badge, com.google.android.material.card.MaterialCardView cardBG, androidx.constraintlayout.widget.ConstraintLayout clProjectDescription, androidx.constraintlayout.widget.ConstraintLayout clProjectItem, android.widget.FrameLayout flBgColor, android.widget.ImageView iconAlram, android.widget.ImageView iconAnonymous, android.widget.ImageView iconCompany, android.widget.ImageView iconLock, android.widget.ImageView iconOfficial, android.widget.ImageView iconOpen, android.widget.ImageView ivFavorites, android.widget.ImageView ivOfficial, android.view.View layoutBadge, android.widget.LinearLayout llJoinCount, android.view.View onClick, android.widget.TextView title, android.widget.TextView tvJoinCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.cardBG = cardBG;
    this.clProjectDescription = clProjectDescription;
    this.clProjectItem = clProjectItem;
    this.flBgColor = flBgColor;
    this.iconAlram = iconAlram;
    this.iconAnonymous = iconAnonymous;
    this.iconCompany = iconCompany;
    this.iconLock = iconLock;
    this.iconOfficial = iconOfficial;
    this.iconOpen = iconOpen;
    this.ivFavorites = ivFavorites;
    this.ivOfficial = ivOfficial;
    this.layoutBadge = layoutBadge;
    this.llJoinCount = llJoinCount;
    this.onClick = onClick;
    this.title = title;
    this.tvJoinCount = tvJoinCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ProjectItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, matching the deprecated four-argument form when no
    // custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a given parent only provides layout params and the cell is not
    // added to it.
    return ViewDataBinding.<ProjectItemGridBinding>inflateInternal(inflater, R.layout.project_item_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root is left for the caller to place.
    return ViewDataBinding.<ProjectItemGridBinding>inflateInternal(inflater, R.layout.project_item_grid, null, false, component);
  }

  public static ProjectItemGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectItemGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the project_item_grid layout id, so the view must come from that layout for
    // the cast to succeed.
    return (ProjectItemGridBinding)bind(component, view, R.layout.project_item_grid);
  }
}
