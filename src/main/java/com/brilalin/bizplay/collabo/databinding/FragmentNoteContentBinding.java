/*
 * Exposes the views of the fragment_note_content layout as final fields and holds the
 * NoteContentViewModel the layout binds against. Instances are obtained only through the static
 * inflate or bind methods. Those pass this layout's id to ViewDataBinding together with a
 * caller-supplied or the default component. The view model is written through the abstract
 * setViewModel, left to a subclass, and read with getViewModel.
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

public abstract class FragmentNoteContentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbNoteFilter;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutFilter;

  /**
   * Declared as a ConstraintLayout, so ProgressBar methods are not available through this field.
   * It is handled as a plain container.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNoteList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvNoteAllRead;

  /**
   * Nothing here assigns it, so getViewModel returns null until a value is stored from outside
   * this class.
   */
  @Bindable
  protected com.ui.screen.note.NoteContentViewModel mViewModel;

  /**
   * Keeps the eight views in argument order without checks. _localFieldCount is forwarded to
   * ViewDataBinding as is.
   */
  protected FragmentNoteContentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox cbNoteFilter, android.widget.LinearLayout layoutEmpty, androidx.constraintlayout.widget.ConstraintLayout layoutFilter, androidx.constraintlayout.widget.ConstraintLayout progressBar, androidx.recyclerview.widget.RecyclerView rvNoteList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, android.widget.TextView tvEmpty, android.widget.TextView tvNoteAllRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNoteFilter = cbNoteFilter;
    this.layoutEmpty = layoutEmpty;
    this.layoutFilter = layoutFilter;
    this.progressBar = progressBar;
    this.rvNoteList = rvNoteList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvNoteAllRead = tvNoteAllRead;
  }

  /**
   * Implemented by a concrete subclass. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable com.ui.screen.note.NoteContentViewModel viewModel);

  @Nullable
  public com.ui.screen.note.NoteContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent is null unless the app registered one, so binding adapters from a custom
    // component need the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentNoteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters. With true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentNoteContentBinding>inflateInternal(inflater, R.layout.fragment_note_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root view has no parent layout parameters until
    // the caller attaches it.
    return ViewDataBinding.<FragmentNoteContentBinding>inflateInternal(inflater, R.layout.fragment_note_content, null, false, component);
  }

  public static FragmentNoteContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoteContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_note_content hierarchy.
    return (FragmentNoteContentBinding)bind(component, view, R.layout.fragment_note_content);
  }
}
