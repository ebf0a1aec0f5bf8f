/*
 * Wires the chatting-notice layout's five clickable views to a ChattingNoticeCallback. The
 * constructor resolves ten views into an array of 11 and creates five click listeners, each with a
 * distinct source id. On the first executeBindings pass, the flag set by invalidateAll attaches
 * those listeners to the views. When a click arrives, _internalCallbackOnClick maps its source id
 * to one callback method. The callback is read at click time rather than copied into the views.
 * setCallback therefore only needs to store it and mark the binding dirty, and replacing the
 * callback affects the very next click without re-attaching listeners.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.listener.ChattingNoticeCallback;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public class LayoutChattingNoticeBindingImpl extends LayoutChattingNoticeBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the five non-clickable views are looked up by id, at slots 6 to 10. Slots 1 to 5,
        // the clickable views, are filled by mapBindings from the views' own binding tags.
        sViewsWithIds.put(R.id.ll_chatting_notice, 6);
        sViewsWithIds.put(R.id.ll_chatting_notice_content, 7);
        sViewsWithIds.put(R.id.tv_chatting_notice_date, 8);
        sViewsWithIds.put(R.id.iv_chatting_notice_line, 9);
        sViewsWithIds.put(R.id.ll_chatting_notice_content_setting, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mFoldClickListener;
    @Nullable
    public final View.OnClickListener mOpenClickListener;
    @Nullable
    public final View.OnClickListener mExpandClickListener;
    @Nullable
    public final View.OnClickListener mCloseClickListener;
    @Nullable
    public final View.OnClickListener mContentClickListener;

    public LayoutChattingNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 11 is the highest slot, 10, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutChattingNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // These views were found by tag, so their tags are cleared once mapping is done; the
        // id-mapped views keep theirs.
        this.ivChattingNoticeOpen.setTag(null);
        this.llChattingNoticeButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChattingNoticeContent.setTag(null);
        this.tvFold.setTag(null);
        this.tvNeverLook.setTag(null);
        setRootTag(root);
        // listeners, each carrying the source id dispatched in _internalCallbackOnClick
        mFoldClickListener = new OnClickListener(this, 4);
        mOpenClickListener = new OnClickListener(this, 5);
        mExpandClickListener = new OnClickListener(this, 2);
        mCloseClickListener = new OnClickListener(this, 3);
        mContentClickListener = new OnClickListener(this, 1);
        // Runs after the listeners exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and drops any pending callback bit; this is
                // harmless because executeBindings never tests bit 0.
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
        // The id 4 here is the same id setCallback passes to notifyPropertyChanged; any other id
        // is rejected with false.
        if (4 == variableId) {
            setCallback((ChattingNoticeCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCallback(@Nullable ChattingNoticeCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the callback property changed, even though no view
        // depends on it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves flags at 0x2, so the first pass attaches all five
        // listeners. A later setCallback leaves 0x1, and 0x1 & 0x2 is 0, so the pass clears the
        // flags and leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivChattingNoticeOpen.setOnClickListener(mOpenClickListener);
            this.llChattingNoticeButton.setOnClickListener(mExpandClickListener);
            this.tvChattingNoticeContent.setOnClickListener(mContentClickListener);
            this.tvFold.setOnClickListener(mFoldClickListener);
            this.tvNeverLook.setOnClickListener(mCloseClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // Reads the field once into a local, so the null check and the call see the same
                // callback even if setCallback runs in between.
                ChattingNoticeCallback callback = mCallback;
                if (callback != null) {
                    // The fold text passes true, while the open icon in case 5 passes false into
                    // the same method; a null callback makes either click do nothing.
                    callback.onClickFold(true);
                }
                break;
            }
            case 5: {
                ChattingNoticeCallback callback = mCallback;
                if (callback != null) {
                    callback.onClickFold(false);
                }
                break;
            }
            // Source id 2 belongs to the listener set on llChattingNoticeButton, so that image
            // view drives the expand action.
            case 2: {
                ChattingNoticeCallback callback = mCallback;
                if (callback != null) {
                    callback.onClickExpand();
                }
                break;
            }
            // Source id 3 belongs to the listener on tvNeverLook, which therefore triggers
            // onClickClose rather than a method of its own.
            case 3: {
                ChattingNoticeCallback callback = mCallback;
                if (callback != null) {
                    callback.onClickClose();
                }
                break;
            }
            // Source id 1 belongs to the listener on the notice content text. An id outside 1 to 5
            // matches no case and is ignored.
            case 1: {
                ChattingNoticeCallback callback = mCallback;
                if (callback != null) {
                    callback.onClickContent();
                }
                break;
            }
        }
    }
    // dirty flag: bit 0 (0x1L) callback changed, bit 1 (0x2L) full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
