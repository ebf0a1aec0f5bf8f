/*
 * Binds a tag suggestion row. setSuggestion stores a Suggestion, sets bit 0x1 and requests a
 * rebind; executeBindings then copies its tag name and reference count into two text views.
 * mDirtyFlags records pending changes and is read and cleared under the binding's own lock. The
 * 0x2 bit set by invalidateAll forces the first full pass.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTagSuggestionBindingImpl extends ItemTagSuggestionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTagSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, and 1 and 2 are the text views passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTagSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRefCnt.setTag(null);
        this.tvTagName.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable; setting it alone is enough because the only mask
                // used, 0x3, includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the id this layout uses for suggestion; any other id returns false and changes
        // nothing.
        if (40 == variableId) {
            setSuggestion((com.brilalin.bizplay.collabo.content.post.Suggestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuggestion(@Nullable com.brilalin.bizplay.collabo.content.post.Suggestion Suggestion) {
        this.mSuggestion = Suggestion;
        synchronized(this) {
            // Setting the bit under the lock pairs with executeBindings, which reads and clears
            // the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Clearing before reading the variable means a setSuggestion that lands mid-pass sets
            // its bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.content.post.Suggestion suggestion = mSuggestion;
        java.lang.String suggestionRefCnt = null;
        java.lang.String suggestionTagNm = null;

        // Both blocks test 0x3, so any change or invalidation rereads both fields. Example:
        // setSuggestion(null) sets 0x1, the getters are skipped and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (suggestion != null) {
                    // read suggestion.refCnt
                    suggestionRefCnt = suggestion.getRefCnt();
                    // read suggestion.tagNm
                    suggestionTagNm = suggestion.getTagNm();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // refCnt is already a String and is shown as is, with no number formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefCnt, suggestionRefCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagName, suggestionTagNm);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestion
        flag 1 (0x2L): null
    flag mapping end*/
}
