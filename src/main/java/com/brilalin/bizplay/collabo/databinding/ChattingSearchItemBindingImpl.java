/*
 * Binds one chat search result row. A CHAT_SEARCH_ITEM supplies the profile image, author name,
 * registration time and message text, and the search word drives keyword highlighting in that
 * text. Setters record a bit in mDirtyFlags and request a rebind. executeBindings then updates
 * only the views whose inputs changed, reading the item's fields once per pass.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_SEARCH_ITEM;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

public class ChattingSearchItemBindingImpl extends ChattingSearchItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // clChattingSearchItem has an id but no binding, so it takes slot 5, after the root and the
    // four bound views in slots 0 to 4.
    sViewsWithIds.put(R.id.clChattingSearchItem, 5);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ChattingSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ChattingSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[5]
      , (ImageView) bindings[1]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    this.ivProfileImage.setTag(null);
    // Slot 0, the root ConstraintLayout, is not passed to the superclass constructor and is kept
    // here instead.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvChattingContent.setTag(null);
    this.tvRgsnDttm.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks the initial pass and falls inside both masks in executeBindings, so every
        // bound view is set the first time.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 36 is the searchWord variable id and 12 the data id, matching the notifyPropertyChanged
      // calls in the setters. Any other id returns false.
      if (36 == variableId) {
        setSearchWord((String) variable);
    }
    else if (12 == variableId) {
        setData((CHAT_SEARCH_ITEM) variable);
    }
        else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchWord(@Nullable String SearchWord) {
    this.mSearchWord = SearchWord;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable CHAT_SEARCH_ITEM Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String searchWord = mSearchWord;
    CHAT_SEARCH_ITEM data = mData;
    String dataPRFLPHTG = null;
    String dataRGSNDTTM = null;
    String dataRGSRNM = null;
    String dataCNTN = null;

    // The content text is needed whenever data (0x2), the search word (0x1) or the initial pass
    // (0x4) is dirty, because highlighting depends on both inputs.
    if ((dirtyFlags & 0x7L) != 0) {

        if (data != null) {
            // read data.CNTN
            dataCNTN = data.getCNTN();
        }
    }
    // Mask 0x6 excludes the search-word bit. With flags 0x1, for example, the image, name and date
    // are left untouched and only the highlight is redone.
    if ((dirtyFlags & 0x6L) != 0) {



        // When data is null, the three strings stay null and are still passed to the adapters and
        // to setText below.
        if (data != null) {
            // read data.RGSN_DTTM
            dataRGSNDTTM = data.getRGSN_DTTM();
            // read data.PRFL_PHTG
            dataPRFLPHTG = data.getPRFL_PHTG();
            // read data.RGSR_NM
            dataRGSRNM = data.getRGSR_NM();
        }


        BindingAdapters.bindImage(this.ivProfileImage, dataPRFLPHTG);
        BindingAdapters.bindChatDateTime(this.tvRgsnDttm, dataRGSNDTTM);
        TextViewBindingAdapter.setText(this.tvUserName, dataRGSRNM);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs with the current item's text and searchWord together. A null content or searchWord
        // is passed through as is.
        BindingAdapters.bindKeywordHighlight(this.tvChattingContent, dataCNTN, searchWord, false);
    }
  }
  // dirty flag: 0x1L searchWord, 0x2L data, 0x4L initial binding
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
