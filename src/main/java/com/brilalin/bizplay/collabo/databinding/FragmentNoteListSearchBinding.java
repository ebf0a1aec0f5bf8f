/*
 * Exposes the views of the fragment_note_list_search layout and holds the NoteUserViewModel the
 * layout binds against. The views include a ToolbarSearchView, a TabLayout and a ViewPager2.
 * Callers obtain an instance from the static inflate or bind methods. These pass this layout's id
 * to ViewDataBinding with a caller-supplied or the default binding component. The view model is
 * written by the abstract setViewModel in a subclass and read back through getViewModel.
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

public abstract class FragmentNoteListSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivExpand;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutNoteTab;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutToolbar;

  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.ToolbarSearchView searchView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlNote;

  /**
   * A plain View, so only generic View operations such as visibility and layout changes apply
   * through this field.
   */
  @NonNull
  public final android.view.View viewNavIconSpace;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpNote;

  /**
   * Unassigned in this class, so getViewModel returns null until code outside it stores one.
   */
  @Bindable
  protected com.ui.screen.note.NoteUserViewModel mViewModel;

  /**
   * Stores the eight views in argument order without checks. layoutNoteTab and layoutToolbar share
   * a type, so a swapped call would still compile.
   */
  protected FragmentNoteListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivExpand, androidx.constraintlayout.widget.ConstraintLayout layoutNoteTab, androidx.constraintlayout.widget.ConstraintLayout layoutToolbar, com.brilalin.bizplay.collabo.widgets.ToolbarSearchView searchView, com.google.android.material.tabs.TabLayout tlNote, android.view.View viewNavIconSpace, androidx.viewpager2.widget.ViewPager2 vpNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivExpand = ivExpand;
    this.layoutNoteTab = layoutNoteTab;
    this.layoutToolbar = layoutToolbar;
    this.searchView = searchView;
    this.tlNote = tlNote;
    this.viewNavIconSpace = viewNavIconSpace;
    this.vpNote = vpNote;
  }

  /**
   * Implemented by a concrete subclass. The annotation permits null.
   */
  public abstract void setViewModel(@Nullable com.ui.screen.note.NoteUserViewModel viewModel);

  @Nullable
  public com.ui.screen.note.NoteUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoteListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentNoteListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to root.
    return ViewDataBinding.<FragmentNoteListSearchBinding>inflateInternal(inflater, R.layout.fragment_note_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentNoteListSearchBinding>inflateInternal(inflater, R.layout.fragment_note_list_search, null, false, component);
  }

  public static FragmentNoteListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoteListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_note_list_search hierarchy.
    return (FragmentNoteListSearchBinding)bind(component, view, R.layout.fragment_note_list_search);
  }
}
