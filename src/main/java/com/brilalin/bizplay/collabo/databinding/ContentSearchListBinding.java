/*
 * Declares the content_search_list binding as an abstract base. It holds final references to the
 * layout's views, among them the app's CustomEditText, a RecyclerView and the included
 * simple_toolbar binding, plus one bindable SearchListViewModel. Only the view model can change
 * after construction: setViewmodel is abstract, and getViewmodel returns the protected field,
 * which stays null until a subclass stores a value. The static factories inflate this layout or
 * wrap an existing view through ViewDataBinding.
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
import com.brilalin.bizplay.collabo.R;

public abstract class ContentSearchListBinding extends ViewDataBinding {
  /**
   * Typed as the app's CustomEditText, so the subclass's cast requires the layout to use that
   * class.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.CustomEditText etSearchWord;

  /**
   * Four sets share the suffixes All, Participant, Post and Project, and each set has a
   * FrameLayout, a TextView and a plain View.
   */
  @NonNull
  public final android.widget.FrameLayout flAll;

  @NonNull
  public final android.widget.FrameLayout flListGroup;

  @NonNull
  public final android.widget.FrameLayout flParticipant;

  @NonNull
  public final android.widget.FrameLayout flPost;

  @NonNull
  public final android.widget.FrameLayout flProject;

  /**
   * Named differently from the fl fields, but it has the same FrameLayout type and is assigned the
   * same way.
   */
  @NonNull
  public final android.widget.FrameLayout frameLayoutProgress;

  @NonNull
  public final android.widget.ImageView ivSearchClose;

  @NonNull
  public final android.widget.LinearLayout llDetailSearchGubun;

  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final android.widget.LinearLayout llInputSearchWord;

  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final android.widget.RelativeLayout rlDetailSearchGroup;

  @NonNull
  public final android.widget.RelativeLayout rlSearchGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecycler;

  /**
   * This is the included toolbar's binding, not a view, and its inner views are reached through
   * its own fields.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvParticipant;

  @NonNull
  public final android.widget.TextView tvPost;

  @NonNull
  public final android.widget.TextView tvProject;

  /**
   * The vUnder fields are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View vUnderAll;

  @NonNull
  public final android.view.View vUnderParticipant;

  @NonNull
  public final android.view.View vUnderPost;

  @NonNull
  public final android.view.View vUnderProject;

  /**
   * This is the only variable. It is Bindable so layout expressions can read it, and it is null
   * until set.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.searchlist.SearchListViewModel mViewmodel;

  /**
   * Parameters are in alphabetical field order. Many share a type (six FrameLayouts, four
   * LinearLayouts, four TextViews, four Views), so a reordered call still compiles but binds the
   * wrong views.
   */
  protected ContentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.comm.ui.CustomEditText etSearchWord, android.widget.FrameLayout flAll, android.widget.FrameLayout flListGroup, android.widget.FrameLayout flParticipant, android.widget.FrameLayout flPost, android.widget.FrameLayout flProject, android.widget.FrameLayout frameLayoutProgress, android.widget.ImageView ivSearchClose, android.widget.LinearLayout llDetailSearchGubun, android.widget.LinearLayout llEmptyView, android.widget.LinearLayout llInputSearchWord, android.widget.LinearLayout llRoot, android.widget.RelativeLayout rlDetailSearchGroup, android.widget.RelativeLayout rlSearchGroup, androidx.recyclerview.widget.RecyclerView rvRecycler, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.TextView tvAll, android.widget.TextView tvParticipant, android.widget.TextView tvPost, android.widget.TextView tvProject, android.view.View vUnderAll, android.view.View vUnderParticipant, android.view.View vUnderPost, android.view.View vUnderProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchWord = etSearchWord;
    this.flAll = flAll;
    this.flListGroup = flListGroup;
    this.flParticipant = flParticipant;
    this.flPost = flPost;
    this.flProject = flProject;
    this.frameLayoutProgress = frameLayoutProgress;
    this.ivSearchClose = ivSearchClose;
    this.llDetailSearchGubun = llDetailSearchGubun;
    this.llEmptyView = llEmptyView;
    this.llInputSearchWord = llInputSearchWord;
    this.llRoot = llRoot;
    this.rlDetailSearchGroup = rlDetailSearchGroup;
    this.rlSearchGroup = rlSearchGroup;
    this.rvRecycler = rvRecycler;
    this.simpleToolbar = simpleToolbar;
    this.tvAll = tvAll;
    this.tvParticipant = tvParticipant;
    this.tvPost = tvPost;
    this.tvProject = tvProject;
    this.vUnderAll = vUnderAll;
    this.vUnderParticipant = vUnderParticipant;
    this.vUnderPost = vUnderPost;
    this.vUnderProject = vUnderProject;
  }

  /**
   * Null is accepted, as marked.
   */
  public abstract void setViewmodel(@Nullable com.brilalin.bizplay.collabo.content.searchlist.SearchListViewModel viewmodel);

  @Nullable
  public com.brilalin.bizplay.collabo.content.searchlist.SearchListViewModel getViewmodel() {
    // Returns the stored field as is, with no copy or rebind.
    return mViewmodel;
  }

  @NonNull
  public static ContentSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ContentSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // unattached.
    return ViewDataBinding.<ContentSearchListBinding>inflateInternal(inflater, R.layout.content_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so layout_ attributes on the root are not applied.
    return ViewDataBinding.<ContentSearchListBinding>inflateInternal(inflater, R.layout.content_search_list, null, false, component);
  }

  public static ContentSearchListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from content_search_list, whose id picks the implementation.
    return (ContentSearchListBinding)bind(component, view, R.layout.content_search_list);
  }
}
