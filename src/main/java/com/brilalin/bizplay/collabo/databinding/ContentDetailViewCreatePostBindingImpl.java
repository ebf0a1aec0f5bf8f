/*
 * Connects a create-post panel's views to one WritePostListener: it locates 31 views in the
 * inflated layout, attaches nine numbered click wrappers to nine container views, and turns each
 * tap into a call on that listener. The constructor fills the fields, builds the wrappers and
 * calls invalidateAll, whose bit 0x2 makes the next executeBindings attach them. setWriteListener
 * only stores the listener and raises bit 0x1, because every tap reads mWriteListener at the
 * moment it happens. mDirtyFlags is the state the setters and executeBindings share, and each of
 * them reads or updates it while holding the lock on this object.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

/**
 * Implements the callback Listener so the numbered click wrappers built in the constructor can
 * hand each tap back to _internalCallbackOnClick.
 */
public class ContentDetailViewCreatePostBindingImpl extends ContentDetailViewCreatePostBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 10 through 30 of the array that mapBindings fills; slots 0
        // through 9 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_create_post, 10);
        sViewsWithIds.put(R.id.iv_post, 11);
        sViewsWithIds.put(R.id.tv_post, 12);
        sViewsWithIds.put(R.id.iv_post2, 13);
        sViewsWithIds.put(R.id.tv_post2, 14);
        sViewsWithIds.put(R.id.iv_post3, 15);
        sViewsWithIds.put(R.id.tv_post3, 16);
        sViewsWithIds.put(R.id.iv_task, 17);
        sViewsWithIds.put(R.id.tv_task, 18);
        sViewsWithIds.put(R.id.iv_task3, 19);
        sViewsWithIds.put(R.id.tv_task3, 20);
        sViewsWithIds.put(R.id.iv_todo, 21);
        sViewsWithIds.put(R.id.tv_todo, 22);
        sViewsWithIds.put(R.id.iv_schedule, 23);
        sViewsWithIds.put(R.id.tv_schedule, 24);
        sViewsWithIds.put(R.id.iv_schedule3, 25);
        sViewsWithIds.put(R.id.tv_schedule3, 26);
        sViewsWithIds.put(R.id.iv_vote, 27);
        sViewsWithIds.put(R.id.tv_vote, 28);
        sViewsWithIds.put(R.id.v_click_block, 29);
        sViewsWithIds.put(R.id.tv_end_project_warning, 30);
    }
    /**
     * Slot 0 of the bindings array, kept in this class rather than in the superclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each of the nine wrapper fields is built once in the constructor with its own source id from
     * 1 to 9 and, being final, is never replaced.
     */
    @Nullable
    public final View.OnClickListener schedule3ClickListener;
    @Nullable
    public final View.OnClickListener todoClickListener;
    @Nullable
    public final View.OnClickListener taskClickListener;
    @Nullable
    public final View.OnClickListener editorClickListener;
    @Nullable
    public final View.OnClickListener voteClickListener;
    @Nullable
    public final View.OnClickListener calendarClickListener;
    @Nullable
    public final View.OnClickListener task3ClickListener;
    @Nullable
    public final View.OnClickListener editor3ClickListener;
    @Nullable
    public final View.OnClickListener writeClickListener;

    /**
     * Requests 31 slots, indexes 0 to 30, which covers every slot the three-argument constructor
     * reads.
     */
    public ContentDetailViewCreatePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ContentDetailViewCreatePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the superclass expects: slots 1 to 9 are
        // ConstraintLayouts and 10 to 30 are the mapped views. The 0 argument means no observable
        // local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            );
        // Clears each container's tag; from here on the view is reached through its field.
        this.clPost.setTag(null);
        this.clPost2.setTag(null);
        this.clPost3.setTag(null);
        this.clSchedule.setTag(null);
        this.clSchedule3.setTag(null);
        this.clTask.setTag(null);
        this.clTask3.setTag(null);
        this.clTodo.setTag(null);
        this.clVote.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        schedule3ClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        todoClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        taskClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        editorClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        voteClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        calendarClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        task3ClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        editor3ClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        writeClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass is scheduled only after every wrapper exists; it also
        // replaces the all-ones starting value of mDirtyFlags with exactly 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; nothing is lost
                // because executeBindings only acts on 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x1 alone after setWriteListener, even though
            // executeBindings then has nothing to apply.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted. Any other id returns false to signal that this layout
        // does not declare it, and a value that is not a WritePostListener makes the cast throw.
        if (49 == variableId) {
            setWriteListener((com.brilalin.bizplay.collabo.content.detail.adapter.WritePostListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWriteListener(@Nullable com.brilalin.bizplay.collabo.content.detail.adapter.WritePostListener WriteListener) {
        // Taps read this field when they happen, so a new listener takes effect without rebinding
        // any view; null makes every tap a no-op.
        this.mWriteListener = WriteListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id 49 that setVariable accepts.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a bit set by another thread afterwards
        // stays for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh. A pass with only 0x1 set does nothing,
        // since the attached wrappers already read mWriteListener on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            // Container-to-method chain: for example, clSchedule goes through id 7 to
            // onClickCalendar, and clSchedule3 goes through id 8 to onClickCalendar3.
            this.clPost.setOnClickListener(writeClickListener);
            this.clPost2.setOnClickListener(editorClickListener);
            this.clPost3.setOnClickListener(editor3ClickListener);
            this.clSchedule.setOnClickListener(calendarClickListener);
            this.clSchedule3.setOnClickListener(schedule3ClickListener);
            this.clTask.setOnClickListener(taskClickListener);
            this.clTask3.setOnClickListener(task3ClickListener);
            this.clTodo.setOnClickListener(todoClickListener);
            this.clVote.setOnClickListener(voteClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // An id outside 1 to 9 matches no case, and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.detail.adapter.WritePostListener writeListener = mWriteListener;
                // writeListener != null
                boolean writeListenerJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on one reference even if
                // setWriteListener runs in between; with no listener set, the tap is dropped.
                writeListenerJavaLangObjectNull = (writeListener) != (null);
                if (writeListenerJavaLangObjectNull) {



                    writeListener.onClickWrite();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.detail.adapter.WritePostListener writeListener = mWriteListener;
                // writeListener != null
                boolean writeListenerJavaLangObjectNull = false;



                writeListenerJavaLangObjectNull = (writeListener) != (null);
                if (writeListenerJavaLangObjectNull) {



                    // Cases 2 to 9 repeat this guard and differ only in the listener method they
                    // call.
                    writeListener.onClickEditor();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.detail.adapter.WritePostListener writeListener = mWriteListener;
                // writeListener != null
                boolean writeListenerJavaLangObjectNull = false;



                writeListenerJavaLangObjectNull = (writeListener) != (null);
                if (writeListenerJavaLangObjectNull) {



                    // Id 3 comes from editor3ClickListener, which is attached to clPost3.
                    writeListener.onClickEditor3();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.detail.adapter.WritePostListener writeListener = mWriteListener;
                // writeListener != null
                boolean writeListenerJavaLangObjectNull = false;



                writeListenerJavaLangObjectNull = (writeListener) != (null);
                if (writeListenerJavaLangObjectNull) {



                    writeListener.onClickTask();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.detail.adapter.WritePostListener writeListener = mWriteListener;
                // writeListener != null
                boolean writeListenerJavaLangObjectNull = false;



                writeListenerJavaLangObjectNull = (writeListener) != (null);
                if (writeListenerJavaLangObjectNull) {



                    // Id 5 comes from task3ClickListener on clTask3.
                    writeListener.onClickTask3();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.detail.adapter.WritePostListener writeListener = mWriteListener;
                // writeListener != null
                boolean writeListenerJavaLangObjectNull = false;



                writeListenerJavaLangObjectNull = (writeListener) != (null);
                if (writeListenerJavaLangObjectNull) {



                    writeListener.onClickTodo();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.detail.adapter.WritePostListener writeListener = mWriteListener;
                // writeListener != null
                boolean writeListenerJavaLangObjectNull = false;



                writeListenerJavaLangObjectNull = (writeListener) != (null);
                if (writeListenerJavaLangObjectNull) {



                    writeListener.onClickCalendar();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.detail.adapter.WritePostListener writeListener = mWriteListener;
                // writeListener != null
                boolean writeListenerJavaLangObjectNull = false;



                writeListenerJavaLangObjectNull = (writeListener) != (null);
                if (writeListenerJavaLangObjectNull) {



                    // Id 8 is schedule3ClickListener on clSchedule3, routed to the calendar method
                    // with suffix 3.
                    writeListener.onClickCalendar3();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.detail.adapter.WritePostListener writeListener = mWriteListener;
                // writeListener != null
                boolean writeListenerJavaLangObjectNull = false;



                writeListenerJavaLangObjectNull = (writeListener) != (null);
                if (writeListenerJavaLangObjectNull) {



                    // Id 9, the highest in use, belongs to the vote container's wrapper.
                    writeListener.onClickVote();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): writeListener
        flag 1 (0x2L): null
    flag mapping end*/
}
