/*
 * Holds the views of the fragment_note_list layout and declares no layout variables, so there is
 * no setter or getter beyond the view fields. FragmentNoteListBindingImpl supplies these views
 * from its bindings array and carries the rebinding logic. The static inflate and bind methods
 * reach it through ViewDataBinding with this layout's id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class FragmentNoteListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNoteButton;

  @NonNull
  public final LinearLayout layoutNoteTab;

  /**
   * The binding of the included simple_toolbar layout, not a View. Its views are reached through
   * its own fields.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final TabLayout tlNote;

  @NonNull
  public final ViewPager2 vpNote;

  /**
   * FragmentNoteListBindingImpl passes bindings slots 2, 3, 1, 4 and 5 here in that order. The
   * parameter order must match those casts.
   */
  protected FragmentNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNoteButton,
      LinearLayout layoutNoteTab,
      SimpleToolbarBinding simpleToolbar,
      TabLayout tlNote,
      ViewPager2 vpNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNoteButton = flNoteButton;
    this.layoutNoteTab = layoutNoteTab;
    this.simpleToolbar = simpleToolbar;
    this.tlNote = tlNote;
    this.vpNote = vpNote;
  }

  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters only. With true, the view is added to
    // it.
    return ViewDataBinding.<FragmentNoteListBinding>inflateInternal(inflater, R.layout.fragment_note_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so attaching the root is left to the caller.
    return ViewDataBinding.<FragmentNoteListBinding>inflateInternal(inflater, R.layout.fragment_note_list, null, false, component);
  }

  public static FragmentNoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_note_list hierarchy.
    return (FragmentNoteListBinding)bind(component, view, R.layout.fragment_note_list);
  }
}
