/*
 * Connects the note-writing screen's layout to a NoteWriteViewModel. The constructor takes 69
 * views out of the inflated tree, creates 22 click listeners that each carry a numeric source id,
 * and schedules a first binding pass. executeBindings reads the dirty bits set by setViewModel,
 * invalidateAll and the LiveData observer. On a full pass it attaches the click listeners, and on
 * any pass it shows or hides progressBar from the view model's loadingProgress. Every click comes
 * back through _internalCallbackOnClick, which switches on the source id and calls the matching
 * method on the view model that is current at click time.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

/**
 * Besides binding views, the class is the single receiver for all its click listeners: each
 * listener passes its source id back to _internalCallbackOnClick, so one switch routes 22
 * different controls.
 */
public class ActivityNoteWriteBindingImpl extends ActivityNoteWriteBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Always null here, so mapBindings looks for no included layouts in this screen.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids that need no binding expressions to their slot in the bindings array. Slot 0
     * is the root and slots 1 to 23 are found through binding tags, so ids 24 to 68 fill the rest
     * of the 69 slots once each.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // A SparseIntArray keeps the id-to-slot pairs without boxing; the slot numbers here must
        // match the indexes the constructor below casts out of bindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.layout_toolbar, 24);
        viewsWithIds.put(R.id.tv_open_type, 25);
        viewsWithIds.put(R.id.layout_note_title, 26);
        viewsWithIds.put(R.id.et_note_title, 27);
        viewsWithIds.put(R.id.layout_receive_cc, 28);
        viewsWithIds.put(R.id.layout_receive_user, 29);
        viewsWithIds.put(R.id.tv_receive_user_title, 30);
        viewsWithIds.put(R.id.tv_receive_user_hint, 31);
        viewsWithIds.put(R.id.ll_receive_user_list, 32);
        viewsWithIds.put(R.id.layout_receive_arrow, 33);
        viewsWithIds.put(R.id.cl_expand_receive, 34);
        viewsWithIds.put(R.id.iv_expend_receive, 35);
        viewsWithIds.put(R.id.layout_cc_user, 36);
        viewsWithIds.put(R.id.tv_cc_user_title, 37);
        viewsWithIds.put(R.id.tv_cc_user_hint, 38);
        viewsWithIds.put(R.id.ll_cc_user_list, 39);
        viewsWithIds.put(R.id.layout_cc_arrow, 40);
        viewsWithIds.put(R.id.cl_hide_cc_user, 41);
        viewsWithIds.put(R.id.tv_hide_cc_user_title, 42);
        viewsWithIds.put(R.id.tv_hide_cc_user_hint, 43);
        viewsWithIds.put(R.id.ll_hide_cc_user_list, 44);
        viewsWithIds.put(R.id.cl_hide_cc_arrow, 45);
        viewsWithIds.put(R.id.cl_file_column, 46);
        viewsWithIds.put(R.id.tv_file_title, 47);
        viewsWithIds.put(R.id.tv_file_hint, 48);
        viewsWithIds.put(R.id.iv_file_arrow, 49);
        viewsWithIds.put(R.id.layout_content, 50);
        viewsWithIds.put(R.id.swv_edit_post, 51);
        viewsWithIds.put(R.id.ll_bottom_button_frame, 52);
        viewsWithIds.put(R.id.ll_bottom_normal_button, 53);
        viewsWithIds.put(R.id.iv_Gallery, 54);
        viewsWithIds.put(R.id.tv_GalleryBadge, 55);
        viewsWithIds.put(R.id.iv_Attach, 56);
        viewsWithIds.put(R.id.tv_AttachBadge, 57);
        viewsWithIds.put(R.id.fl_text_editor, 58);
        viewsWithIds.put(R.id.fl_keyboard, 59);
        viewsWithIds.put(R.id.v_divider_editor, 60);
        viewsWithIds.put(R.id.cl_editor, 61);
        viewsWithIds.put(R.id.tv_text_style, 62);
        viewsWithIds.put(R.id.v_divider_text_style, 63);
        viewsWithIds.put(R.id.tv_text_format, 64);
        viewsWithIds.put(R.id.v_divider_text_format, 65);
        viewsWithIds.put(R.id.flow_colors, 66);
        viewsWithIds.put(R.id.siv_color_check, 67);
        viewsWithIds.put(R.id.fragment_container_view, 68);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallbackYellow;
    @Nullable
    public final View.OnClickListener mCallbackClose;
    @Nullable
    public final View.OnClickListener mCallbackSave;
    @Nullable
    public final View.OnClickListener mCallbackCyan;
    @Nullable
    public final View.OnClickListener mCallbackPurple;
    @Nullable
    public final View.OnClickListener mCallbackRed;
    @Nullable
    public final View.OnClickListener mCallbackUnderLine;
    @Nullable
    public final View.OnClickListener mCallbackOrange;
    @Nullable
    public final View.OnClickListener mCallbackBold;
    @Nullable
    public final View.OnClickListener mCallbackGrey;
    @Nullable
    public final View.OnClickListener mCallbackBlue;
    @Nullable
    public final View.OnClickListener mCallbackEditorEvent;
    @Nullable
    public final View.OnClickListener mCallbackWhite;
    @Nullable
    public final View.OnClickListener mCallbackTextForm;
    @Nullable
    public final View.OnClickListener mCallbackStrikeThrough;
    @Nullable
    public final View.OnClickListener mCallbackGreen;
    @Nullable
    public final View.OnClickListener mCallbackGallery;
    @Nullable
    public final View.OnClickListener mCallbackPink;
    @Nullable
    public final View.OnClickListener mCallbackAttach;
    @Nullable
    public final View.OnClickListener mCallbackBlack;
    @Nullable
    public final View.OnClickListener mCallbackItalic;
    @Nullable
    public final View.OnClickListener mCallbackSky;

    public ActivityNoteWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an Object[69], placing each view at
        // its tag index or at its index from viewsWithIds; the second constructor depends on that
        // layout of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, includes, viewsWithIds));
    }
    public ActivityNoteWriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is later used for
        // viewModel.loadingProgress in executeBindings and onFieldChange. Each cast must match the
        // view type at that index, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.custom.library.ui.base.BaseEditText) bindings[27]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[58]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[66]
            , (androidx.fragment.app.FragmentContainerView) bindings[68]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[67]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.brilalin.bizplay.collabo.ScrollableWebView) bindings[51]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[62]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[63]
            );
        // Clears the tag that mapBindings used to find this view, so the view's tag is free once
        // lookup is done.
        this.flAttach.setTag(null);
        this.flGallery.setTag(null);
        this.flMarkUpFrame.setTag(null);
        this.ivClose.setTag(null);
        // rootLayout is not passed to the parent constructor, so it is taken from slot 0 here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        this.progressBar.setTag(null);
        // These four views end up with the string "default" as their tag instead of null, so code
        // that reads their tags sees that value from the start.
        this.sivBold.setTag("default");
        this.sivItalic.setTag("default");
        this.sivStrikeThrough.setTag("default");
        this.sivUnderLine.setTag("default");
        this.tvCurrTextFormat.setTag(null);
        this.tvRegistration.setTag(null);
        // Marks the root view as belonging to this binding, which is how a later bind on the same
        // root can find it.
        setRootTag(root);
        // listeners
        mCallbackYellow = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 13);
        mCallbackClose = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCallbackSave = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mCallbackCyan = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 14);
        mCallbackPurple = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 18);
        mCallbackRed = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
        mCallbackUnderLine = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        mCallbackOrange = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 12);
        mCallbackBold = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        mCallbackGrey = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 21);
        mCallbackBlue = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 17);
        mCallbackEditorEvent = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mCallbackWhite = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 22);
        mCallbackTextForm = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        mCallbackStrikeThrough = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        mCallbackGreen = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 15);
        mCallbackGallery = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mCallbackPink = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 19);
        mCallbackAttach = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mCallbackBlack = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 20);
        mCallbackItalic = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        mCallbackSky = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 16);
        // This must come after every listener field is assigned: the pass it schedules sees bit
        // 0x4 and attaches the listeners, and running it earlier would attach nulls.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4. executeBindings tests 0x7 for the progress bar and 0x4 for the listeners,
     * so 0x4 alone triggers both blocks: a full pass.
     */
    @Override
    public void invalidateAll() {
        // Dirty bits are written under this object's lock because the observer, the setters and
        // executeBindings may run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning a scheduled binding pass has not yet
     * run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 44 is the one setViewModel reports with notifyPropertyChanged; a value with that
     * id is cast to NoteWriteViewModel, and any other id is refused by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.ui.screen.note.NoteWriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model first and then sets bit 0x2, so the pass it requests re-reads
     * loadingProgress from this view model and moves the LiveData observer onto it.
     */
    @Override
    public void setViewModel(@Nullable com.ui.screen.note.NoteWriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Local field 0 is the loadingProgress LiveData registered in executeBindings; changes from
     * any other local field return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed. That case sets bit 0x1 and returns true, which
     * tells the base class a rebind is needed; other field ids are ignored.
     */
    public final boolean onChangeViewModelLoadingProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending bindings in one pass. Which blocks run depends on the dirty bits: 0x1
     * (loadingProgress changed), 0x2 (new view model) and 0x4 (full rebind).
     */
    @Override
    public void executeBindings() {
        // Bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets new bits and schedules a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingProgressGetValue = null;
        int viewModelLoadingProgressViewVISIBLEViewGONE = 0;
        // Reads mViewModel once so this pass uses one view model throughout, even if setViewModel
        // runs meanwhile.
        com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingProgress = null;
        boolean viewModelLoadingProgressGetValueBoolean = false;

        // Any of the three bits means the progress bar visibility may be out of date, so the view
        // model's LiveData is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingProgress
                    viewModelLoadingProgress = viewModel.getLoadingProgress();
                }
                // Called even when viewModel is null: registering null in slot 0 drops the
                // observer on the old LiveData, so a replaced view model no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, viewModelLoadingProgress);


                // A missing LiveData leaves the value null, and safeUnbox turns null into false.
                // For example, with no view model, or a LiveData holding null, progressBar becomes
                // GONE; a value of true makes it VISIBLE.
                if (viewModelLoadingProgress != null) {
                    // read viewModel.loadingProgress.getValue()
                    viewModelLoadingProgressGetValue = viewModelLoadingProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingProgress.getValue())
                viewModelLoadingProgressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingProgressGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingProgressGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingProgress.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingProgressViewVISIBLEViewGONE = ((viewModelLoadingProgressGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners never change after construction, so they are attached only on a full rebind
        // (bit 0x4) and not on each loadingProgress change.
        if ((dirtyFlags & 0x4L) != 0) {

            // These eight views get their listener through BindingAdapters.setSingleClickListener,
            // whose behavior is defined there.
            BindingAdapters.setSingleClickListener(this.flAttach, mCallbackAttach);
            BindingAdapters.setSingleClickListener(this.flGallery, mCallbackGallery);
            BindingAdapters.setSingleClickListener(this.flMarkUpFrame, mCallbackEditorEvent);
            BindingAdapters.setSingleClickListener(this.ivClose, mCallbackClose);
            // The twelve color swatches, and tvCurrTextFormat further down, get the listener
            // directly through setOnClickListener, without the BindingAdapters wrapper.
            this.mcvColorBlack.setOnClickListener(mCallbackBlack);
            this.mcvColorBlue.setOnClickListener(mCallbackBlue);
            this.mcvColorCyan.setOnClickListener(mCallbackCyan);
            this.mcvColorGreen.setOnClickListener(mCallbackGreen);
            this.mcvColorGrey.setOnClickListener(mCallbackGrey);
            this.mcvColorOrange.setOnClickListener(mCallbackOrange);
            this.mcvColorPink.setOnClickListener(mCallbackPink);
            this.mcvColorPurple.setOnClickListener(mCallbackPurple);
            this.mcvColorRed.setOnClickListener(mCallbackRed);
            this.mcvColorSky.setOnClickListener(mCallbackSky);
            this.mcvColorWhite.setOnClickListener(mCallbackWhite);
            this.mcvColorYellow.setOnClickListener(mCallbackYellow);
            BindingAdapters.setSingleClickListener(this.sivBold, mCallbackBold);
            BindingAdapters.setSingleClickListener(this.sivItalic, mCallbackItalic);
            BindingAdapters.setSingleClickListener(this.sivStrikeThrough, mCallbackStrikeThrough);
            BindingAdapters.setSingleClickListener(this.sivUnderLine, mCallbackUnderLine);
            this.tvCurrTextFormat.setOnClickListener(mCallbackTextForm);
            BindingAdapters.setSingleClickListener(this.tvRegistration, mCallbackSave);
        }
        // Uses the visibility computed above; both run under the same 0x7 mask, so the value is
        // always computed before it is applied here.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingProgressViewVISIBLEViewGONE);
        }
    }
    /**
     * Receives every click from the 22 listeners. sourceId is the number each listener was built
     * with in the constructor; for example, tapping mcvColorRed sends 11, which reaches
     * viewModel.onClickRed(). Each case reads mViewModel at click time, so clicks go to the
     * current view model, and a click made while it is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallbackClose, attached to ivClose.
            case 1: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                // The null check keeps a click that arrives before setViewModel, or after it is
                // set to null, from throwing.
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onCloseClick();
                }
                break;
            }
            // Id 2 comes from mCallbackSave, attached to tvRegistration.
            case 2: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickSave();
                }
                break;
            }
            // Id 3 comes from mCallbackGallery, attached to flGallery.
            case 3: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickGallery();
                }
                break;
            }
            // Id 4 comes from mCallbackAttach, attached to flAttach.
            case 4: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickAttach();
                }
                break;
            }
            // Id 5 comes from mCallbackEditorEvent, attached to flMarkUpFrame.
            case 5: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onEditorEvent();
                }
                break;
            }
            // Ids 6 to 9 come from the text style views: 6 sivStrikeThrough, 7 sivUnderLine, 8
            // sivItalic, 9 sivBold.
            case 6: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickStrikeThrough();
                }
                break;
            }
            case 7: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickUnderLine();
                }
                break;
            }
            case 8: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickItalic();
                }
                break;
            }
            case 9: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickBold();
                }
                break;
            }
            // Id 10 comes from mCallbackTextForm, attached to tvCurrTextFormat.
            case 10: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickTextForm();
                }
                break;
            }
            // Ids 11 to 22 come from the color swatches, in the order red, orange, yellow, cyan,
            // green, sky, blue, purple, pink, black, grey, white; each calls the view model method
            // with the same color name.
            case 11: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickRed();
                }
                break;
            }
            case 12: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickOrange();
                }
                break;
            }
            case 13: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickYellow();
                }
                break;
            }
            case 14: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickCyan();
                }
                break;
            }
            case 15: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickGreen();
                }
                break;
            }
            case 16: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickSky();
                }
                break;
            }
            case 17: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickBlue();
                }
                break;
            }
            case 18: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickPurple();
                }
                break;
            }
            case 19: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickPink();
                }
                break;
            }
            case 20: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickBlack();
                }
                break;
            }
            case 21: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickGrey();
                }
                break;
            }
            case 22: {
                com.ui.screen.note.NoteWriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    viewModel.onClickWhite();
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 viewModel.loadingProgress, 0x2 viewModel, 0x4 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
