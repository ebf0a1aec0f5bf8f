/*
 * Binds a theme design item to a ChatTheme and the selected code, with one visible effect:
 * selectedCheckLayout is shown when the theme reports the selected code as its own and hidden
 * otherwise. Each of the two setters stores its value and sets a dirty bit; here 0x1 is the theme
 * and 0x2 the code, the reverse of the color item. The setter then notifies the matching id and
 * requests a rebind. executeBindings reads and clears the bits and updates that one view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChatThemeDesignBindingImpl extends ItemChatThemeDesignBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_thumb is found by id, into slot 2; slots 0 and 1 hold the tagged root and the
        // check layout, giving 3 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_thumb, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectedCheckLayout;

    public ItemChatThemeDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemChatThemeDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked; the thumb image from slot 2 goes to the parent class,
        // which exposes it, and nothing in this binding writes to it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedCheckLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.selectedCheckLayout.setTag(null);
        setRootTag(root);
        // Marks a full refresh and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone falls inside the 0x7 mask, so the next pass recomputes the
                // visibility.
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
        // 41 maps to setTheme and 37 to setSelectedCode, the same ids that these setters notify;
        // any other id returns false.
        if (41 == variableId) {
            setTheme((com.brilalin.bizplay.collabo.chatting.model.ChatTheme) variable);
        }
        else if (37 == variableId) {
            setSelectedCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.brilalin.bizplay.collabo.chatting.model.ChatTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Both setters feed the same visibility, so either bit makes the next pass call
            // isSameThemeCode again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setSelectedCode(@Nullable java.lang.String SelectedCode) {
        this.mSelectedCode = SelectedCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.chatting.model.ChatTheme theme = mTheme;
        java.lang.String selectedCode = mSelectedCode;
        int itemChatTheme_selectedCode_visibilityVISIBLEItemChatTheme_selectedCode_visibilityGONE = 0;
        boolean itemChatTheme_selectedCode_visibility = false;

        // Every bit this class sets lies inside 0x7, so any setter call or invalidateAll leads
        // into this block.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null theme leaves the flag false and hides the check layout; otherwise, if
                // isSameThemeCode returns true the layout becomes VISIBLE, and if false it becomes
                // GONE, which also frees its space.
                if (theme != null) {
                    // read theme.isSameThemeCode(selectedCode)
                    itemChatTheme_selectedCode_visibility = theme.isSameThemeCode(selectedCode);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemChatTheme_selectedCode_visibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read theme.isSameThemeCode(selectedCode) ? View.VISIBLE : View.GONE
                itemChatTheme_selectedCode_visibilityVISIBLEItemChatTheme_selectedCode_visibilityGONE = ((itemChatTheme_selectedCode_visibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.selectedCheckLayout.setVisibility(itemChatTheme_selectedCode_visibilityVISIBLEItemChatTheme_selectedCode_visibilityGONE);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll replaces the value with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: theme
        0x2L: selectedCode
        0x4L: invalidate all
        0x8L: theme.isSameThemeCode(selectedCode) ? VISIBLE : GONE (GONE)
        0x10L: theme.isSameThemeCode(selectedCode) ? VISIBLE : GONE (VISIBLE)
    flag mapping end*/
}
