/*
 * Binds the task-priority dialog layout to a WriteTaskPriorityDialog: it shows which of five
 * priority rows is selected and reports taps back to the dialog. On each bind pass the dialog's
 * taskPriority is compared with five WriteTaskPriorityType constants. Each result sets that row's
 * background colour, check icon visibility and label font. Tapping a row sends that row's
 * constant's getValue() string to onClickPriority, and the binding itself never changes
 * taskPriority. Because nothing is observed, the rows repaint only when setDialog or invalidateAll
 * schedules a new pass.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class DialogTaskPriorityBindingImpl extends DialogTaskPriorityBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 20 (the title and four icons) are found by id; slots 0 to 15 are the other
        // layout views, and the array size of 21 given to mapBindings covers slot 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.iv_low, 17);
        sViewsWithIds.put(R.id.iv_normal, 18);
        sViewsWithIds.put(R.id.iv_high, 19);
        sViewsWithIds.put(R.id.iv_urgent, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mHighCallback;
    @Nullable
    public final View.OnClickListener mUrgentCallback;
    @Nullable
    public final View.OnClickListener mNotSelectCallback;
    @Nullable
    public final View.OnClickListener mLowCallback;
    @Nullable
    public final View.OnClickListener mNormalCallback;

    public DialogTaskPriorityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public DialogTaskPriorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are tracked; each cast must name the slot
        // where mapBindings stored the view for that position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Only the views the constructor captures by slot are untagged here; the id-mapped title
        // and icons are left as they are.
        this.clHigh.setTag(null);
        this.clLow.setTag(null);
        this.clNormal.setTag(null);
        this.clNotSelect.setTag(null);
        this.clUrgent.setTag(null);
        this.ivHighNormal.setTag(null);
        this.ivLowCheck.setTag(null);
        this.ivNormalCheck.setTag(null);
        this.ivNotSelectCheck.setTag(null);
        this.ivUrgentCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHigh.setTag(null);
        this.tvLow.setTag(null);
        this.tvNormal.setTag(null);
        this.tvNotSelect.setTag(null);
        this.tvUrgent.setTag(null);
        setRootTag(root);
        // listeners
        mHighCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mUrgentCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mNotSelectCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mLowCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mNormalCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit, so the first pass both installs the listeners and paints all
        // five rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit the listener block tests, and it also passes the 0x3 mask
                // that repaints the rows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is handled; other ids change nothing and return false.
        if (14 == variableId) {
            setDialog((com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 falls under the 0x3 mask, so a new dialog repaints the rows without
            // reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setDialog during this pass sets new bits
            // for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityDialog Dialog = mDialog;
        int ivHighNormalViewVISIBLEViewGONE = 0;
        int clHighAndroidColorColor_section_selectedAndroidColorWhite = 0;
        int clUrgentAndroidColorColor_section_selectedAndroidColorWhite = 0;
        int ivUrgentCheckViewVISIBLEViewGONE = 0;
        int clNormalAndroidColorColor_section_selectedAndroidColorWhite = 0;
        int ivNormalCheckViewVISIBLEViewGONE = 0;
        int clLowAndroidColorColor_section_selectedAndroidColorWhite = 0;
        int clNotSelectAndroidColorColor_section_selectedAndroidColorWhite = 0;
        int ivNotSelectCheckViewVISIBLEViewGONE = 0;
        boolean dialogTaskPriorityEqualsWriteTaskPriorityTypeNOT_SELECT = false;
        boolean dialogTaskPriorityEqualsWriteTaskPriorityTypeUrgent = false;
        boolean dialogTaskPriorityEqualsWriteTaskPriorityTypeLOW = false;
        boolean dialogTaskPriorityEqualsWriteTaskPriorityTypeNORMAL = false;
        int ivLowCheckViewVISIBLEViewGONE = 0;
        boolean dialogTaskPriorityEqualsWriteTaskPriorityTypeHIGH = false;
        com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType dialogTaskPriority = null;

        // The callback objects are final, so only a full refresh needs to attach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clHigh.setOnClickListener(mHighCallback);
            this.clLow.setOnClickListener(mLowCallback);
            this.clNormal.setOnClickListener(mNormalCallback);
            this.clNotSelect.setOnClickListener(mNotSelectCallback);
            this.clUrgent.setOnClickListener(mUrgentCallback);
        }
        // Either a new dialog or a full refresh recomputes all five rows; every colour and
        // visibility below is assigned in both branches, so the zero defaults above never reach
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no dialog set, taskPriority stays null and nothing is compared.
                if (Dialog != null) {
                    // read Dialog.taskPriority
                    dialogTaskPriority = Dialog.getTaskPriority();
                }


                // A null priority leaves all five flags false, including NOT_SELECT.
                if (dialogTaskPriority != null) {
                    // read Dialog.taskPriority.equals(WriteTaskPriorityType.HIGH)
                    dialogTaskPriorityEqualsWriteTaskPriorityTypeHIGH = dialogTaskPriority.equals(com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType.HIGH);
                    // read Dialog.taskPriority.equals(WriteTaskPriorityType.VERY_HIGH)
                    dialogTaskPriorityEqualsWriteTaskPriorityTypeUrgent = dialogTaskPriority.equals(com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType.VERY_HIGH);
                    // read Dialog.taskPriority.equals(WriteTaskPriorityType.NORMAL)
                    dialogTaskPriorityEqualsWriteTaskPriorityTypeNORMAL = dialogTaskPriority.equals(com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType.NORMAL);
                    // read Dialog.taskPriority.equals(WriteTaskPriorityType.LOW)
                    dialogTaskPriorityEqualsWriteTaskPriorityTypeLOW = dialogTaskPriority.equals(com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType.LOW);
                    // read Dialog.taskPriority.equals(WriteTaskPriorityType.NOT_SELECT)
                    dialogTaskPriorityEqualsWriteTaskPriorityTypeNOT_SELECT = dialogTaskPriority.equals(com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType.NOT_SELECT);
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(dialogTaskPriorityEqualsWriteTaskPriorityTypeHIGH) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogTaskPriorityEqualsWriteTaskPriorityTypeUrgent) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogTaskPriorityEqualsWriteTaskPriorityTypeNORMAL) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogTaskPriorityEqualsWriteTaskPriorityTypeLOW) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogTaskPriorityEqualsWriteTaskPriorityTypeNOT_SELECT) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }


                    // read ivHighNormal.VISIBLE : View.GONE
                    ivHighNormalViewVISIBLEViewGONE = dialogTaskPriorityEqualsWriteTaskPriorityTypeHIGH ? android.view.View.VISIBLE : android.view.View.GONE;
                // Each colour is resolved from resources against that row's own view rather than
                // cached across rows.
                if (dialogTaskPriorityEqualsWriteTaskPriorityTypeHIGH) {
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(clHigh,R.color.color_section_selected)
                    clHighAndroidColorColor_section_selectedAndroidColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(clHigh, R.color.color_section_selected);
                }
                else {
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(clHigh,R.color.white)
                    clHighAndroidColorColor_section_selectedAndroidColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(clHigh, R.color.white);
                }
                if (dialogTaskPriorityEqualsWriteTaskPriorityTypeUrgent) {
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(clUrgent,R.color.color_section_selected)
                    clUrgentAndroidColorColor_section_selectedAndroidColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(clUrgent, R.color.color_section_selected);
                }
                else {
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(clUrgent,R.color.white)
                    clUrgentAndroidColorColor_section_selectedAndroidColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(clUrgent, R.color.white);
                }
                    // read ivUrgentCheck.VISIBLE : View.GONE
                    ivUrgentCheckViewVISIBLEViewGONE = dialogTaskPriorityEqualsWriteTaskPriorityTypeUrgent ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read ivNormalCheck.VISIBLE : View.GONE
                    ivNormalCheckViewVISIBLEViewGONE = dialogTaskPriorityEqualsWriteTaskPriorityTypeNORMAL ? android.view.View.VISIBLE : android.view.View.GONE;
                if (dialogTaskPriorityEqualsWriteTaskPriorityTypeNORMAL) {
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(clNormal,R.color.color_section_selected)
                    clNormalAndroidColorColor_section_selectedAndroidColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(clNormal, R.color.color_section_selected);
                }
                else {
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(clNormal,R.color.white)
                    clNormalAndroidColorColor_section_selectedAndroidColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(clNormal, R.color.white);
                }
                if (dialogTaskPriorityEqualsWriteTaskPriorityTypeLOW) {
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(clLow,R.color.color_section_selected)
                    clLowAndroidColorColor_section_selectedAndroidColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(clLow, R.color.color_section_selected);
                }
                else {
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(clLow,R.color.white)
                    clLowAndroidColorColor_section_selectedAndroidColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(clLow, R.color.white);
                }
                    // read ivLowCheck.VISIBLE : View.GONE
                    ivLowCheckViewVISIBLEViewGONE = dialogTaskPriorityEqualsWriteTaskPriorityTypeLOW ? android.view.View.VISIBLE : android.view.View.GONE;
                // The not-select row uses the same rule, so a null priority leaves every row white
                // with no check shown, unlike an explicit NOT_SELECT.
                if (dialogTaskPriorityEqualsWriteTaskPriorityTypeNOT_SELECT) {
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(clNotSelect,R.color.color_section_selected)
                    clNotSelectAndroidColorColor_section_selectedAndroidColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(clNotSelect, R.color.color_section_selected);
                }
                else {
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(clNotSelect,R.color.white)
                    clNotSelectAndroidColorColor_section_selectedAndroidColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(clNotSelect, R.color.white);
                }
                    // read ivNotSelectCheck.VISIBLE : View.GONE
                    ivNotSelectCheckViewVISIBLEViewGONE = dialogTaskPriorityEqualsWriteTaskPriorityTypeNOT_SELECT ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All five rows are written on every such pass, so a row selected earlier is reset when
        // another becomes selected.
        if ((dirtyFlags & 0x3L) != 0) {

            // toColorDrawable turns each resolved colour int into the Drawable that setBackground
            // takes.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clHigh, com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.toColorDrawable(clHighAndroidColorColor_section_selectedAndroidColorWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clLow, com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.toColorDrawable(clLowAndroidColorColor_section_selectedAndroidColorWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clNormal, com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.toColorDrawable(clNormalAndroidColorColor_section_selectedAndroidColorWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clNotSelect, com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.toColorDrawable(clNotSelectAndroidColorColor_section_selectedAndroidColorWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clUrgent, com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.toColorDrawable(clUrgentAndroidColorColor_section_selectedAndroidColorWhite));
            // ivHighNormal is shown only for HIGH, playing the same role for the high row as the
            // other four check icons.
            this.ivHighNormal.setVisibility(ivHighNormalViewVISIBLEViewGONE);
            this.ivLowCheck.setVisibility(ivLowCheckViewVISIBLEViewGONE);
            this.ivNormalCheck.setVisibility(ivNormalCheckViewVISIBLEViewGONE);
            this.ivNotSelectCheck.setVisibility(ivNotSelectCheckViewVISIBLEViewGONE);
            this.ivUrgentCheck.setVisibility(ivUrgentCheckViewVISIBLEViewGONE);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindSelectableFont(this.tvHigh, dialogTaskPriorityEqualsWriteTaskPriorityTypeHIGH);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindSelectableFont(this.tvLow, dialogTaskPriorityEqualsWriteTaskPriorityTypeLOW);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindSelectableFont(this.tvNormal, dialogTaskPriorityEqualsWriteTaskPriorityTypeNORMAL);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindSelectableFont(this.tvNotSelect, dialogTaskPriorityEqualsWriteTaskPriorityTypeNOT_SELECT);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindSelectableFont(this.tvUrgent, dialogTaskPriorityEqualsWriteTaskPriorityTypeUrgent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mDialog once and acts only if it is non-null, so a tap before
        // setDialog does nothing; otherwise the row's constant's getValue() string, not the
        // constant, goes to onClickPriority.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Dialog
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityDialog Dialog = mDialog;

                String dialogGetTaskPriorityValue = null;

                boolean DialogJavaLangObjectNull = false;

                com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType wriTTP = null;


                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {

                    wriTTP = com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType.NOT_SELECT;

                    boolean wriTTPJavaLangObjectNull = false;

                    wriTTPJavaLangObjectNull = (wriTTP) != (null);
                    if (wriTTPJavaLangObjectNull) {




                        dialogGetTaskPriorityValue = wriTTP.getValue();

                        // Nothing in this binding repaints after the call; the shown selection
                        // changes on the next pass that setDialog or invalidateAll schedules.
                        Dialog.onClickPriority(dialogGetTaskPriorityValue);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Dialog
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityDialog Dialog = mDialog;

                String dialogGetTaskPriorityValue = null;

                boolean DialogJavaLangObjectNull = false;

                com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType wriTTP = null;


                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {

                    // Source 2 reports LOW, the constant the low row's selected state is compared
                    // with.
                    wriTTP = com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType.LOW;

                    boolean wriTTPJavaLangObjectNull = false;

                    wriTTPJavaLangObjectNull = (wriTTP) != (null);
                    if (wriTTPJavaLangObjectNull) {




                        dialogGetTaskPriorityValue = wriTTP.getValue();

                        Dialog.onClickPriority(dialogGetTaskPriorityValue);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Dialog
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityDialog Dialog = mDialog;

                String dialogGetTaskPriorityValue = null;

                boolean DialogJavaLangObjectNull = false;

                com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType wriTTP = null;


                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {

                    // Source 3 reports NORMAL.
                    wriTTP = com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType.NORMAL;

                    boolean wriTTPJavaLangObjectNull = false;

                    wriTTPJavaLangObjectNull = (wriTTP) != (null);
                    if (wriTTPJavaLangObjectNull) {




                        dialogGetTaskPriorityValue = wriTTP.getValue();

                        Dialog.onClickPriority(dialogGetTaskPriorityValue);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Dialog
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityDialog Dialog = mDialog;

                String dialogGetTaskPriorityValue = null;

                boolean DialogJavaLangObjectNull = false;

                com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType wriTTP = null;


                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {

                    // Source 4 reports HIGH.
                    wriTTP = com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType.HIGH;

                    boolean wriTTPJavaLangObjectNull = false;

                    wriTTPJavaLangObjectNull = (wriTTP) != (null);
                    if (wriTTPJavaLangObjectNull) {




                        dialogGetTaskPriorityValue = wriTTP.getValue();

                        Dialog.onClickPriority(dialogGetTaskPriorityValue);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Dialog
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityDialog Dialog = mDialog;

                String dialogGetTaskPriorityValue = null;

                boolean DialogJavaLangObjectNull = false;

                com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType wriTTPVERYHIGH = null;


                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {

                    // The urgent row reports VERY_HIGH, the same constant its selected state is
                    // compared with.
                    wriTTPVERYHIGH = com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType.VERY_HIGH;

                    boolean wriTTPVERYHIGHJavaLangObjectNull = false;

                    wriTTPVERYHIGHJavaLangObjectNull = (wriTTPVERYHIGH) != (null);
                    if (wriTTPVERYHIGHJavaLangObjectNull) {




                        dialogGetTaskPriorityValue = wriTTPVERYHIGH.getValue();

                        Dialog.onClickPriority(dialogGetTaskPriorityValue);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
