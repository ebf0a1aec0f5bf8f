/*
 * Binds a file-list row layout that has no binding variables. The static table maps ten view ids
 * to slots 1–10, and mapBindings fills an eleven-slot array with the root in slot 0. The second
 * constructor then hands those slots to the parent in the parent's own parameter order. The dirty
 * flag is set only by invalidateAll and cleared only by executeBindings, so the row just tracks
 * whether a first pass is still owed.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ProjectFileListItemBindingImpl extends ProjectFileListItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array; for example tv_FileName lands in slot 5 and
        // is later cast to TextView. Moving a slot here requires changing the matching cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_replyFileImage, 1);
        sViewsWithIds.put(R.id.iv_FileImage, 2);
        sViewsWithIds.put(R.id.iv_drmImage, 3);
        sViewsWithIds.put(R.id.ll_FileTextGroup, 4);
        sViewsWithIds.put(R.id.tv_FileName, 5);
        sViewsWithIds.put(R.id.tv_FileInfo, 6);
        sViewsWithIds.put(R.id.tv_FileDate, 7);
        sViewsWithIds.put(R.id.iv_ProjectFileMenu, 8);
        sViewsWithIds.put(R.id.iv_Checkbox, 9);
        sViewsWithIds.put(R.id.iv_Line, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ProjectFileListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers the root in slot 0 plus the ten mapped ids; a smaller size would put
        // slots 1–10 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ProjectFileListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 1 comes first, then
        // 9, 3, 2 and so on. A zero local field count means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag leaves room for setRootTag to store this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so it replaces the all-ones starting
                // value with a single bit. hasPendingBindings reports true until executeBindings
                // runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the flag, under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
