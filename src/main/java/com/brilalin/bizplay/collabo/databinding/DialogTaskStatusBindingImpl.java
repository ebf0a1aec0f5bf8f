/*
 * Binds a WriteTaskStatusDialog to a five-row status picker (request, progress, feedback,
 * complete, hold) and sends row taps back to the dialog. setDialog stores the dialog and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings later consumes those bits: either
 * bit recomputes every row from dialog.getTaskStatus(), and bit 0x2 also attaches the five click
 * listeners. Each listener carries a source id that _internalCallbackOnClick maps to one
 * WriteTaskStateType before calling dialog.onClickStatus. mDirtyFlags is shared by the setters and
 * the binding pass and is read and written under this object's lock.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskStateType;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskStatusDialog;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

/**
 * Implementing OnClickListener.Listener lets every OnClickListener built with this instance call
 * back into _internalCallbackOnClick, passing the small integer it was created with.
 */
public class DialogTaskStatusBindingImpl extends DialogTaskStatusBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings finds no nested bindings to create for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions are placed in slots 16 to 21 of the 22-slot
     * bindings array; slots 0 to 15 hold the root and the views whose tags are cleared in the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.iv_request, 17);
        sViewsWithIds.put(R.id.iv_progress, 18);
        sViewsWithIds.put(R.id.iv_feedback, 19);
        sViewsWithIds.put(R.id.iv_complete, 20);
        sViewsWithIds.put(R.id.iv_hold, 21);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // click callbacks
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Callback numbers match rows: 1 request, 2 progress, 3 feedback, 4 complete, 5 hold;
     * executeBindings attaches each to its row container, and _internalCallbackOnClick switches on
     * the same numbers.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated view tree once and fills a 22-element array, which the second
     * constructor unpacks by slot.
     */
    public DialogTaskStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public DialogTaskStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched, so onFieldChange is
        // never given anything to track.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[20]
            , (ImageView) bindings[12]
            , (ImageView) bindings[19]
            , (ImageView) bindings[9]
            , (ImageView) bindings[21]
            , (ImageView) bindings[15]
            , (ImageView) bindings[18]
            , (ImageView) bindings[6]
            , (ImageView) bindings[17]
            , (ImageView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            );
        // Clears the tag that each bound view carried so mapBindings could place it in the
        // bindings array, leaving the tag free for other use.
        this.clComplete.setTag(null);
        this.clFeedback.setTag(null);
        this.clHold.setTag(null);
        this.clProgress.setTag(null);
        this.clRequest.setTag(null);
        this.ivCompleteCheck.setTag(null);
        this.ivFeedbackCheck.setTag(null);
        this.ivHoldCheck.setTag(null);
        this.ivProgressCheck.setTag(null);
        this.ivRequestCheck.setTag(null);
        // Slot 0 is always the layout root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvComplete.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvHold.setTag(null);
        this.tvProgress.setTag(null);
        this.tvRequest.setTag(null);
        // setRootTag links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        // Overwrites the all-ones field initial value with 0x2, so the first binding pass both
        // paints the rows and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: 0x2 alone already passes every mask in executeBindings, so
        // any pending 0x1 is covered.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means setDialog or invalidateAll ran since the last executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 14, the id setDialog reports through notifyPropertyChanged, is accepted;
     * any other id returns false and changes nothing. A value that is not a WriteTaskStatusDialog
     * under id 14 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (14 == variableId) {
                setDialog((WriteTaskStatusDialog) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the reference before setting the dirty bit, so the next pass reads the new dialog.
     * Only bit 0x1 is set, so listeners are not reattached; they read mDialog at click time
     * anyway, so they reach the new dialog without being rebound. Passing null clears every
     * highlight on the next pass.
     */
    @Override
    public void setDialog(@Nullable WriteTaskStatusDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered (local field count 0).
        return false;
    }

    /**
     * Snapshots the dirty bits, computes one boolean per status, and derives a background colour,
     * a check-icon visibility and a selected-font flag for each row from it. Listeners are
     * attached only on a full invalidate.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock; a setDialog that arrives during the
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false and 0) are what the views receive when no recompute branch sets
        // them.
        boolean dialogTaskStatusEqualsHOLD = false;
        int ivHoldCheckAndroidVisibilityHold = 0;
        int clHoldBackgroundColor = 0;
        boolean dialogTaskStatusEqualsREQUEST = false;
        int ivRequestCheckAndroidVisibilityRequ = 0;
        int clRequestBackgroundColor = 0;
        boolean dialogTaskStatusEqualsPROGRESS = false;
        int ivProgressCheckAndroidVisibilityProg = 0;
        int clProgressBackgroundColor = 0;
        boolean dialogTaskStatusEqualsCOMPLETE = false;
        int ivCompleteCheckAndroidVisibilityComp = 0;
        int clCompleteBackgroundColor = 0;
        boolean dialogTaskStatusEqualsFEEDBACK = false;
        int ivFeedbackCheckAndroidVisibilityFeed = 0;
        int clFeedbackBackgroundColor = 0;
        // Read mDialog once, so a concurrent setDialog cannot swap the dialog partway through the
        // pass.
        WriteTaskStatusDialog dialog = mDialog;
        WriteTaskStateType dialogTaskStatus = null;

        // 0x3 is true for either a new dialog (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (dialog != null) {
                    // read dialog.taskStatus
                    dialogTaskStatus = dialog.getTaskStatus();
                }

                // When the dialog or its status is null, all five booleans stay false, so every
                // row turns white, every check icon is GONE and every label gets the unselected
                // font.
                if (dialogTaskStatus != null) {
                    // read dialog.taskStatus.equals(HOLD)
                    dialogTaskStatusEqualsHOLD = dialogTaskStatus.equals(WriteTaskStateType.HOLD);
                    // read dialog.taskStatus.equals(REQUEST)
                    dialogTaskStatusEqualsREQUEST = dialogTaskStatus.equals(WriteTaskStateType.REQUEST);
                    // read dialog.taskStatus.equals(PROGRESS)
                    dialogTaskStatusEqualsPROGRESS = dialogTaskStatus.equals(WriteTaskStateType.PROGRESS);
                    // read dialog.taskStatus.equals(COMPLETE)
                    dialogTaskStatusEqualsCOMPLETE = dialogTaskStatus.equals(WriteTaskStateType.COMPLETE);
                    // read dialog.taskStatus.equals(FEEDBACK)
                    dialogTaskStatusEqualsFEEDBACK = dialogTaskStatus.equals(WriteTaskStateType.FEEDBACK);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogTaskStatusEqualsHOLD) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogTaskStatusEqualsREQUEST) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogTaskStatusEqualsPROGRESS) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogTaskStatusEqualsCOMPLETE) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogTaskStatusEqualsFEEDBACK) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read dialogTaskStatusEqualsHOLD ? View.VISIBLE : View.GONE
                ivHoldCheckAndroidVisibilityHold = dialogTaskStatusEqualsHOLD ? View.VISIBLE : View.GONE;
                // read dialogTaskStatusEqualsHOLD ? @color/color_section_selected : @color/white
                clHoldBackgroundColor = dialogTaskStatusEqualsHOLD ? getColorFromResource(this.clHold, R.color.color_section_selected) : getColorFromResource(this.clHold, R.color.white);
                // read dialogTaskStatusEqualsREQUEST ? View.VISIBLE : View.GONE
                ivRequestCheckAndroidVisibilityRequ = dialogTaskStatusEqualsREQUEST ? View.VISIBLE : View.GONE;
                // read dialogTaskStatusEqualsREQUEST ? @color/color_section_selected : @color/white
                clRequestBackgroundColor = dialogTaskStatusEqualsREQUEST ? getColorFromResource(this.clRequest, R.color.color_section_selected) : getColorFromResource(this.clRequest, R.color.white);
                // read dialogTaskStatusEqualsPROGRESS ? @color/color_section_selected : @color/white
                clProgressBackgroundColor = dialogTaskStatusEqualsPROGRESS ? getColorFromResource(this.clProgress, R.color.color_section_selected) : getColorFromResource(this.clProgress, R.color.white);
                // read dialogTaskStatusEqualsPROGRESS ? View.VISIBLE : View.GONE
                ivProgressCheckAndroidVisibilityProg = dialogTaskStatusEqualsPROGRESS ? View.VISIBLE : View.GONE;
                // read dialogTaskStatusEqualsCOMPLETE ? View.VISIBLE : View.GONE
                ivCompleteCheckAndroidVisibilityComp = dialogTaskStatusEqualsCOMPLETE ? View.VISIBLE : View.GONE;
                // read dialogTaskStatusEqualsCOMPLETE ? @color/color_section_selected : @color/white
                clCompleteBackgroundColor = dialogTaskStatusEqualsCOMPLETE ? getColorFromResource(this.clComplete, R.color.color_section_selected) : getColorFromResource(this.clComplete, R.color.white);
                // read dialogTaskStatusEqualsFEEDBACK ? @color/color_section_selected : @color/white
                clFeedbackBackgroundColor = dialogTaskStatusEqualsFEEDBACK ? getColorFromResource(this.clFeedback, R.color.color_section_selected) : getColorFromResource(this.clFeedback, R.color.white);
                // read dialogTaskStatusEqualsFEEDBACK ? View.VISIBLE : View.GONE
                ivFeedbackCheckAndroidVisibilityFeed = dialogTaskStatusEqualsFEEDBACK ? View.VISIBLE : View.GONE;
        }
        // Example: status PROGRESS makes only dialogTaskStatusEqualsPROGRESS true, so clProgress
        // gets color_section_selected and ivProgressCheck becomes VISIBLE, while the other four
        // rows get white and GONE. Each colour int is wrapped by BindingAdapters.toColorDrawable
        // before being set as the row background.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.clComplete, BindingAdapters.toColorDrawable(clCompleteBackgroundColor));
            ViewBindingAdapter.setBackground(this.clFeedback, BindingAdapters.toColorDrawable(clFeedbackBackgroundColor));
            ViewBindingAdapter.setBackground(this.clHold, BindingAdapters.toColorDrawable(clHoldBackgroundColor));
            ViewBindingAdapter.setBackground(this.clProgress, BindingAdapters.toColorDrawable(clProgressBackgroundColor));
            ViewBindingAdapter.setBackground(this.clRequest, BindingAdapters.toColorDrawable(clRequestBackgroundColor));
            this.ivCompleteCheck.setVisibility(ivCompleteCheckAndroidVisibilityComp);
            this.ivFeedbackCheck.setVisibility(ivFeedbackCheckAndroidVisibilityFeed);
            this.ivHoldCheck.setVisibility(ivHoldCheckAndroidVisibilityHold);
            this.ivProgressCheck.setVisibility(ivProgressCheckAndroidVisibilityProg);
            this.ivRequestCheck.setVisibility(ivRequestCheckAndroidVisibilityRequ);
            // Each label gets the same boolean that chose its row's highlight, so font, background
            // and check icon always agree.
            BindingAdapters.bindSelectableFont(this.tvComplete, dialogTaskStatusEqualsCOMPLETE);
            BindingAdapters.bindSelectableFont(this.tvFeedback, dialogTaskStatusEqualsFEEDBACK);
            BindingAdapters.bindSelectableFont(this.tvHold, dialogTaskStatusEqualsHOLD);
            BindingAdapters.bindSelectableFont(this.tvProgress, dialogTaskStatusEqualsPROGRESS);
            BindingAdapters.bindSelectableFont(this.tvRequest, dialogTaskStatusEqualsREQUEST);
        }
        // Listener attachment depends only on bit 0x2, so it runs on the first pass and after each
        // invalidateAll, but not after setDialog alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clComplete.setOnClickListener(mCallback4);
            this.clFeedback.setOnClickListener(mCallback3);
            this.clHold.setOnClickListener(mCallback5);
            this.clProgress.setOnClickListener(mCallback2);
            this.clRequest.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids are those given to the OnClickListener instances in the constructor; an id
        // outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                WriteTaskStatusDialog dialog = mDialog;

                // A tap before any setDialog, or after setDialog(null), is ignored rather than
                // throwing.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onClickStatus(WriteTaskStateType.REQUEST.getValue());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                WriteTaskStatusDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onClickStatus(WriteTaskStateType.PROGRESS.getValue());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                WriteTaskStatusDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onClickStatus(WriteTaskStateType.FEEDBACK.getValue());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                WriteTaskStatusDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onClickStatus(WriteTaskStateType.COMPLETE.getValue());
                }
                break;
            }
            // Hold is id 5, attached to clHold, and sends WriteTaskStateType.HOLD.getValue() to
            // the dialog.
            case 5: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                WriteTaskStatusDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onClickStatus(WriteTaskStateType.HOLD.getValue());
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
