/*
 * Binds the post-editor screen layout: it collects the screen's views into fields, installs one
 * click listener per tappable control and forwards each tap to the Editor3PostViewModel held in
 * mVm. Views are located once by mapBindings, which fills a 54-slot array using the slot numbers
 * declared in the static block, and the constructor hands those slots to the superclass. Each
 * listener carries a source id from 1 to 26, and a tap calls _internalCallbackOnClick with that
 * id, whose switch picks the matching view-model method. Changes are recorded in mDirtyFlags under
 * the object lock and consumed by executeBindings, which attaches listeners only when flag 0x4 is
 * set. Invalidation, lifecycle owner and pending-binding checks are passed through to the included
 * item_ai_prompt binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

/**
 * Implementing the callback Listener lets every OnClickListener created with this object as target
 * report its taps back through _internalCallbackOnClick with its numeric id.
 */
public class FragmentEditor3PostBindingImpl extends FragmentEditor3PostBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Include table read by mapBindings; it is built once in the static block and shared by all
     * instances.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that are found by id rather than by binding tag to their slot in
     * the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 54 must match the size passed to mapBindings in the constructor. setIncludes records
        // that the view in slot 0, the root, includes item_ai_prompt and that its binding lands in
        // slot 27, which the constructor then casts to ItemAiPromptBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(0, 
            new String[] {"item_ai_prompt"},
            new int[] {27},
            new int[] {R.layout.item_ai_prompt});
        // Slots 28 to 53 come from this table, after the tagged views in slots 0 to 26 and the
        // include in slot 27. Changing a number here means changing the matching bindings[] index
        // in the constructor; for example cl_toolbar is put at 28 and read back as bindings[28].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 28);
        sViewsWithIds.put(R.id.swv_edit_post, 29);
        sViewsWithIds.put(R.id.pb_wsb, 30);
        sViewsWithIds.put(R.id.rv_mention, 31);
        sViewsWithIds.put(R.id.ll_bottom_button_frame, 32);
        sViewsWithIds.put(R.id.ll_bottom_normal_button, 33);
        sViewsWithIds.put(R.id.iv_ai_recommend, 34);
        sViewsWithIds.put(R.id.iv_Camera, 35);
        sViewsWithIds.put(R.id.iv_Gallery, 36);
        sViewsWithIds.put(R.id.tv_GalleryBadge, 37);
        sViewsWithIds.put(R.id.iv_Attach, 38);
        sViewsWithIds.put(R.id.tv_AttachBadge, 39);
        sViewsWithIds.put(R.id.iv_Map, 40);
        sViewsWithIds.put(R.id.tv_MapBadge, 41);
        sViewsWithIds.put(R.id.iv_ecommerce_product, 42);
        sViewsWithIds.put(R.id.fl_text_editor, 43);
        sViewsWithIds.put(R.id.fl_keyboard, 44);
        sViewsWithIds.put(R.id.v_divider_editor, 45);
        sViewsWithIds.put(R.id.cl_editor, 46);
        sViewsWithIds.put(R.id.tv_text_style, 47);
        sViewsWithIds.put(R.id.v_divider_text_style, 48);
        sViewsWithIds.put(R.id.tv_text_format, 49);
        sViewsWithIds.put(R.id.v_divider_text_format, 50);
        sViewsWithIds.put(R.id.flow_colors, 51);
        sViewsWithIds.put(R.id.siv_color_check, 52);
        sViewsWithIds.put(R.id.fl_search_place, 53);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Close button taken from slot 1; its taps go through mFinishCallback, id 1, to onClickFinish.
     */
    @NonNull
    public final android.widget.ImageView ivFinish;
    /**
     * Each callback field holds one listener whose id selects a case in _internalCallbackOnClick;
     * this one uses id 1 and is attached to ivFinish.
     */
    @Nullable
    public final android.view.View.OnClickListener mFinishCallback;
    /**
     * Id 21, attached to mcvColorBlue, reaching onClickBlue.
     */
    @Nullable
    public final android.view.View.OnClickListener mColorBlueCallback;
    /**
     * Id 9, attached to flMarkUpFrame with a plain setOnClickListener, reaching onEditorEvent.
     */
    @Nullable
    public final android.view.View.OnClickListener mEditorEventCallback;
    @Nullable
    public final android.view.View.OnClickListener mColorGreyCallback;
    @Nullable
    public final android.view.View.OnClickListener mColorYellowCallback;
    @Nullable
    public final android.view.View.OnClickListener mGalleryCallback;
    @Nullable
    public final android.view.View.OnClickListener mBoldCallback;
    @Nullable
    public final android.view.View.OnClickListener mColorPurpleCallback;
    /**
     * Id 2, attached to tvRegistration through BindingAdapters.setSingleClickListener, reaching
     * onClickSave.
     */
    @Nullable
    public final android.view.View.OnClickListener mSaveCallback;
    @Nullable
    public final android.view.View.OnClickListener mColorCyanCallback;
    @Nullable
    public final android.view.View.OnClickListener mStrikeThroughCallback;
    @Nullable
    public final android.view.View.OnClickListener mColorWhiteCallback;
    /**
     * Id 14, attached to tvCurrTextFormat, reaching onClickTextForm.
     */
    @Nullable
    public final android.view.View.OnClickListener mTextFormCallback;
    @Nullable
    public final android.view.View.OnClickListener mAttachCallback;
    @Nullable
    public final android.view.View.OnClickListener mUnderLineCallback;
    @Nullable
    public final android.view.View.OnClickListener mColorGreenCallback;
    @Nullable
    public final android.view.View.OnClickListener mMapCallback;
    @Nullable
    public final android.view.View.OnClickListener mColorRedCallback;
    /**
     * Id 3, attached to flAiRecommend, reaching onClickAiRecommend.
     */
    @Nullable
    public final android.view.View.OnClickListener mAiRecommendCallback;
    @Nullable
    public final android.view.View.OnClickListener mColorPinkCallback;
    @Nullable
    public final android.view.View.OnClickListener mItalicCallback;
    /**
     * Id 8, attached to flEcommerceProduct, reaching onClickProductMention.
     */
    @Nullable
    public final android.view.View.OnClickListener mProductMentionCallback;
    @Nullable
    public final android.view.View.OnClickListener mColorSkyCallback;
    @Nullable
    public final android.view.View.OnClickListener mCameraCallback;
    @Nullable
    public final android.view.View.OnClickListener mColorOrangeCallback;
    @Nullable
    public final android.view.View.OnClickListener mColorBlackCallback;

    /**
     * mapBindings walks the inflated hierarchy and returns an array of 54 entries, views or the
     * include binding, placed by their binding tags and by the two static tables. The array is
     * then unpacked by the second constructor.
     */
    public FragmentEditor3PostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields: the included customAiPrompt
     * binding, tracked as local field 0. Each cast picks a slot by argument position, so the order
     * must match the superclass constructor's parameters exactly; bindings[46] fills the first
     * view parameter and bindings[28] the second.
     */
    public FragmentEditor3PostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.brilalin.bizplay.collabo.databinding.ItemAiPromptBinding) bindings[27]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[43]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[51]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[52]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.brilalin.bizplay.collabo.ScrollableWebView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[48]
            );
        // Registers the included binding as a child of this one, so its rebinding is tied to this
        // binding.
        setContainedBinding(this.customAiPrompt);
        // Clearing the tags removes the binding markers mapBindings used to find these views,
        // which leaves the tags free for other use.
        this.flAiRecommend.setTag(null);
        this.flAttach.setTag(null);
        this.flCamera.setTag(null);
        this.flEcommerceProduct.setTag(null);
        this.flGallery.setTag(null);
        this.flMap.setTag(null);
        this.flMarkUpFrame.setTag(null);
        // The root and the close button are held in fields declared in this class rather than in
        // the superclass, and are taken from slots 0 and 1.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivFinish = (android.widget.ImageView) bindings[1];
        this.ivFinish.setTag(null);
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
        // The four style toggles get the literal tag "default" instead of null, so any code that
        // reads their tag starts from that value.
        this.sivBold.setTag("default");
        this.sivItalic.setTag("default");
        this.sivStrikeThrough.setTag("default");
        this.sivUnderLine.setTag("default");
        this.tvCurrTextFormat.setTag(null);
        this.tvRegistration.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mFinishCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 26 are each used exactly once. The id, not the field name, decides which case
        // runs: mColorBlueCallback carries 21 and so reaches onClickBlue through case 21.
        mColorBlueCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 21);
        mEditorEventCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        mColorGreyCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 25);
        mColorYellowCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 17);
        mGalleryCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mBoldCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 13);
        mColorPurpleCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 22);
        mSaveCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mColorCyanCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 18);
        mStrikeThroughCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        mColorWhiteCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 26);
        mTextFormCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 14);
        mAttachCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        mUnderLineCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
        mColorGreenCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 19);
        mMapCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        mColorRedCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 15);
        mAiRecommendCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mColorPinkCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 23);
        mItalicCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 12);
        mProductMentionCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        mColorSkyCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 20);
        mCameraCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mColorOrangeCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 16);
        mColorBlackCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 24);
        // Sets the dirty flags and schedules the first binding pass; the listeners are only
        // attached to the views during that pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly 0x4 rather than adding to them, cascades the invalidation
     * into customAiPrompt and schedules a rebind. 0x4 is the only bit that makes executeBindings
     * attach the listeners.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens inside a synchronized(this)
        // block.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        customAiPrompt.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local flag is set or when the included binding has pending
     * work of its own. Right after executeBindings, with nothing changed since, both checks are
     * false.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Accepts only variable id 47, which this class treats as vm. Any other id leaves the binding
     * unchanged and returns false, so the caller knows the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets flag 0x2, notifies observers of property 47 and schedules a
     * rebind. Each tap reads mVm when it happens, so a new view model is used from the next tap on
     * without reattaching listeners. Passing null makes all taps do nothing.
     */
    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Called when an observed local field changes. Only local field 0, the included binding, is
     * handled; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomAiPrompt((com.brilalin.bizplay.collabo.databinding.ItemAiPromptBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0x1 and returns true; other field ids are ignored. Flag 0x1 keeps
     * hasPendingBindings true until the next executeBindings clears it, although executeBindings
     * does no separate work for that bit.
     */
    private boolean onChangeCustomAiPrompt(com.brilalin.bizplay.collabo.databinding.ItemAiPromptBinding CustomAiPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Hands the same owner to the included binding, so both observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customAiPrompt.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Copies and zeroes the flags in one locked step, so any change made during binding sets fresh
     * bits for the next pass instead of being lost. After invalidateAll the snapshot is 0x4: all
     * listeners are attached, then the include binds. After only setVm the snapshot is 0x2: the
     * listener block is skipped and only the include is bound.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The six attachment buttons, the four style toggles and the registration text are
            // wired through BindingAdapters.setSingleClickListener. The close button, the markup
            // frame, the twelve color cards and the current-format text use plain
            // setOnClickListener.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.flAiRecommend, this.mAiRecommendCallback);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.flAttach, this.mAttachCallback);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.flCamera, this.mCameraCallback);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.flEcommerceProduct, this.mProductMentionCallback);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.flGallery, this.mGalleryCallback);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.flMap, this.mMapCallback);
            this.flMarkUpFrame.setOnClickListener(this.mEditorEventCallback);
            this.ivFinish.setOnClickListener(this.mFinishCallback);
            this.mcvColorBlack.setOnClickListener(this.mColorBlackCallback);
            this.mcvColorBlue.setOnClickListener(this.mColorBlueCallback);
            this.mcvColorCyan.setOnClickListener(this.mColorCyanCallback);
            this.mcvColorGreen.setOnClickListener(this.mColorGreenCallback);
            this.mcvColorGrey.setOnClickListener(this.mColorGreyCallback);
            this.mcvColorOrange.setOnClickListener(this.mColorOrangeCallback);
            this.mcvColorPink.setOnClickListener(this.mColorPinkCallback);
            this.mcvColorPurple.setOnClickListener(this.mColorPurpleCallback);
            this.mcvColorRed.setOnClickListener(this.mColorRedCallback);
            this.mcvColorSky.setOnClickListener(this.mColorSkyCallback);
            this.mcvColorWhite.setOnClickListener(this.mColorWhiteCallback);
            this.mcvColorYellow.setOnClickListener(this.mColorYellowCallback);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.sivBold, this.mBoldCallback);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.sivItalic, this.mItalicCallback);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.sivStrikeThrough, this.mStrikeThroughCallback);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.sivUnderLine, this.mUnderLineCallback);
            this.tvCurrTextFormat.setOnClickListener(this.mTextFormCallback);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.tvRegistration, this.mSaveCallback);
        }
        // Runs outside the flag check, so the included layout gets a binding pass on every
        // executeBindings call.
        executeBindingsOn(customAiPrompt);
    }
    /**
     * Single dispatch point for all 26 listeners: sourceId selects the view-model method, mVm is
     * read into a local once per tap, and the call is skipped when no view model is set, so taps
     * before setVm are dropped. For example, tapping mcvColorRed fires the listener built with id
     * 15, case 15 runs, and onClickRed is called. An id outside 1 to 26 matches no case and does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                // A null view model is tolerated here; the tap is simply dropped.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickFinish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Case 2 is reached only from tvRegistration.
                    vm.onClickSave();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickAiRecommend();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickCamera();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickGallery();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickAttach();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickMap();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickProductMention();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Case 9 is reached only from flMarkUpFrame.
                    vm.onEditorEvent();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickStrikeThrough();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickUnderLine();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickItalic();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickBold();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Case 14 is reached only from tvCurrTextFormat.
                    vm.onClickTextForm();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Cases 15 to 26 each map one color card to its own color handler, with one id
                    // per card.
                    vm.onClickRed();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickOrange();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickYellow();
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickCyan();
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickGreen();
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickSky();
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickBlue();
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickPurple();
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickPink();
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickBlack();
                }
                break;
            }
            case 25: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickGrey();
                }
                break;
            }
            case 26: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickWhite();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customAiPrompt
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
