/*
 * Concrete binding for business_total_popup: it maps the root LinearLayout and eleven included
 * case layouts into a twelve-slot array and keeps them. It forwards the popup stored by setView
 * into every included binding whenever bindings run. State is one dirty-flag word guarded by
 * synchronized(this). setView and invalidateAll set bits and request a rebind. executeBindings
 * takes the flags and clears them atomically, pushes the popup down if a relevant bit was set,
 * then runs each child's pending bindings immediately.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class BusinessTotalPopupBindingImpl extends BusinessTotalPopupBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: index 0 is the root and 1 to 11 hold the included layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Declares that the view at index 0 contains the eleven include tags. Each name is paired with
    // a binding index from 1 to 11 and its layout id, so mapBindings creates a nested binding for
    // each and stores it at that index.
    sIncludes.setIncludes(0,
        new String[] {"business_popup_case_one", "business_popup_case_two", "business_popup_case_three", "business_popup_case_four", "business_popup_case_five", "business_popup_case_six", "business_popup_case_eight", "business_popup_case_nine", "business_popup_case_ten", "business_popup_case_sp_e7", "business_popup_case_sp_e9"},
        new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
        new int[] {R.layout.business_popup_case_one, R.layout.business_popup_case_two, R.layout.business_popup_case_three, R.layout.business_popup_case_four, R.layout.business_popup_case_five, R.layout.business_popup_case_six, R.layout.business_popup_case_eight, R.layout.business_popup_case_nine, R.layout.business_popup_case_ten, R.layout.business_popup_case_sp_e7, R.layout.business_popup_case_sp_e9});
    // Null because no plain views with ids are needed; only the root and the includes are mapped.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2. Bit 0x1
   * means the view value changed, and 0x2 means a full rebind was requested.
   */
  private long mDirtyFlags = -1L;

  public BusinessTotalPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns an array of length 12 filled according
    // to sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private BusinessTotalPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseOneBinding) bindings[1]
        , (com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseTwoBinding) bindings[2]
        , (com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseThreeBinding) bindings[3]
        , (com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseFourBinding) bindings[4]
        , (com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseFiveBinding) bindings[5]
        , (com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseSixBinding) bindings[6]
        , (com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseEightBinding) bindings[7]
        , (com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseNineBinding) bindings[8]
        , (com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseTenBinding) bindings[9]
        , (com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseSpE7Binding) bindings[10]
        , (com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseSpE9Binding) bindings[11]);
    // Index 0 is the layout's top LinearLayout, kept privately since no expression targets it by
    // id.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the mapping step read from the root, so the view no longer carries it.
    this.mboundView0.setTag(null);
    // Marks each nested binding as contained by this one, so they are rebound as part of this
    // binding's passes rather than on their own.
    setContainedBinding(this.incBusinessPopupCaseOne);
    setContainedBinding(this.incBusinessPopupCaseTwo);
    setContainedBinding(this.incBusinessPopupCaseThree);
    setContainedBinding(this.incBusinessPopupCaseFour);
    setContainedBinding(this.incBusinessPopupCaseFive);
    setContainedBinding(this.incBusinessPopupCaseSix);
    setContainedBinding(this.incBusinessPopupCaseEight);
    setContainedBinding(this.incBusinessPopupCaseNine);
    setContainedBinding(this.incBusinessPopupCaseTen);
    setContainedBinding(this.incBusinessPopupCaseSpE7);
    setContainedBinding(this.incBusinessPopupCaseSpE9);
    // Tags the root view with this binding so the bind factories can find it later.
    setRootTag(root);
    // Forces a first pass so the includes receive the initial value of mView, which is null at
    // this point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, because a full rebind supersedes any single pending change.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks only this binding's own flags, not those of the nested bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the generated id BR.view is accepted. Any other id returns false and leaves the state
    // untouched.
    if (com.brilalin.bizplay.collabo.BR.view == variableId) {
      setView(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable Object View) {
    // The field is written before the dirty bit is set, so a pass triggered by the request sees
    // the new value.
    this.mView = View;
    synchronized(this) {
      // ORs bit 0x1 in so a pending full rebind (0x2) is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of the view property learn of the change before the rebind is scheduled.
    notifyPropertyChanged(com.brilalin.bizplay.collabo.BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields (the local field count passed to super is 0), so no field
    // change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock so a setView that arrives during this pass sets a fresh
      // bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Narrows the Object-typed field; a stored value that is neither null nor a BusinessPopup
    // fails here with ClassCastException.
    com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view = (com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup) mView;

    // 0x3 covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the
    // initial null is pushed down. After setView(p) on clean flags they are 0x1, and 0x1 & 0x3 =
    // 1, so p is pushed.
    if ((dirtyFlags & 0x3L) != 0) {
      // Each case that takes the popup sends its clicks to the popup's onClick...View.
      this.incBusinessPopupCaseOne.setView(view);
      this.incBusinessPopupCaseTwo.setView(view);
      this.incBusinessPopupCaseThree.setView(view);
      this.incBusinessPopupCaseFour.setView(view);
      this.incBusinessPopupCaseFive.setView(view);
      this.incBusinessPopupCaseSix.setView(view);
      this.incBusinessPopupCaseEight.setView(view);
      this.incBusinessPopupCaseNine.setView(view);
      this.incBusinessPopupCaseTen.setView(view);
      this.incBusinessPopupCaseSpE7.setView(view);
      this.incBusinessPopupCaseSpE9.setView(view);
    }
    // Runs each child's pending work now, even when no flag was set here, so nested views are
    // current when this pass ends.
    executeBindingsOn(incBusinessPopupCaseOne);
    executeBindingsOn(incBusinessPopupCaseTwo);
    executeBindingsOn(incBusinessPopupCaseThree);
    executeBindingsOn(incBusinessPopupCaseFour);
    executeBindingsOn(incBusinessPopupCaseFive);
    executeBindingsOn(incBusinessPopupCaseSix);
    executeBindingsOn(incBusinessPopupCaseEight);
    executeBindingsOn(incBusinessPopupCaseNine);
    executeBindingsOn(incBusinessPopupCaseTen);
    executeBindingsOn(incBusinessPopupCaseSpE7);
    executeBindingsOn(incBusinessPopupCaseSpE9);
  }
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
  flag mapping end*/
}
