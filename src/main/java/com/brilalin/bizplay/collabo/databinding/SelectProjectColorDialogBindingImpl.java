/*
 * Binds a dialog layout of twelve FrameLayout slots, a LinearLayout and a RelativeLayout root,
 * where each slot holds an included item_project_color binding. Three values, colaboSrno,
 * selectedCode and viewModel, are set on this binding and passed unchanged to all twelve child
 * bindings. Each child also receives a fixed color code string from "0" to "11". Setters only mark
 * a dirty bit and request a rebind; executeBindings later reads the bits, pushes just the changed
 * values to the children and then runs each child's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach every child, so the parent and its includes
 * are refreshed together.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class SelectProjectColorDialogBindingImpl extends SelectProjectColorDialogBinding {

    /**
     * Include table for 26 binding slots: slots 1 to 12 are the frames, and each contains one
     * item_project_color include whose binding is stored twelve slots higher, so frame slot 1
     * holds binding 13 and frame slot 12 holds binding 24.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by include: ll_change_background_color goes to slot 25, the
     * last of the 26, while slot 0 is the RelativeLayout handed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"item_project_color"},
            new int[] {13},
            new int[] {R.layout.item_project_color});
        sIncludes.setIncludes(2, 
            new String[] {"item_project_color"},
            new int[] {14},
            new int[] {R.layout.item_project_color});
        sIncludes.setIncludes(3, 
            new String[] {"item_project_color"},
            new int[] {15},
            new int[] {R.layout.item_project_color});
        sIncludes.setIncludes(4, 
            new String[] {"item_project_color"},
            new int[] {16},
            new int[] {R.layout.item_project_color});
        sIncludes.setIncludes(5, 
            new String[] {"item_project_color"},
            new int[] {17},
            new int[] {R.layout.item_project_color});
        sIncludes.setIncludes(6, 
            new String[] {"item_project_color"},
            new int[] {18},
            new int[] {R.layout.item_project_color});
        sIncludes.setIncludes(7, 
            new String[] {"item_project_color"},
            new int[] {19},
            new int[] {R.layout.item_project_color});
        sIncludes.setIncludes(8, 
            new String[] {"item_project_color"},
            new int[] {20},
            new int[] {R.layout.item_project_color});
        sIncludes.setIncludes(9, 
            new String[] {"item_project_color"},
            new int[] {21},
            new int[] {R.layout.item_project_color});
        sIncludes.setIncludes(10, 
            new String[] {"item_project_color"},
            new int[] {22},
            new int[] {R.layout.item_project_color});
        sIncludes.setIncludes(11, 
            new String[] {"item_project_color"},
            new int[] {23},
            new int[] {R.layout.item_project_color});
        sIncludes.setIncludes(12, 
            new String[] {"item_project_color"},
            new int[] {24},
            new int[] {R.layout.item_project_color});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_change_background_color, 25);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout colorFrame1;
    /**
     * Frame fields map to slots out of name order: colorFrame1 is slot 1, colorFrame2 to
     * colorFrame4 are slots 10 to 12, and colorFrame5 to colorFrame12 are slots 2 to 9.
     */
    @NonNull
    public final android.widget.FrameLayout colorFrame2;
    /**
     * The numeric suffix of a swatch field matches the color code it gets in executeBindings, not
     * its slot or its frame: colorSwatch5 is slot 13 inside colorFrame1, and colorSwatch0 is slot
     * 24 inside colorFrame4.
     */
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding colorSwatch4;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding colorSwatch5;
    @NonNull
    public final android.widget.FrameLayout colorFrame3;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding colorSwatch8;
    @NonNull
    public final android.widget.FrameLayout colorFrame4;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding colorSwatch0;
    @NonNull
    public final android.widget.FrameLayout colorFrame5;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding colorSwatch11;
    @NonNull
    public final android.widget.FrameLayout colorFrame6;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding colorSwatch1;
    @NonNull
    public final android.widget.FrameLayout colorFrame7;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding colorSwatch10;
    @NonNull
    public final android.widget.FrameLayout colorFrame8;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding colorSwatch2;
    @NonNull
    public final android.widget.FrameLayout colorFrame9;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding colorSwatch7;
    @NonNull
    public final android.widget.FrameLayout colorFrame10;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding colorSwatch9;
    @NonNull
    public final android.widget.FrameLayout colorFrame11;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding colorSwatch6;
    @NonNull
    public final android.widget.FrameLayout colorFrame12;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding colorSwatch3;

    // Dirty bits: 0x1 colaboSrno, 0x2 selectedCode, 0x4 viewModel, 0x8 full rebind (constant color codes)
    public long mDirtyFlags = -1L;
    /**
     * Walks the inflated view tree once with the include and id tables to fill a 26-element array,
     * then hands that array to the constructor below.
     */
    public SelectProjectColorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the mapBindings layout of the array: slot 0 the RelativeLayout, 1 to 12 the frames,
     * 13 to 24 the included bindings and 25 the LinearLayout; a view of another type in any slot
     * fails here with ClassCastException.
     */
    public SelectProjectColorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.colorFrame1 = (android.widget.FrameLayout) bindings[1];
        this.colorFrame1.setTag(null);
        this.colorFrame2 = (android.widget.FrameLayout) bindings[10];
        this.colorFrame2.setTag(null);
        this.colorSwatch4 = (com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding) bindings[22];
        // Registering each include as contained makes this binding its parent, so a rebind request
        // from a swatch is carried out in this dialog's pass.
        setContainedBinding(this.colorSwatch4);
        this.colorSwatch5 = (com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding) bindings[13];
        setContainedBinding(this.colorSwatch5);
        this.colorFrame3 = (android.widget.FrameLayout) bindings[11];
        this.colorFrame3.setTag(null);
        this.colorSwatch8 = (com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding) bindings[23];
        setContainedBinding(this.colorSwatch8);
        this.colorFrame4 = (android.widget.FrameLayout) bindings[12];
        this.colorFrame4.setTag(null);
        this.colorSwatch0 = (com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding) bindings[24];
        setContainedBinding(this.colorSwatch0);
        this.colorFrame5 = (android.widget.FrameLayout) bindings[2];
        this.colorFrame5.setTag(null);
        this.colorSwatch11 = (com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding) bindings[14];
        setContainedBinding(this.colorSwatch11);
        this.colorFrame6 = (android.widget.FrameLayout) bindings[3];
        this.colorFrame6.setTag(null);
        this.colorSwatch1 = (com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding) bindings[15];
        setContainedBinding(this.colorSwatch1);
        this.colorFrame7 = (android.widget.FrameLayout) bindings[4];
        this.colorFrame7.setTag(null);
        this.colorSwatch10 = (com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding) bindings[16];
        setContainedBinding(this.colorSwatch10);
        this.colorFrame8 = (android.widget.FrameLayout) bindings[5];
        this.colorFrame8.setTag(null);
        this.colorSwatch2 = (com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding) bindings[17];
        setContainedBinding(this.colorSwatch2);
        this.colorFrame9 = (android.widget.FrameLayout) bindings[6];
        this.colorFrame9.setTag(null);
        this.colorSwatch7 = (com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding) bindings[18];
        setContainedBinding(this.colorSwatch7);
        this.colorFrame10 = (android.widget.FrameLayout) bindings[7];
        this.colorFrame10.setTag(null);
        this.colorSwatch9 = (com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding) bindings[19];
        setContainedBinding(this.colorSwatch9);
        this.colorFrame11 = (android.widget.FrameLayout) bindings[8];
        this.colorFrame11.setTag(null);
        this.colorSwatch6 = (com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding) bindings[20];
        setContainedBinding(this.colorSwatch6);
        this.colorFrame12 = (android.widget.FrameLayout) bindings[9];
        this.colorFrame12.setTag(null);
        this.colorSwatch3 = (com.brilalin.bizplay.collabo.databinding.ItemProjectColorBinding) bindings[21];
        setContainedBinding(this.colorSwatch3);
        this.rlChangeBackgroundColor.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // The field starts with every bit set, and invalidateAll replaces that with 0x8, which is
        // enough for the first executeBindings to push every variable and every color code.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x8 alone already selects all three variable blocks in
        // executeBindings, whose masks 0x9, 0xa and 0xc each include it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so each include re-applies its full state on the next pass
        // even if the values it receives are unchanged.
        colorSwatch5.invalidateAll();
        colorSwatch11.invalidateAll();
        colorSwatch1.invalidateAll();
        colorSwatch10.invalidateAll();
        colorSwatch2.invalidateAll();
        colorSwatch7.invalidateAll();
        colorSwatch9.invalidateAll();
        colorSwatch6.invalidateAll();
        colorSwatch3.invalidateAll();
        colorSwatch4.invalidateAll();
        colorSwatch8.invalidateAll();
        colorSwatch0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true if this binding or any of the twelve children has unapplied changes,
            // stopping at the first hit; the child order matches the order of executeBindingsOn
            // below.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (colorSwatch5.hasPendingBindings()) {
            return true;
        }
        if (colorSwatch11.hasPendingBindings()) {
            return true;
        }
        if (colorSwatch1.hasPendingBindings()) {
            return true;
        }
        if (colorSwatch10.hasPendingBindings()) {
            return true;
        }
        if (colorSwatch2.hasPendingBindings()) {
            return true;
        }
        if (colorSwatch7.hasPendingBindings()) {
            return true;
        }
        if (colorSwatch9.hasPendingBindings()) {
            return true;
        }
        if (colorSwatch6.hasPendingBindings()) {
            return true;
        }
        if (colorSwatch3.hasPendingBindings()) {
            return true;
        }
        if (colorSwatch4.hasPendingBindings()) {
            return true;
        }
        if (colorSwatch8.hasPendingBindings()) {
            return true;
        }
        if (colorSwatch0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter: 8 to colaboSrno, 37 to selectedCode and 44 to
        // viewModel; any other id changes nothing and returns false. A value of the wrong type
        // fails with ClassCastException, while null is accepted and passed on.
        boolean variableSet = true;
        if (8 == variableId) {
            setColaboSrno((String) variable);
        }
        else if (37 == variableId) {
            setSelectedCode((String) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.brilalin.bizplay.collabo.project.ProjectListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColaboSrno(@Nullable String ColaboSrno) {
        // The field is written before bit 0x1 is set under the lock, so an executeBindings that
        // sees the bit also sees this value.
        this.mColaboSrno = ColaboSrno;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes here, so property-change listeners of this
        // binding learn of the new value.
        notifyPropertyChanged(8);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row are applied in one pass with their bits ORed together.
        super.requestRebind();
    }
    @Override
    public void setSelectedCode(@Nullable String SelectedCode) {
        this.mSelectedCode = SelectedCode;
        synchronized(this) {
            // Bit 0x2 selects only the selectedCode block; for example, flags 0x2 give 0xa & 0x2 =
            // 0x2, while 0x9 & 0x2, 0x8 & 0x2 and 0xc & 0x2 are all 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brilalin.bizplay.collabo.project.ProjectListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects only the viewModel block, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every include, so the children run under the same lifecycle
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        colorSwatch5.setLifecycleOwner(lifecycleOwner);
        colorSwatch11.setLifecycleOwner(lifecycleOwner);
        colorSwatch1.setLifecycleOwner(lifecycleOwner);
        colorSwatch10.setLifecycleOwner(lifecycleOwner);
        colorSwatch2.setLifecycleOwner(lifecycleOwner);
        colorSwatch7.setLifecycleOwner(lifecycleOwner);
        colorSwatch9.setLifecycleOwner(lifecycleOwner);
        colorSwatch6.setLifecycleOwner(lifecycleOwner);
        colorSwatch3.setLifecycleOwner(lifecycleOwner);
        colorSwatch4.setLifecycleOwner(lifecycleOwner);
        colorSwatch8.setLifecycleOwner(lifecycleOwner);
        colorSwatch0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered: the constructor passes 0 as
        // the local field count.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken; a value newer than the bits seen here is
        // pushed by the later pass that its own bit causes.
        java.lang.String colaboSrno = mColaboSrno;
        java.lang.String selectedCode = mSelectedCode;
        com.brilalin.bizplay.collabo.project.ProjectListViewModel viewModel = mViewModel;
        // Each block tests its own bit together with 0x8, so a full invalidation pushes all three
        // values to all twelve children, while a single setter call pushes only its value.
        if ((0x9L & dirtyFlags) != 0) {
                this.colorSwatch4.setColaboSrno(colaboSrno);
                this.colorSwatch5.setColaboSrno(colaboSrno);
                this.colorSwatch8.setColaboSrno(colaboSrno);
                this.colorSwatch0.setColaboSrno(colaboSrno);
                this.colorSwatch11.setColaboSrno(colaboSrno);
                this.colorSwatch1.setColaboSrno(colaboSrno);
                this.colorSwatch10.setColaboSrno(colaboSrno);
                this.colorSwatch2.setColaboSrno(colaboSrno);
                this.colorSwatch7.setColaboSrno(colaboSrno);
                this.colorSwatch9.setColaboSrno(colaboSrno);
                this.colorSwatch6.setColaboSrno(colaboSrno);
                this.colorSwatch3.setColaboSrno(colaboSrno);
        }
        // Mask 0xa is bit 0x2 plus the full-rebind bit, and the same selected code string goes to
        // all twelve children.
        if ((0xaL & dirtyFlags) != 0) {
                this.colorSwatch4.setSelectedCode(selectedCode);
                this.colorSwatch5.setSelectedCode(selectedCode);
                this.colorSwatch8.setSelectedCode(selectedCode);
                this.colorSwatch0.setSelectedCode(selectedCode);
                this.colorSwatch11.setSelectedCode(selectedCode);
                this.colorSwatch1.setSelectedCode(selectedCode);
                this.colorSwatch10.setSelectedCode(selectedCode);
                this.colorSwatch2.setSelectedCode(selectedCode);
                this.colorSwatch7.setSelectedCode(selectedCode);
                this.colorSwatch9.setSelectedCode(selectedCode);
                this.colorSwatch6.setSelectedCode(selectedCode);
                this.colorSwatch3.setSelectedCode(selectedCode);
        }
        // The color codes are constants, so they are pushed only on a full invalidation; for
        // example, the swatch in colorFrame1, slot 13, gets "5" rather than "1".
        if ((dirtyFlags & 0x8L) != 0) {
                this.colorSwatch4.setColorCode("4");
                this.colorSwatch5.setColorCode("5");
                this.colorSwatch8.setColorCode("8");
                this.colorSwatch0.setColorCode("0");
                this.colorSwatch11.setColorCode("11");
                this.colorSwatch1.setColorCode("1");
                this.colorSwatch10.setColorCode("10");
                this.colorSwatch2.setColorCode("2");
                this.colorSwatch7.setColorCode("7");
                this.colorSwatch9.setColorCode("9");
                this.colorSwatch6.setColorCode("6");
                this.colorSwatch3.setColorCode("3");
        }
        // Mask 0xc is bit 0x4 plus 0x8; every child gets the same view model instance, and a null
        // view model is passed on as null.
        if ((0xcL & dirtyFlags) != 0) {
                this.colorSwatch4.setViewModel(viewModel);
                this.colorSwatch5.setViewModel(viewModel);
                this.colorSwatch8.setViewModel(viewModel);
                this.colorSwatch0.setViewModel(viewModel);
                this.colorSwatch11.setViewModel(viewModel);
                this.colorSwatch1.setViewModel(viewModel);
                this.colorSwatch10.setViewModel(viewModel);
                this.colorSwatch2.setViewModel(viewModel);
                this.colorSwatch7.setViewModel(viewModel);
                this.colorSwatch9.setViewModel(viewModel);
                this.colorSwatch6.setViewModel(viewModel);
                this.colorSwatch3.setViewModel(viewModel);
        }
        // Runs each child's pending bindings now, in the same order hasPendingBindings checks
        // them, so the values set above reach the child views within this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(colorSwatch5);
        androidx.databinding.ViewDataBinding.executeBindingsOn(colorSwatch11);
        androidx.databinding.ViewDataBinding.executeBindingsOn(colorSwatch1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(colorSwatch10);
        androidx.databinding.ViewDataBinding.executeBindingsOn(colorSwatch2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(colorSwatch7);
        androidx.databinding.ViewDataBinding.executeBindingsOn(colorSwatch9);
        androidx.databinding.ViewDataBinding.executeBindingsOn(colorSwatch6);
        androidx.databinding.ViewDataBinding.executeBindingsOn(colorSwatch3);
        androidx.databinding.ViewDataBinding.executeBindingsOn(colorSwatch4);
        androidx.databinding.ViewDataBinding.executeBindingsOn(colorSwatch8);
        androidx.databinding.ViewDataBinding.executeBindingsOn(colorSwatch0);
    }
}
