/*
 * Finds the views of project_item_list by id, hands them to the abstract parent, and tracks
 * whether a rebind is pending. The static sViewsWithIds table maps each view id to a slot in the
 * array that mapBindings fills; slot 0 is the root LinearLayout. There are no variables and no
 * observed fields, so executeBindings only clears the dirty flag and the binding never writes to
 * its views.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ProjectItemListBindingImpl extends ProjectItemListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 through 19 follow the order of the parent constructor's view parameters. If a number
    // here changes without the matching bindings[] cast in the constructor, the wrong view reaches
    // a field or the cast fails.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.badge, 1);
    sViewsWithIds.put(R.id.card_bg, 2);
    sViewsWithIds.put(R.id.cl_project_description, 3);
    sViewsWithIds.put(R.id.cl_project_item, 4);
    sViewsWithIds.put(R.id.fl_bg_color, 5);
    sViewsWithIds.put(R.id.icon_alram, 6);
    sViewsWithIds.put(R.id.icon_anonymous, 7);
    sViewsWithIds.put(R.id.icon_company, 8);
    sViewsWithIds.put(R.id.icon_lock, 9);
    sViewsWithIds.put(R.id.icon_official, 10);
    sViewsWithIds.put(R.id.icon_open, 11);
    sViewsWithIds.put(R.id.iv_favorites, 12);
    sViewsWithIds.put(R.id.iv_official, 13);
    sViewsWithIds.put(R.id.layout_badge, 14);
    sViewsWithIds.put(R.id.ll_join_count, 15);
    sViewsWithIds.put(R.id.on_click, 16);
    sViewsWithIds.put(R.id.title, 17);
    sViewsWithIds.put(R.id.tv_join_count, 18);
    sViewsWithIds.put(R.id.tv_title, 19);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1L with every bit set, so the binding reports pending work from the moment it
   * exists; the constructor then narrows it to 0x1L through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ProjectItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the array size: the root in slot 0 plus the 19 id entries, so bindings[19], the
    // largest index read, is in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ProjectItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 matches onFieldChange returning false, since nothing here is
    // observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapBindings has used it. setRootTag then records this binding on
    // the root, so later bind calls on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Trace: after construction mDirtyFlags is 1, so hasPendingBindings returns true. The rebind
      // then runs executeBindings, which sets the flag to 0, and hasPendingBindings returns false.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and value, stores nothing, and returns true for each call.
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
