/*
 * Gives typed access to the views of the collabo_list_fragment layout and holds its three
 * data-binding variables: the fragment, the main view model and the project list view model.
 * Callers get an instance from one of the static inflate or bind factories, which resolve the
 * concrete binding through ViewDataBinding. They then call the setters to supply the variables.
 * The setters are abstract, so storing a value and refreshing the views happens in the concrete
 * subclass. The getters only read back the protected fields that the subclass fills in. Every view
 * reference is final and fixed at construction, so it stays valid for the life of the binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.CustomDrawerLayout;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;
import com.brilalin.bizplay.collabo.main.MainViewModel;
import com.brilalin.bizplay.collabo.project.CollaboListFragment;
import com.brilalin.bizplay.collabo.project.ProjectListViewModel;
import com.brilalin.bizplay.collabo.widgets.SingleProfileView;

/**
 * Declared abstract because the three setters have no body here; an instance always comes from the
 * static factories, which return the concrete subclass for this layout.
 */
public abstract class CollaboListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View AddFloatingMenuBackground;

  @NonNull
  public final ConstraintLayout clCategoryHeader;

  @NonNull
  public final ConstraintLayout clJoinRequest;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView favoritesList;

  @NonNull
  public final MaterialCardView flMainNewAlarm;

  @NonNull
  public final FrameLayout flProjectButton;

  @NonNull
  public final AppCompatImageView ivBannerArrow;

  @NonNull
  public final ImageView ivCompanylogo;

  @NonNull
  public final ImageView ivKyowonGroupware;

  @NonNull
  public final ImageView ivListType;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOrganization;

  @NonNull
  public final ImageView ivPbSearch;

  @NonNull
  public final ImageView ivProjectIcon;

  @NonNull
  public final ImageView ivProjectType;

  @NonNull
  public final ImageView ivTopSearch;

  @NonNull
  public final SingleProfileView ivUserPhoto;

  @NonNull
  public final ConstraintLayout layoutBanner;

  /**
   * Unlike the other fields this is a nested binding, not a View, so its own views are reached
   * through that binding's fields rather than cast from here.
   */
  @NonNull
  public final ShimmerLayoutCollaboListBinding layoutShimmer;

  @NonNull
  public final LinearLayout llCreateProject;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llSearchOpenProject;

  @NonNull
  public final LinearLayout llViewType;

  @NonNull
  public final LinearLayout llfavorites;

  @NonNull
  public final LinearLayout llparticipant;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView participantList;

  @NonNull
  public final CustomMaterialProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvBannerText;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvJoinRequest;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvRequestCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vTopLine;

  @NonNull
  public final View viewDivider;

  /**
   * Stays null until setFragment is called; getFragment returns whatever the subclass last stored
   * here.
   */
  @Bindable
  protected CollaboListFragment mFragment;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Backing field for getVm; as with the other two variables, the subclass decides when a new
   * value is written and observed.
   */
  @Bindable
  protected ProjectListViewModel mVm;

  /**
   * Receives every view already located in the inflated hierarchy, in the same order as the
   * fields. _localFieldCount tells ViewDataBinding how many observable local fields it must track
   * for this layout.
   */
  public CollaboListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View AddFloatingMenuBackground, ConstraintLayout clCategoryHeader,
      ConstraintLayout clJoinRequest, ConstraintLayout clToolbar, CustomDrawerLayout drawerLayout,
      RecyclerView favoritesList, MaterialCardView flMainNewAlarm, FrameLayout flProjectButton,
      AppCompatImageView ivBannerArrow, ImageView ivCompanylogo, ImageView ivKyowonGroupware,
      ImageView ivListType, ImageView ivMenu, ImageView ivOrganization, ImageView ivPbSearch,
      ImageView ivProjectIcon, ImageView ivProjectType, ImageView ivTopSearch,
      SingleProfileView ivUserPhoto, ConstraintLayout layoutBanner,
      ShimmerLayoutCollaboListBinding layoutShimmer, LinearLayout llCreateProject,
      LinearLayout llEmptyView, LinearLayout llSearchOpenProject, LinearLayout llViewType,
      LinearLayout llfavorites, LinearLayout llparticipant, NestedScrollView nestedScrollView,
      RecyclerView participantList, CustomMaterialProgressBar progressBar, RecyclerView rvCategory,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView tvBannerText, TextView tvCompanyName,
      TextView tvEmptyMessage, TextView tvFavorites, TextView tvJoinRequest,
      TextView tvProjectTitle, TextView tvRequestCount, TextView tvUserName, View vTopLine,
      View viewDivider) {
    // The superclass call must come first in a Java constructor. The assignments that follow set
    // each final field exactly once, so none of them can be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddFloatingMenuBackground = AddFloatingMenuBackground;
    this.clCategoryHeader = clCategoryHeader;
    this.clJoinRequest = clJoinRequest;
    this.clToolbar = clToolbar;
    this.drawerLayout = drawerLayout;
    this.favoritesList = favoritesList;
    this.flMainNewAlarm = flMainNewAlarm;
    this.flProjectButton = flProjectButton;
    this.ivBannerArrow = ivBannerArrow;
    this.ivCompanylogo = ivCompanylogo;
    this.ivKyowonGroupware = ivKyowonGroupware;
    this.ivListType = ivListType;
    this.ivMenu = ivMenu;
    this.ivOrganization = ivOrganization;
    this.ivPbSearch = ivPbSearch;
    this.ivProjectIcon = ivProjectIcon;
    this.ivProjectType = ivProjectType;
    this.ivTopSearch = ivTopSearch;
    this.ivUserPhoto = ivUserPhoto;
    this.layoutBanner = layoutBanner;
    this.layoutShimmer = layoutShimmer;
    this.llCreateProject = llCreateProject;
    this.llEmptyView = llEmptyView;
    this.llSearchOpenProject = llSearchOpenProject;
    this.llViewType = llViewType;
    this.llfavorites = llfavorites;
    this.llparticipant = llparticipant;
    this.nestedScrollView = nestedScrollView;
    this.participantList = participantList;
    this.progressBar = progressBar;
    this.rvCategory = rvCategory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBannerText = tvBannerText;
    this.tvCompanyName = tvCompanyName;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvFavorites = tvFavorites;
    this.tvJoinRequest = tvJoinRequest;
    this.tvProjectTitle = tvProjectTitle;
    this.tvRequestCount = tvRequestCount;
    this.tvUserName = tvUserName;
    this.vTopLine = vTopLine;
    this.viewDivider = viewDivider;
  }

  /**
   * Accepts null, so clearing the fragment is allowed; the concrete subclass writes mFragment and
   * schedules the views to rebind.
   */
  public abstract void setFragment(@Nullable CollaboListFragment fragment);

  /**
   * Returns the value last stored by the subclass, or null if setFragment has not run yet.
   */
  @Nullable
  public CollaboListFragment getFragment() {
    return mFragment;
  }

  /**
   * Same pattern as setFragment: abstract here, with storing the value and rebinding left to the
   * subclass.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Supplies the project list view model; getVm returns null until this has been called with a
   * non-null value.
   */
  public abstract void setVm(@Nullable ProjectListViewModel vm);

  @Nullable
  public ProjectListViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so most
   * callers never pass a component themselves.
   */
  @NonNull
  public static CollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.collabo_list_fragment through inflateInternal. When attachToRoot is true and
   * root is non-null, the new hierarchy is added to root; otherwise root is used only to build
   * layout params.
   */
  @Deprecated
  @NonNull
  public static CollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollaboListFragmentBinding>inflateInternal(inflater, R.layout.collabo_list_fragment, root, attachToRoot, component);
  }

  /**
   * Uses no parent at all, so the layout's root is inflated detached and without layout params
   * taken from a container.
   */
  @NonNull
  public static CollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false mirrors LayoutInflater.inflate with no root: the view is returned
    // unattached and the caller must add it to a parent.
    return ViewDataBinding.<CollaboListFragmentBinding>inflateInternal(inflater, R.layout.collabo_list_fragment, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one, again using the
   * default component.
   */
  public static CollaboListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollaboListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because ViewDataBinding's bind returns the base type. The layout id
    // must match the layout that produced the view.
    return (CollaboListFragmentBinding)bind(component, view, R.layout.collabo_list_fragment);
  }
}
