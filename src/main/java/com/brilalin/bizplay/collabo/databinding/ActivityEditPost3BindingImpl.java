/*
 * Binds the edit-post screen layout to an EditPost3ViewModel and routes each tap on its back icon,
 * bottom tools, text-style icons, text labels and color swatches to a matching view-model method.
 * The constructor receives the views found by mapBindings, clears their layout tags, links the
 * included item_ai_prompt binding and creates 27 OnClickListener wrappers, each with its own id.
 * executeBindings attaches those wrappers only on a full rebind (flag 0x4). A tap comes back
 * through _internalCallbackOnClick, which reads mVm at that moment and calls the method for that
 * id. mDirtyFlags, guarded by synchronized(this), is the state shared by the setters, the change
 * callbacks and the binding pass.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

/**
 * Implementing OnClickListener.Listener lets every click wrapper below report back into this one
 * object. mVm, the view model read on each tap, is declared outside this class and assigned by
 * setVm.
 */
public class ActivityEditPost3BindingImpl extends ActivityEditPost3Binding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout. It is static, so all instances of this binding share it.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 56 is the total slot count of the bindings array and must equal the number passed to
        // mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // Slot 0 is the root, and the item_ai_prompt include inside it is bound to slot 28 with
        // that layout resource. If the include moves, index 28 here and the cast of bindings[28]
        // in the constructor must change together.
        sIncludes.setIncludes(0, 
            new String[] {"item_ai_prompt"},
            new int[] {28},
            new int[] {com.brilalin.bizplay.collabo.R.layout.item_ai_prompt});
        // Maps view ids to fixed slots 29–55, so views with no binding expression still land at
        // known indexes. Each slot number here must match the index cast for that view in the
        // super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_toolbar, 29);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.edt_title, 30);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.swv_edit_post, 31);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.pb_wsb, 32);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rv_ai_quick, 33);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rv_mention, 34);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_bottom_button_frame, 35);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_bottom_normal_button, 36);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_ai_recommend, 37);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_Camera, 38);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_Gallery, 39);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_GalleryBadge, 40);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_Attach, 41);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_AttachBadge, 42);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_Map, 43);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_MapBadge, 44);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_ecommerce_product, 45);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_text_editor, 46);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_keyboard, 47);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_editor, 48);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_text_style, 49);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.v_divider_text_style, 50);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_text_format, 51);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.v_divider_text_format, 52);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.flow_colors, 53);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.siv_color_check, 54);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_search_place, 55);
    }
    // dirty flags: 0x1L customAiPrompt, 0x2L vm, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Each mCallbackN wraps this binding with id N, and that id is the sourceId that
     * _internalCallbackOnClick switches on. The number must match the case that calls the intended
     * view-model method.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback26;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks root once and fills a 56-slot array from three sources: layout tags for
     * slots 0–27, the include at 28 and the id map for 29–55. The second constructor then casts
     * the filled slots.
     */
    public ActivityEditPost3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array is indexed by slot, and every cast below assumes the view type found at
     * that slot. A layout change that moves a view shows up as a ClassCastException here.
     */
    public ActivityEditPost3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching localFieldId 0 (customAiPrompt)
        // in onFieldChange. Each later argument is a slot cast to the type the base class
        // declares, so their order must follow the base constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.brilalin.bizplay.collabo.databinding.ItemAiPromptBinding) bindings[28]
            , (com.custom.library.ui.base.BaseEditText) bindings[30]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[53]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.ProgressBar) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[54]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.brilalin.bizplay.collabo.ScrollableWebView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[50]
            );
        // Clearing the layout tags removes the markers mapBindings used to find these views, so
        // these views start with a null tag.
        this.clRoot.setTag(null);
        // Registers the included binding as a child. From then on its changes come back through
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.customAiPrompt);
        this.flAiRecommend.setTag(null);
        this.flAttach.setTag(null);
        this.flCamera.setTag(null);
        this.flEcommerceProduct.setTag(null);
        this.flGallery.setTag(null);
        this.flMap.setTag(null);
        this.flMarkUpFrame.setTag(null);
        // Slot 1 is not passed to the base constructor, so this class casts and keeps the back
        // icon in its own field.
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.mcvColorBlack.setTag(null);
        this.mcvColorBlue.setTag(null);
        this.mcvColorCyan.setTag(null);
        this.mcvColorGreen.setTag(null);
        this.mcvColorGrey.setTag(null);
        this.mcvColorOrange.setTag(null);
        this.mcvColorPink.setTag(null);
        this.mcvColorPurple.setTag(null);
        this.mcvColorRed.setTag(null);
        this.mcvColorSky.setTag(null);
        this.mcvColorWhite.setTag(null);
        this.mcvColorYellow.setTag(null);
        // Unlike the other bound views, the four style icons are given the non-null tag "default"
        // rather than a cleared one.
        this.sivBold.setTag("default");
        this.sivItalic.setTag("default");
        this.sivStrikeThrough.setTag("default");
        this.sivUnderLine.setTag("default");
        this.tvCurrTextFormat.setTag(null);
        this.tvOpenType.setTag(null);
        this.tvRegistration.setTag(null);
        // Ties root to this binding, so the binding can be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 16);
        mCallback17 = new OnClickListener(this, 17);
        mCallback11 = new OnClickListener(this, 11);
        mCallback12 = new OnClickListener(this, 12);
        mCallback18 = new OnClickListener(this, 18);
        mCallback13 = new OnClickListener(this, 13);
        mCallback19 = new OnClickListener(this, 19);
        mCallback14 = new OnClickListener(this, 14);
        mCallback20 = new OnClickListener(this, 20);
        mCallback15 = new OnClickListener(this, 15);
        mCallback21 = new OnClickListener(this, 21);
        mCallback27 = new OnClickListener(this, 27);
        mCallback22 = new OnClickListener(this, 22);
        mCallback23 = new OnClickListener(this, 23);
        mCallback26 = new OnClickListener(this, 26);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 24);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        mCallback25 = new OnClickListener(this, 25);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback10 = new OnClickListener(this, 10);
        mCallback6 = new OnClickListener(this, 6);
        // Runs last, after every field above is set, because the rebind it requests attaches the
        // listeners created just before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. A full rebind covers the customAiPrompt (0x1)
                // and vm (0x2) flags, so those bits are dropped, and the all-ones start value is
                // overwritten too.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so the next pass rebinds it fully together with this
        // layout.
        customAiPrompt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any flag is set here or while the include has work. A flag set by a vm
        // change alone still counts, even though executeBindings then attaches nothing for it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customAiPrompt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted, and it is taken as the vm. Any other id leaves state untouched
        // and returns false. A non-EditPost3ViewModel object passed for 47 throws
        // ClassCastException.
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel Vm) {
        // mVm is stored before the flag is set, so a tap or rebind that follows already sees the
        // new view model. Null is allowed, and it makes every tap a no-op.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 47 are told first, and then a rebind is queued to handle flag 0x2.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included prompt binding, is watched. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomAiPrompt((com.brilalin.bizplay.collabo.databinding.ItemAiPromptBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCustomAiPrompt(com.brilalin.bizplay.collabo.databinding.ItemAiPromptBinding CustomAiPrompt, int fieldId) {
        // fieldId 0 stands for a change to the whole included binding. Any other field id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0x1. executeBindings has no branch for this flag, so its only
                    // effect is the pass itself, which runs executeBindingsOn(customAiPrompt).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock. A setter that runs during the pass
            // then sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. Example: setVm alone leaves dirtyFlags at
        // 0x2, and 0x2 & 0x4 is 0, so this block is skipped and only the include executes. Taps
        // still reach the new vm because the callbacks read mVm when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            // The six bottom tool frames, the four style icons and the registration text go
            // through BindingAdapters.setSingleClickListener. The back icon, markup frame,
            // open-type text, text-format text and the twelve swatches use plain
            // setOnClickListener.
            BindingAdapters.setSingleClickListener(this.flAiRecommend, mCallback4);
            BindingAdapters.setSingleClickListener(this.flAttach, mCallback7);
            BindingAdapters.setSingleClickListener(this.flCamera, mCallback5);
            BindingAdapters.setSingleClickListener(this.flEcommerceProduct, mCallback9);
            BindingAdapters.setSingleClickListener(this.flGallery, mCallback6);
            BindingAdapters.setSingleClickListener(this.flMap, mCallback8);
            this.flMarkUpFrame.setOnClickListener(mCallback10);
            this.ivBack.setOnClickListener(mCallback1);
            this.mcvColorBlack.setOnClickListener(mCallback25);
            this.mcvColorBlue.setOnClickListener(mCallback22);
            this.mcvColorCyan.setOnClickListener(mCallback19);
            this.mcvColorGreen.setOnClickListener(mCallback20);
            this.mcvColorGrey.setOnClickListener(mCallback26);
            this.mcvColorOrange.setOnClickListener(mCallback17);
            this.mcvColorPink.setOnClickListener(mCallback24);
            this.mcvColorPurple.setOnClickListener(mCallback23);
            this.mcvColorRed.setOnClickListener(mCallback16);
            this.mcvColorSky.setOnClickListener(mCallback21);
            this.mcvColorWhite.setOnClickListener(mCallback27);
            this.mcvColorYellow.setOnClickListener(mCallback18);
            BindingAdapters.setSingleClickListener(this.sivBold, mCallback14);
            BindingAdapters.setSingleClickListener(this.sivItalic, mCallback13);
            BindingAdapters.setSingleClickListener(this.sivStrikeThrough, mCallback11);
            BindingAdapters.setSingleClickListener(this.sivUnderLine, mCallback12);
            this.tvCurrTextFormat.setOnClickListener(mCallback15);
            this.tvOpenType.setOnClickListener(mCallback2);
            BindingAdapters.setSingleClickListener(this.tvRegistration, mCallback3);
        }
        // Runs even when no flag of this binding was set, so pending work in the included prompt
        // binding is flushed in the same pass.
        executeBindingsOn(customAiPrompt);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Ids 16–27 are the color swatches, each mapped to one color method, while 11–14 are
            // the style icons and 4–9 the bottom tools. Which view carries which id is fixed in
            // executeBindings.
            case 16: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickRed();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickOrange();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickStrikeThrough();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickUnderLine();
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickYellow();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickItalic();
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickCyan();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickBold();
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickGreen();
                }
                break;
            }
            // Id 15 comes from tvCurrTextFormat and calls onClickTextForm.
            case 15: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickTextForm();
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickSky();
                }
                break;
            }
            case 27: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickWhite();
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickBlue();
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickPurple();
                }
                break;
            }
            case 26: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickGrey();
                }
                break;
            }
            // Id 1 comes from the back icon and calls onClickFinish.
            case 1: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickFinish();
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickPink();
                }
                break;
            }
            // Id 9 comes from the e-commerce product frame and calls onClickProductMention.
            case 9: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickProductMention();
                }
                break;
            }
            case 25: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickBlack();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickAttach();
                }
                break;
            }
            // Id 2 is attached to tvOpenType and calls onClickSetRange.
            case 2: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickSetRange();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickMap();
                }
                break;
            }
            // Id 3 comes from the registration text and calls onClickSave.
            case 3: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickSave();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickAiRecommend();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickCamera();
                }
                break;
            }
            // Id 10 comes from the markup frame and calls onEditorEvent rather than an onClick
            // method.
            case 10: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onEditorEvent();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickGallery();
                }
                break;
            }
        }
    }
    /**
     * Passes the same owner on to the included binding, so both bindings share one lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customAiPrompt.setLifecycleOwner(lifecycleOwner);
    }
}
