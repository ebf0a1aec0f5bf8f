/*
 * Wires a project-info screen layout to its fragment: a static table assigns each layout id a slot
 * in a 53-slot view array, and slot 22 holds an included toolbar binding. The constructor hands
 * those slots to the parent class, clears view tags, adopts the toolbar and creates 21 click
 * listeners, each tagged with its own source id from 1 to 21. Pending work is kept as bits in
 * mDirtyFlags, read and written while synchronized on this. invalidateAll and setFragment set bits
 * and request a rebind, and executeBindings takes and clears the bits, attaching every listener
 * only when bit 0x4 is present. Each click passes through _internalCallbackOnClick, which forwards
 * the clicked view to the current fragment's onViewClick when a fragment is set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProjectInfoBindingImpl extends ProjectInfoBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout; without it the toolbar slot would stay empty and the cast
     * to SimpleToolbarBinding in the constructor would receive nothing usable.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to array slots for views that are only referenced, not bound; slots 23 to 52
     * come from here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 53 is the size of the binding array (slots 0 to 52), and it must match the count passed
        // to mapBindings in the first constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // Index 0 means the include sits directly under the root view in slot 0; its binding
        // object is stored in slot 22 and inflated from R.layout.simple_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {22},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        // Slots 1 to 21 are absent from this table; they hold the views whose tags the constructor
        // clears and which later receive click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.scrollView4, 23);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_cover_image, 24);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_project_title, 25);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_info_image, 26);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_project_info, 27);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_project_content, 28);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_project_content, 29);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.view_line, 30);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_wait_join, 31);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_participant, 32);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_project_participant_count, 33);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_project_function, 34);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.divider_project_note, 35);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_menu_project_note, 36);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_line, 37);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_line2, 38);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_menu_todo, 39);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_menu_routine, 40);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_manager_setting, 41);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_project_invite_approval_yn, 42);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.divider_manager_setting, 43);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_team_filter_setting, 44);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_project_color_setting, 45);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_project_color_setting, 46);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_alarm_list_yn, 47);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_push_alarm_yn, 48);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_project_hide_yn, 49);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_admin_menu, 50);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_project_edit, 51);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_project_public_link, 52);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): all listeners
    flag mapping end*/
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mProjectInviteSettingCallback;
    /**
     * Every callback field is final and created once in the constructor, so executeBindings can
     * attach the same listener objects each time without allocating.
     */
    @Nullable
    public final android.view.View.OnClickListener mMenuProjectNoteCallback;
    @Nullable
    public final android.view.View.OnClickListener mProjectHideCallback;
    @Nullable
    public final android.view.View.OnClickListener mViewModeSettingCallback;
    @Nullable
    public final android.view.View.OnClickListener mProjectShutdownCallback;
    @Nullable
    public final android.view.View.OnClickListener mProjectAuthorSettingCallback;
    @Nullable
    public final android.view.View.OnClickListener mProjectExitCallback;
    @Nullable
    public final android.view.View.OnClickListener mMenuProjectVideoMeetingCallback;
    @Nullable
    public final android.view.View.OnClickListener mMenuCategorySettingCallback;
    @Nullable
    public final android.view.View.OnClickListener mJoinParticipantCallback;
    @Nullable
    public final android.view.View.OnClickListener mProjectDeleteCallback;
    @Nullable
    public final android.view.View.OnClickListener mMenuTodoCallback;
    @Nullable
    public final android.view.View.OnClickListener mProjectEditCallback;
    @Nullable
    public final android.view.View.OnClickListener mProjectParticipantCallback;
    @Nullable
    public final android.view.View.OnClickListener mAlarmListSettingCallback;
    @Nullable
    public final android.view.View.OnClickListener mTeamFilterSettingCallback;
    @Nullable
    public final android.view.View.OnClickListener mProjectPublicLinkCallback;
    @Nullable
    public final android.view.View.OnClickListener mMenuRoutineCallback;
    @Nullable
    public final android.view.View.OnClickListener mPushSettingCallback;
    @Nullable
    public final android.view.View.OnClickListener mMenuProjectChattingCallback;
    @Nullable
    public final android.view.View.OnClickListener mProjectColorSettingCallback;

    public ProjectInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 53-slot array, using
        // sIncludes for the toolbar and sViewsWithIds for the id-mapped views; the second
        // constructor only reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    public ProjectInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields, and local field 0 is the toolbar
        // handled in onFieldChange. The casts below must follow the parent constructor's parameter
        // order exactly; a wrong slot index hands the parent a mismatched view or throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[23]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[22]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[30]
            );
        // Tags are cleared on the views that mapBindings located by tag, so those tag values do
        // not stay attached to the views after mapping.
        this.llAlarmListSetting.setTag(null);
        this.llJoinParticipant.setTag(null);
        this.llMenuCategorySetting.setTag(null);
        this.llMenuProjectChatting.setTag(null);
        this.llMenuProjectNote.setTag(null);
        this.llMenuProjectVideoMeeting.setTag(null);
        this.llMenuRoutine.setTag(null);
        this.llMenuTodo.setTag(null);
        this.llProjectAuthorSetting.setTag(null);
        this.llProjectColorSetting.setTag(null);
        this.llProjectDelete.setTag(null);
        this.llProjectEdit.setTag(null);
        this.llProjectExit.setTag(null);
        this.llProjectHide.setTag(null);
        this.llProjectInviteSetting.setTag(null);
        this.llProjectParticipant.setTag(null);
        this.llProjectPublicLink.setTag(null);
        this.llProjectShutdown.setTag(null);
        this.llPushSetting.setTag(null);
        this.llTeamFilterSetting.setTag(null);
        this.llViewModeSetting.setTag(null);
        // The root is slot 0 and is kept in this class rather than passed to the parent.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers the toolbar as a child of this binding so that its rebinding is coordinated
        // with this one.
        setContainedBinding(this.simpleToolbar);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mProjectInviteSettingCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        // Each listener holds this binding plus a source id that it passes back to
        // _internalCallbackOnClick; the 21 ids are distinct, for example mProjectDeleteCallback
        // uses 21 and so lands in case 21.
        mMenuProjectNoteCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mProjectHideCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 16);
        mViewModeSettingCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 12);
        mProjectShutdownCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 20);
        mProjectAuthorSettingCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        mProjectExitCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 17);
        mMenuProjectVideoMeetingCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mMenuCategorySettingCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 13);
        mJoinParticipantCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mProjectDeleteCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 21);
        mMenuTodoCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        mProjectEditCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 18);
        mProjectParticipantCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mAlarmListSettingCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 14);
        mTeamFilterSettingCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        mProjectPublicLinkCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 19);
        mMenuRoutineCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        mPushSettingCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 15);
        mMenuProjectChattingCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mProjectColorSettingCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
        // Replaces the initial -1 with 0x4, so the first executeBindings pass attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The assignment drops any pending 0x1 or 0x2 bit. executeBindings tests only 0x4, so the
        // shown code loses nothing by this.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so its own bindings run again when executeBindingsOn
        // reaches it.
        simpleToolbar.invalidateAll();
        // Schedules executeBindings instead of running it immediately, so several invalidations in
        // a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock. The toolbar is asked after the lock is released,
        // so either source of pending work makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id for the fragment. Any other id returns false so the caller knows
        // the variable was not taken, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment Fragment) {
        // The field is written outside the lock. The click handlers copy it into a local before
        // use, so the null check and the call see the same reference.
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings never tests 0x2 because listeners read mFragment at click time. The
            // bit still makes hasPendingBindings report true until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers registered for property 16 that the fragment changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so that lifecycle-aware data inside it follows
        // this screen.
        this.simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the toolbar. Any other id reports that nothing
        // changed.
        switch (localFieldId) {
            case 0 :
                return onToolbarFieldChange((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarFieldChange(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding toolbarBinding, int fieldId) {
        // Only field id 0 marks bit 0x1, and returning true reports that the change needs a
        // rebind. Other field ids return false and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so bits set by another thread during
        // the binding work stay for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x4 comes only from invalidateAll, so listeners are attached on the first pass and
        // after each full invalidation. For example, if setFragment alone left dirtyFlags at 0x2,
        // then 0x2 & 0x4 is 0 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llAlarmListSetting.setOnClickListener(mAlarmListSettingCallback);
            this.llJoinParticipant.setOnClickListener(mJoinParticipantCallback);
            this.llMenuCategorySetting.setOnClickListener(mMenuCategorySettingCallback);
            this.llMenuProjectChatting.setOnClickListener(mMenuProjectChattingCallback);
            this.llMenuProjectNote.setOnClickListener(mMenuProjectNoteCallback);
            this.llMenuProjectVideoMeeting.setOnClickListener(mMenuProjectVideoMeetingCallback);
            this.llMenuRoutine.setOnClickListener(mMenuRoutineCallback);
            this.llMenuTodo.setOnClickListener(mMenuTodoCallback);
            this.llProjectAuthorSetting.setOnClickListener(mProjectAuthorSettingCallback);
            this.llProjectColorSetting.setOnClickListener(mProjectColorSettingCallback);
            this.llProjectDelete.setOnClickListener(mProjectDeleteCallback);
            this.llProjectEdit.setOnClickListener(mProjectEditCallback);
            this.llProjectExit.setOnClickListener(mProjectExitCallback);
            this.llProjectHide.setOnClickListener(mProjectHideCallback);
            this.llProjectInviteSetting.setOnClickListener(mProjectInviteSettingCallback);
            this.llProjectParticipant.setOnClickListener(mProjectParticipantCallback);
            this.llProjectPublicLink.setOnClickListener(mProjectPublicLinkCallback);
            this.llProjectShutdown.setOnClickListener(mProjectShutdownCallback);
            this.llPushSetting.setOnClickListener(mPushSettingCallback);
            this.llTeamFilterSetting.setOnClickListener(mTeamFilterSettingCallback);
            this.llViewModeSetting.setOnClickListener(mViewModeSettingCallback);
        }
        // The toolbar's pending bindings run on every pass, whatever bits this binding had.
        executeBindingsOn(simpleToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor, and all 21 cases behave the
        // same way. An id outside 1 to 21 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                // If no fragment is set, or it was set to null, the click is silently dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // The clicked view is passed through unchanged, so the fragment has to tell
                    // the 21 sources apart from the view itself.
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Same null-guarded forwarding, here for the listener created with id 2.
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Id 4 belongs to mMenuProjectNoteCallback. Because mFragment is read at click
                    // time, a fragment set after binding is used without reattaching anything.
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Id 8 belongs to mProjectInviteSettingCallback, and the guard and forwarding
                    // match every other case.
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Id 12 belongs to mViewModeSettingCallback. A null fragment here ends the
                    // click without error.
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Id 16 belongs to mProjectHideCallback. This case id is unrelated to the
                    // variable id 16 used by setVariable.
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Id 20 belongs to mProjectShutdownCallback, and the clicked view goes to the
                    // fragment unchanged.
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Id 21 is the highest id assigned, and it belongs to mProjectDeleteCallback.
                    // Adding a listener means giving it a new id and a matching case here.
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
