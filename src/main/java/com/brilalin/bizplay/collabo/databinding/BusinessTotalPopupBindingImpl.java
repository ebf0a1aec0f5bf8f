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
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inc_business_popup_case_sp_e9, 11);
    sViewsWithIds.put(R.id.inc_business_popup_case_sp_e7, 10);
    sViewsWithIds.put(R.id.inc_business_popup_case_ten, 9);
    sViewsWithIds.put(R.id.inc_business_popup_case_nine, 8);
    sViewsWithIds.put(R.id.inc_business_popup_case_eight, 7);
    sViewsWithIds.put(R.id.inc_business_popup_case_six, 6);
    sViewsWithIds.put(R.id.inc_business_popup_case_five, 5);
    sViewsWithIds.put(R.id.inc_business_popup_case_four, 4);
    sViewsWithIds.put(R.id.inc_business_popup_case_three, 3);
    sViewsWithIds.put(R.id.inc_business_popup_case_two, 2);
    sViewsWithIds.put(R.id.inc_business_popup_case_one, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public BusinessTotalPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private BusinessTotalPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (bindings[1] != null) ? com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseOneBinding.bind((View) bindings[1]) : null
        , (bindings[2] != null) ? com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseTwoBinding.bind((View) bindings[2]) : null
        , (bindings[3] != null) ? com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseThreeBinding.bind((View) bindings[3]) : null
        , (bindings[4] != null) ? com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseFourBinding.bind((View) bindings[4]) : null
        , (bindings[5] != null) ? com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseFiveBinding.bind((View) bindings[5]) : null
        , (bindings[6] != null) ? com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseSixBinding.bind((View) bindings[6]) : null
        , (bindings[7] != null) ? com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseEightBinding.bind((View) bindings[7]) : null
        , (bindings[8] != null) ? com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseNineBinding.bind((View) bindings[8]) : null
        , (bindings[9] != null) ? com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseTenBinding.bind((View) bindings[9]) : null
        , (bindings[10] != null) ? com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseSpE7Binding.bind((View) bindings[10]) : null
        , (bindings[11] != null) ? com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseSpE9Binding.bind((View) bindings[11]) : null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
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
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.brilalin.bizplay.collabo.BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view = (com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup) mView;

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
