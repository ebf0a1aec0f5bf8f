/*
 * Concrete binding for the chat list search layout. It attaches the fragment's onViewClick handler
 * to both "more" labels and drives the included toolbar binding. mapBindings fills an eleven-slot
 * array: slot 0 is the root LinearLayout, slot 1 the included simple_toolbar, and slots 2 to 10
 * the views with ids. State lives in mDirtyFlags. setFragment sets a bit and requests a rebind;
 * executeBindings reads and clears the bits, resets the listeners when the fragment or
 * full-invalidation bit is set, and runs the toolbar's bindings on every pass.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentChattingListSearchBindingImpl extends FragmentChattingListSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 11 is the slot count; only the root (index 0) has an include, the simple_toolbar layout,
    // placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"simple_toolbar"},
        new int[] {1},
        new int[] {R.layout.simple_toolbar});
    // Id slots start at 2 because slot 1 is taken by the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_empty_view, 2);
    sViewsWithIds.put(R.id.fl_select_user, 3);
    sViewsWithIds.put(R.id.ll_chatting_room_list, 4);
    sViewsWithIds.put(R.id.ll_user_list, 5);
    sViewsWithIds.put(R.id.rv_chatting_room_list, 6);
    sViewsWithIds.put(R.id.rv_user_list, 7);
    sViewsWithIds.put(R.id.tv_chatting_room_list_more_view, 8);
    sViewsWithIds.put(R.id.tv_user_list_more_view, 9);
    sViewsWithIds.put(R.id.v_under_all, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // listeners
  private OnClickListenerImpl mFragmentOnViewClickAndroidViewViewOnClickListener;

  /**
   * Starting at -1L sets every bit, so a rebind is reported as pending even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentChattingListSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentChattingListSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observed field slot, which lines up with bit 0x1L for
    // the toolbar; onFieldChange still returns false for it.
    super(bindingComponent, root, 1
        , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks this binding as the toolbar's container, so a rebind the toolbar requests is routed to
    // this binding.
    setContainedBinding(this.simpleToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4L is the full-invalidation bit; because executeBindings tests 0x6L, it also forces the
      // listeners to be set again even when no fragment was assigned.
      mDirtyFlags = 0x4L;
    }
    // The included toolbar is invalidated too, so its views are rebound on the next pass.
    simpleToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here even when this binding's own flags are
    // clear.
    if (simpleToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.fragment is recognised; any other id leaves the state untouched and returns false.
    if (com.brilalin.bizplay.collabo.BR.fragment == variableId) {
      setFragment(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable Object Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // OR-ing in 0x2L keeps any bits already set, such as a pending full invalidation.
      mDirtyFlags |= 0x2L;
    }
    // Observers of BR.fragment are notified before the rebind is requested.
    notifyPropertyChanged(com.brilalin.bizplay.collabo.BR.fragment);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner, so its own bindings follow this lifecycle.
    simpleToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setFragment that runs during binding
      // marks a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A non-fragment value in mFragment throws ClassCastException here; null passes the cast.
    com.brilalin.bizplay.collabo.chatting.ChattingListSearchFragment fragment = (com.brilalin.bizplay.collabo.chatting.ChattingListSearchFragment) mFragment;
    android.view.View.OnClickListener fragmentOnViewClickAndroidViewViewOnClickListener = null;

    // Example: after only setFragment, dirtyFlags is 0x2L and 0x2L & 0x6L = 0x2L, so the block
    // runs; a toolbar-only flag of 0x1L gives 0, and the listeners are left as they were.
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null fragment the listener stays null, so the setOnClickListener calls below remove
      // any earlier click handler.
      if (fragment != null) {
        // read fragment::onViewClick
        fragmentOnViewClickAndroidViewViewOnClickListener = (((mFragmentOnViewClickAndroidViewViewOnClickListener == null) ? (mFragmentOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnViewClickAndroidViewViewOnClickListener).setValue(fragment));
      }
      // The two "more" rows ask the fragment for the next page of their list.
      this.tvChattingRoomListMoreView.setOnClickListener(fragmentOnViewClickAndroidViewViewOnClickListener);
      // Both labels share one listener instance, and onViewClick receives the clicked View as its
      // argument.
      this.tvUserListMoreView.setOnClickListener(fragmentOnViewClickAndroidViewViewOnClickListener);
    }
    // Runs the toolbar's pending bindings on every pass, whatever flags this binding had.
    executeBindingsOn(simpleToolbar);
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    /**
     * One instance is reused across passes; setValue only swaps the fragment it forwards to.
     */
    private com.brilalin.bizplay.collabo.chatting.ChattingListSearchFragment value;
    public OnClickListenerImpl setValue(com.brilalin.bizplay.collabo.chatting.ChattingListSearchFragment value) {
      this.value = value;
      // Returning null for a null fragment lets a caller hand the result straight to
      // setOnClickListener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the stored fragment's onViewClick.
      this.value.onViewClick(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): simpleToolbar
      flag 1 (0x2L): fragment
      flag 2 (0x4L): null
  flag mapping end*/
}
