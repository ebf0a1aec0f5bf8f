/*
 * Exposes the views of the fragment_note_user_search layout and a bindable NoteUserViewModel. The
 * views include a ToolbarSearchView, the RecyclerView rvNoteSearch, and the LinearLayout
 * layoutEmpty with the TextView tvEmpty. Callers obtain an instance through the inflate overloads,
 * which route to inflateInternal with the layout id, or through bind for a tree already inflated.
 * A subclass fills every view field in the constructor and implements setViewModel; getViewModel
 * reads the same field.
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

public abstract class FragmentNoteUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivExpand;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutToolbar;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  /**
   * A ConstraintLayout despite the name, so treat it as a view container.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNoteSearch;

  /**
   * A project widget, so its API lives outside the binding; the binding only holds the reference.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.ToolbarSearchView searchView;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.view.View vStatusBar;

  @NonNull
  public final android.view.View viewNavIconSpace;

  /**
   * Null until setViewModel runs in the subclass; it has the same NoteUserViewModel type as the
   * note receive-user binding.
   */
  @Bindable
  protected com.ui.screen.note.NoteUserViewModel mViewModel;

  /**
   * Parameter order must match the order in which the subclass passes its views. Swapping two
   * same-typed arguments, such as the two ImageViews or the two LinearLayouts, compiles but wires
   * the wrong view.
   */
  protected FragmentNoteUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivExpand, android.widget.LinearLayout layoutEmpty, androidx.constraintlayout.widget.ConstraintLayout layoutToolbar, android.widget.LinearLayout linearLayout, androidx.constraintlayout.widget.ConstraintLayout progressBar, androidx.recyclerview.widget.RecyclerView rvNoteSearch, com.brilalin.bizplay.collabo.widgets.ToolbarSearchView searchView, android.widget.TextView tvEmpty, android.view.View vStatusBar, android.view.View viewNavIconSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivExpand = ivExpand;
    this.layoutEmpty = layoutEmpty;
    this.layoutToolbar = layoutToolbar;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.rvNoteSearch = rvNoteSearch;
    this.searchView = searchView;
    this.tvEmpty = tvEmpty;
    this.vStatusBar = vStatusBar;
    this.viewNavIconSpace = viewNavIconSpace;
  }

  public abstract void setViewModel(@Nullable com.ui.screen.note.NoteUserViewModel viewModel);

  @Nullable
  public com.ui.screen.note.NoteUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoteUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentNoteUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoteUserSearchBinding>inflateInternal(inflater, R.layout.fragment_note_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentNoteUserSearchBinding>inflateInternal(inflater, R.layout.fragment_note_user_search, null, false, component);
  }

  public static FragmentNoteUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoteUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from fragment_note_user_search, since bind
    // resolves the binding class from that layout id.
    return (FragmentNoteUserSearchBinding)bind(component, view, R.layout.fragment_note_user_search);
  }
}
