/*
 * Exposes the 24 views of the simple_toolbar layout that carry ids as final typed fields, so
 * callers reach them without looking them up by id. The abstract class only stores the views it is
 * given: a concrete subclass finds them in the tree and passes them to the constructor. The static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given. Each
 * of them ends in ViewDataBinding's inflate or bind call with R.layout.simple_toolbar, and the
 * binding returned is cast to this type.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.custom.library.ui.base.BaseEditText;
import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.widgets.ToolbarSearchView;

public abstract class SimpleToolbarBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnAddTodo;

  @NonNull
  public final MaterialCardView cvToday;

  @NonNull
  public final BaseEditText etSearch;

  /**
   * A Guideline only positions other ConstraintLayout children and draws nothing itself.
   */
  @NonNull
  public final Guideline glSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCustomEndButton1;

  @NonNull
  public final ImageView ivFoldFragment;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final ImageView ivTopSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFold;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final ToolbarSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvToday;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * This field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vUnderLine;

  /**
   * The parameters follow name order, not the order of the views in the layout, so a subclass must
   * pass each view in exactly this sequence. Several parameters share a type, such as the six
   * ImageView ones. Swapping two of them would still compile but would wire the wrong view to the
   * field.
   */
  public SimpleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddTodo, MaterialCardView cvToday, BaseEditText etSearch,
      Guideline glSearch, ImageView ivBack, AppCompatImageView ivCustomEndButton1,
      ImageView ivFoldFragment, ImageView ivHome, ImageView ivMenu, ImageView ivSearchCancel,
      ImageView ivTopSearch, LinearLayout llSearch, ConstraintLayout llTitle, RelativeLayout rlBack,
      RelativeLayout rlFold, RelativeLayout rlHome, RelativeLayout rlNormal, ToolbarSearchView searchView,
      Toolbar toolbar, TextView tvCount, TextView tvSubtitle, AppCompatTextView tvToday,
      TextView tvToolbarTitle, View vUnderLine) {
    // _localFieldCount sets how many observable fields the base class will watch for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTodo = btnAddTodo;
    this.cvToday = cvToday;
    this.etSearch = etSearch;
    this.glSearch = glSearch;
    this.ivBack = ivBack;
    this.ivCustomEndButton1 = ivCustomEndButton1;
    this.ivFoldFragment = ivFoldFragment;
    this.ivHome = ivHome;
    this.ivMenu = ivMenu;
    this.ivSearchCancel = ivSearchCancel;
    this.ivTopSearch = ivTopSearch;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.rlBack = rlBack;
    this.rlFold = rlFold;
    this.rlHome = rlHome;
    this.rlNormal = rlNormal;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvSubtitle = tvSubtitle;
    this.tvToday = tvToday;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vUnderLine = vUnderLine;
  }

  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used, and the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and attachToRoot false, so the caller places the
    // returned root.
    return ViewDataBinding.<SimpleToolbarBinding>inflateInternal(inflater, R.layout.simple_toolbar, null, false, component);
  }

  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies layout params for the inflated view; attachToRoot decides
    // whether the view is also added as a child of root.
    return ViewDataBinding.<SimpleToolbarBinding>inflateInternal(inflater, R.layout.simple_toolbar, root, attachToRoot, component);
  }

  public static SimpleToolbarBinding bind(@NonNull View view) {
    // This uses the default component to bind a view that already exists, without inflating
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding built for view is one for simple_toolbar, and the
    // result is then cast to this type.
    return (SimpleToolbarBinding)bind(component, view, R.layout.simple_toolbar);
  }
}
