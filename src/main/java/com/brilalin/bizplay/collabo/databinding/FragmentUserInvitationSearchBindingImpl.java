/*
 * Holds the views of the user invitation search screen for the data binding library, with no
 * layout variables to bind. The static id table tells mapBindings which slot of a 15-element array
 * each found view goes in. The private constructor casts those slots into the superclass fields in
 * the same order. A single dirty flag then only tracks whether a rebind has been requested, and
 * executeBindings clears it without touching any view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentUserInvitationSearchBindingImpl extends FragmentUserInvitationSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 14 go to the views with ids, and slot 0 is kept for the root LinearLayout, which
    // is why mapBindings is asked for 15 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_select, 1);
    sViewsWithIds.put(R.id.fl_empty_view, 2);
    sViewsWithIds.put(R.id.fl_select, 3);
    sViewsWithIds.put(R.id.ll_contacts, 4);
    sViewsWithIds.put(R.id.ll_employees, 5);
    sViewsWithIds.put(R.id.nested_scroll_view, 6);
    sViewsWithIds.put(R.id.rv_contacts, 7);
    sViewsWithIds.put(R.id.rv_employees, 8);
    sViewsWithIds.put(R.id.select_border, 9);
    sViewsWithIds.put(R.id.toolbar_search_view, 10);
    sViewsWithIds.put(R.id.tv_more_contacts, 11);
    sViewsWithIds.put(R.id.tv_more_employees, 12);
    sViewsWithIds.put(R.id.tv_partners, 13);
    sViewsWithIds.put(R.id.v_under_all, 14);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1L so every bit reads dirty from construction; invalidateAll in the constructor
   * then narrows it to 0x1L.
   */
  private long mDirtyFlags = -1L;

  public FragmentUserInvitationSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentUserInvitationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing in this layout is observed. Slot 10 holds the root view of
    // an included toolbar, so it is wrapped with LayoutToolbarSearchViewBinding.bind only when
    // mapBindings found it, and the field becomes null otherwise.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.view.View) bindings[9]
        , (bindings[10] != null) ? com.brilalin.bizplay.collabo.databinding.LayoutToolbarSearchViewBinding.bind((View) bindings[10]) : null
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so that a later bind on the same view can return this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means a rebind is pending, and requestRebind schedules executeBindings
      // to clear it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so any id is accepted and reported as handled without anything
    // being stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
