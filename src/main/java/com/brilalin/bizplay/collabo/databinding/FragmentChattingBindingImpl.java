/*
 * Connects the chat screen's views to a ChattingFragment. The constructor uses mapBindings to
 * collect the layout's views into a 92-slot array, passes them to the superclass, and builds 29
 * click callbacks; each callback comes back through _internalCallbackOnClick to one fragment
 * method. A long bitmask, guarded by synchronized(this), records pending work: invalidateAll sets
 * 0x4, setChattingFragment sets 0x2, and a change in the included voice layout binding sets 0x1.
 * executeBindings takes and clears that mask, attaches the listeners only when 0x4 is set, and
 * then always runs the included binding's pending work. Clicks read the fragment field when they
 * fire, and they do nothing while it is null.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

/**
 * Implements the callback Listener interface, so each OnClickListener built in the constructor
 * with (this, id) calls back into _internalCallbackOnClick with its id. That id is the only thing
 * that routes a click to a fragment method.
 */
public class FragmentChattingBindingImpl extends FragmentChattingBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include in the layout: the parent view sits at slot 6 (mboundView6), and
     * the included chatting_voice_layout fills slot 31. The constructor later casts slot 31 to
     * ChattingVoiceLayoutBinding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that need a field but have no tag of their own to slots 32
     * through 91 of the bindings array. The constructor casts each slot to the view type it passes
     * to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 92 here must equal the slot count passed to mapBindings in the first constructor. It
        // covers indices 0 through 91: tagged views first, the include at 31, then the id-only
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(92);
        // Arguments are the parent slot 6, the include's layout name, its target slot 31, and its
        // layout resource. The slot in the int array is where mapBindings stores the child binding
        // object rather than a plain view.
        sIncludes.setIncludes(6, 
            new String[] {"chatting_voice_layout"},
            new int[] {31},
            new int[] {R.layout.chatting_voice_layout});
        // mapBindings reads this table while walking the view tree. A view whose id is listed
        // lands in the given slot; a view that is neither tagged nor listed gets no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id layout_chatting_theme goes into slot 32, and the
        // constructor passes bindings[32] to the superclass as a ConstraintLayout.
        sViewsWithIds.put(R.id.layout_chatting_theme, 32);
        sViewsWithIds.put(R.id.iv_chatting_theme, 33);
        sViewsWithIds.put(R.id.dim_chatting_theme, 34);
        sViewsWithIds.put(R.id.dl_root_view, 35);
        sViewsWithIds.put(R.id.rl_chat_container, 36);
        sViewsWithIds.put(R.id.ll_chatting_message, 37);
        sViewsWithIds.put(R.id.cl_chatting_title, 38);
        sViewsWithIds.put(R.id.view_top_padding, 39);
        sViewsWithIds.put(R.id.rl_Back, 40);
        sViewsWithIds.put(R.id.iv_Back, 41);
        sViewsWithIds.put(R.id.iv_fold_fragment, 42);
        sViewsWithIds.put(R.id.rl_title, 43);
        sViewsWithIds.put(R.id.tv_chatting_room_name, 44);
        sViewsWithIds.put(R.id.tv_participant_count, 45);
        sViewsWithIds.put(R.id.iv_search_chatting, 46);
        sViewsWithIds.put(R.id.ll_move_project, 47);
        sViewsWithIds.put(R.id.fl_chatting_content_layout, 48);
        sViewsWithIds.put(R.id.rl_chatting, 49);
        sViewsWithIds.put(R.id.sliding_up_panel_layout, 50);
        sViewsWithIds.put(R.id.rv_chatting_list, 51);
        sViewsWithIds.put(R.id.ll_generic_menu, 52);
        sViewsWithIds.put(R.id.rv_generic_list, 53);
        sViewsWithIds.put(R.id.translate_view, 54);
        sViewsWithIds.put(R.id.chatting_notice, 55);
        sViewsWithIds.put(R.id.cv_translate_detect, 56);
        sViewsWithIds.put(R.id.translate_detect_view, 57);
        sViewsWithIds.put(R.id.iv_select_emoticon_close, 58);
        sViewsWithIds.put(R.id.iv_select_emoticon, 59);
        sViewsWithIds.put(R.id.cd_chatting_date, 60);
        sViewsWithIds.put(R.id.tv_chatting_date, 61);
        sViewsWithIds.put(R.id.fl_input_bar, 62);
        sViewsWithIds.put(R.id.cl_chatting_reply, 63);
        sViewsWithIds.put(R.id.iv_chatting_reply, 64);
        sViewsWithIds.put(R.id.tv_chatting_reply_title, 65);
        sViewsWithIds.put(R.id.tv_chatting_reply_content, 66);
        sViewsWithIds.put(R.id.ll_input_bar_body, 67);
        sViewsWithIds.put(R.id.cl_control_group, 68);
        sViewsWithIds.put(R.id.layout_left_options, 69);
        sViewsWithIds.put(R.id.cf_social_group, 70);
        sViewsWithIds.put(R.id.ll_editor, 71);
        sViewsWithIds.put(R.id.ivChatReply, 72);
        sViewsWithIds.put(R.id.tv_bomb_message_option, 73);
        sViewsWithIds.put(R.id.iv_bomb_message_tri, 74);
        sViewsWithIds.put(R.id.rv_chatting_mentions, 75);
        sViewsWithIds.put(R.id.rl_attach, 76);
        sViewsWithIds.put(R.id.ll_emoticon, 77);
        sViewsWithIds.put(R.id.rv_emoticon_list, 78);
        sViewsWithIds.put(R.id.rv_emoticon_package_list, 79);
        sViewsWithIds.put(R.id.ll_emoticon_package_list, 80);
        sViewsWithIds.put(R.id.ll_attach, 81);
        sViewsWithIds.put(R.id.rv_attach, 82);
        sViewsWithIds.put(R.id.ll_horizontal_divider1, 83);
        sViewsWithIds.put(R.id.rl_bomb_message_picker, 84);
        sViewsWithIds.put(R.id.tv_number_picker_selected_bomb_message, 85);
        sViewsWithIds.put(R.id.ll_chatting_participant_menu, 86);
        sViewsWithIds.put(R.id.cl_collect_menu, 87);
        sViewsWithIds.put(R.id.rv_participant, 88);
        sViewsWithIds.put(R.id.horizontal_divider2, 89);
        sViewsWithIds.put(R.id.rl_setting, 90);
        // 91 is the highest slot, so the array needs 92 entries. Adding another id-only view means
        // using slot 92 and raising the count both in the IncludedLayouts size and in the
        // mapBindings call.
        sViewsWithIds.put(R.id.horizontal_divider3, 91);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * TextView from slot 16. In executeBindings it gets mCallback15, which calls
     * OnSelectBombMessageOption on the fragment.
     */
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * ConstraintLayout from slot 6. It is the parent under which the included voice layout was
     * found, as the setIncludes call declares.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    /**
     * Attached to ivChattingAlarm; case 27 forwards the clicked view to onViewClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    /**
     * Attached to ivScrollToBottom; case 3 forwards the clicked view to onViewClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Attached to mboundView16; case 15 calls OnSelectBombMessageOption with the view.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    /**
     * Attached to llSearchChatting; case 1 forwards the clicked view to onViewClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to tvSeconds10; case 16 calls OnBombMessageOption10 with the view.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    /**
     * Attached to ivChattingFix; case 28 forwards the clicked view to onViewClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    /**
     * Attached to chattingPreview; case 4 forwards the clicked view to onViewClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Attached to llChatLink; case 22 calls onClickLinkCollect with no arguments.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    /**
     * Attached to ivLeftOptionFold; case 10 calls foldLeftOptions with the constant false.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    /**
     * Attached to cvInviteParticipant; case 25 calls onClickInviteParticipant with no arguments.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    /**
     * Attached to ivSend; case 13 forwards the view to the shared onViewClick, not to a method
     * used only for sending.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    /**
     * Attached to etChattingSendEditor; case 11 calls OnChatEditor with the view.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    /**
     * Attached to rlBombMessageOption; case 14 calls OnBombMessageOption with the view.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    /**
     * Attached to ivChattingRoomExit; case 26 forwards the clicked view to onViewClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback26;
    /**
     * Attached to llChatImage; case 20 calls onClickImageCollect with no arguments.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    /**
     * Attached to ivAttachFile; case 7 calls OnAttachFile with the view.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    /**
     * Attached to tvSeconds60; case 19 calls OnBombMessageOption60 with the view.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    /**
     * Attached to llChatNotice; case 23 calls onClickNoticeCollect with no arguments.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    /**
     * Attached to ivVoiceRecord; case 9 calls openVoiceRecord and does not pass the view.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    /**
     * Attached to llChatFile; case 21 calls onClickFileCollect with no arguments.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    /**
     * Attached to ivBombMessage; case 8 calls OnBombMessage with the view.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    /**
     * Attached to cvMoveProject; case 24 calls onClickMoveProject with no arguments.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    /**
     * Attached to ivRightMenu; case 2 forwards the clicked view to onViewClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to ivChattingSetting; case 29 forwards the clicked view to onViewClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback29;
    /**
     * Attached to flSelectEmoticon; case 5 forwards the clicked view to onViewClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Attached to tvSeconds15; case 17 calls OnBombMessageOption15 with the view.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    /**
     * Attached to tvSeconds30; case 18 calls OnBombMessageOption30 with the view.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    /**
     * Attached to flChattingReplyCancel; case 6 calls onClickCancelChattingReply and does not pass
     * the view.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    /**
     * Entry point for an already inflated root view. It fills the slot array and then hands it to
     * the array constructor, so both static tables must be ready before any instance is made.
     */
    public FragmentChattingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and uses the layout tags, sIncludes and
        // sViewsWithIds to put each view, or the included binding, into its numbered slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    /**
     * Builds the binding from a filled slot array. Each index cast here must agree with the slot
     * tables above, and a mismatch fails with a ClassCastException at construction.
     */
    public FragmentChattingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only local field 0, the included voice
        // layout binding, is handled in onFieldChange. The views that follow must stay in the
        // exact parameter order of the superclass constructor, which stores them in its public
        // fields.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[60]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[70]
            , (com.brilalin.bizplay.collabo.chatting.view.ChattingNoticeView) bindings[55]
            , (com.brilalin.bizplay.collabo.chatting.view.ChattingPreviewView) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.ChattingVoiceLayoutBinding) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (android.view.View) bindings[34]
            , (com.brilalin.bizplay.collabo.comm.ui.CustomDrawerLayout) bindings[35]
            , (com.linkedin.android.spyglass.ui.wrappers.ChattingEditorView) bindings[12]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[89]
            , (android.view.View) bindings[91]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[64]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[52]
            , (android.view.View) bindings[83]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[88]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[50]
            , (com.brilalin.bizplay.collabo.chatting.view.ChattingTranslateDetectView) bindings[57]
            , (com.brilalin.bizplay.collabo.chatting.view.ChattingTranslateView) bindings[54]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[39]
            );
        // Each view that had a binding tag gets that tag cleared once it is stored in a field, so
        // the marker that mapBindings used to find it no longer stays on the view.
        this.chattingPreview.setTag(null);
        // Links the included voice layout binding to this one, so its rebind requests and
        // invalidation take part in this binding's passes.
        setContainedBinding(this.chlMediaLayout);
        this.cvInviteParticipant.setTag(null);
        this.cvMoveProject.setTag(null);
        this.etChattingSendEditor.setTag(null);
        this.flChattingReplyCancel.setTag(null);
        this.flSelectEmoticon.setTag(null);
        this.ivAttachFile.setTag(null);
        this.ivBombMessage.setTag(null);
        this.ivChattingAlarm.setTag(null);
        this.ivChattingFix.setTag(null);
        this.ivChattingRoomExit.setTag(null);
        this.ivChattingSetting.setTag(null);
        this.ivEmoticon.setTag(null);
        this.ivLeftOptionFold.setTag(null);
        this.ivRightMenu.setTag(null);
        this.ivScrollToBottom.setTag(null);
        this.ivSend.setTag(null);
        this.ivVoiceRecord.setTag(null);
        this.llChatFile.setTag(null);
        this.llChatImage.setTag(null);
        this.llChatLink.setTag(null);
        this.llChatNotice.setTag(null);
        this.llSearchChatting.setTag(null);
        // The root layout in slot 0 is kept as its own field because no superclass parameter
        // receives it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 16 is also kept here, so that executeBindings can attach mCallback15 to it.
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        // Slot 6 is the parent of the include and likewise has no superclass field.
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rlBombMessageOption.setTag(null);
        this.tvSeconds10.setTag(null);
        this.tvSeconds15.setTag(null);
        this.tvSeconds30.setTag(null);
        this.tvSeconds60.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback12 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 12);
        // Every callback carries the numeric id that _internalCallbackOnClick switches on. Ids 1
        // through 29 each appear once, and the field names follow the id.
        mCallback27 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 27);
        mCallback3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 15);
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 16);
        mCallback28 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 28);
        mCallback4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 22);
        mCallback10 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        mCallback25 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 25);
        mCallback13 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 13);
        mCallback11 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
        mCallback14 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 14);
        mCallback26 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 26);
        mCallback20 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 20);
        mCallback7 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 19);
        mCallback23 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 23);
        mCallback9 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        mCallback21 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 21);
        mCallback8 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        mCallback24 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 24);
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 29);
        mCallback5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mCallback17 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 17);
        mCallback18 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 18);
        mCallback6 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        // Runs last, after every callback object exists. It sets bit 0x4, so the first
        // executeBindings pass attaches these real listener instances rather than null fields.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x4 instead of OR-ing into it. Nothing is lost this way,
     * because executeBindings tests only 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned under the same lock that executeBindings uses to read and clear the
                // mask, so a full invalidation cannot be lost partway through a pass.
                mDirtyFlags = 0x4L;
        }
        // Propagates the invalidation into the included voice layout binding before this binding's
        // own rebind is scheduled.
        chlMediaLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding has any dirty bit set or the included binding still has work,
     * so both levels count as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x1 or 0x2 alone, even though a pass run for those bits
            // attaches nothing new.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the included binding tracks its own state.
        if (chlMediaLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by a variable id. It returns whether this layout knows the id, so
     * callers can tell an ignored variable from a stored one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only id accepted. For example, setVariable(7, fragment) stores the fragment and
        // returns true, while any other id returns false and stores nothing. An object of the
        // wrong type under id 7 throws ClassCastException at the cast.
        if (7 == variableId) {
            setChattingFragment((com.brilalin.bizplay.collabo.chatting.ChattingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment that every click callback forwards to. The callbacks read this field
     * when a click fires, so a new fragment takes effect without re-attaching listeners, and null
     * turns every click into a no-op.
     */
    @Override
    public void setChattingFragment(@Nullable com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment) {
        // The field is written outside the lock; only the dirty mask is updated under
        // synchronization.
        this.mChattingFragment = ChattingFragment;
        synchronized(this) {
            // Bit 0x2 marks the fragment as changed. executeBindings does not test this bit, so
            // the rebind it triggers only runs the included binding's pass.
            mDirtyFlags |= 0x2L;
        }
        // Property id 7 matches the variable id accepted in setVariable.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included voice layout binding, so both levels observe the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chlMediaLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change notification from an observed local field. Local field 0 is the included
     * voice layout binding; any other id is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChlMediaLayout((com.brilalin.bizplay.collabo.databinding.ChattingVoiceLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A notification with field id 0 marks bit 0x1 and returns true, which signals that a rebind
     * is needed. Any other field id returns false and leaves the mask unchanged.
     */
    public final boolean onChangeChlMediaLayout(com.brilalin.bizplay.collabo.databinding.ChattingVoiceLayoutBinding ChlMediaLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending work. It first snapshots and clears the mask under the lock, so a change
     * that arrives during the pass sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. After construction the mask is 0x4, so all
        // 29 are set; after only setChattingFragment it is 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.chattingPreview.setOnClickListener(mCallback4);
            this.cvInviteParticipant.setOnClickListener(mCallback25);
            this.cvMoveProject.setOnClickListener(mCallback24);
            this.etChattingSendEditor.setOnClickListener(mCallback11);
            this.flChattingReplyCancel.setOnClickListener(mCallback6);
            this.flSelectEmoticon.setOnClickListener(mCallback5);
            this.ivAttachFile.setOnClickListener(mCallback7);
            this.ivBombMessage.setOnClickListener(mCallback8);
            this.ivChattingAlarm.setOnClickListener(mCallback27);
            this.ivChattingFix.setOnClickListener(mCallback28);
            this.ivChattingRoomExit.setOnClickListener(mCallback26);
            this.ivChattingSetting.setOnClickListener(mCallback29);
            this.ivEmoticon.setOnClickListener(mCallback12);
            this.ivLeftOptionFold.setOnClickListener(mCallback10);
            this.ivRightMenu.setOnClickListener(mCallback2);
            this.ivScrollToBottom.setOnClickListener(mCallback3);
            this.ivSend.setOnClickListener(mCallback13);
            this.ivVoiceRecord.setOnClickListener(mCallback9);
            this.llChatFile.setOnClickListener(mCallback21);
            this.llChatImage.setOnClickListener(mCallback20);
            this.llChatLink.setOnClickListener(mCallback22);
            this.llChatNotice.setOnClickListener(mCallback23);
            this.llSearchChatting.setOnClickListener(mCallback1);
            this.mboundView16.setOnClickListener(mCallback15);
            this.rlBombMessageOption.setOnClickListener(mCallback14);
            this.tvSeconds10.setOnClickListener(mCallback16);
            this.tvSeconds15.setOnClickListener(mCallback17);
            this.tvSeconds30.setOnClickListener(mCallback18);
            this.tvSeconds60.setOnClickListener(mCallback19);
        }
        // Runs on every pass, whatever bits were set, and the included binding decides from its
        // own state whether anything needs doing.
        executeBindingsOn(chlMediaLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id a callback was built with in the constructor. Ids outside 1 to 29
        // match no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                // The null check and the call below use the same local copy, so one snapshot of
                // the fragment decides whether the click is forwarded at all.
                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    // Only the clicked view is passed, so this is the only thing onViewClick
                    // receives that tells a search click apart from the other sources sharing it.
                    ChattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    // Same shared handler as case 1, reached from the right-hand menu view.
                    ChattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    ChattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    // The preview view is passed as the argument, like every onViewClick source.
                    ChattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    ChattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {


                    // Takes no argument, so the clicked view is dropped for this callback.
                    ChattingFragment.onClickCancelChattingReply();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    // The attach-file handler receives the clicked view.
                    ChattingFragment.OnAttachFile(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    ChattingFragment.OnBombMessage(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    // Opening voice recording takes no arguments.
                    ChattingFragment.openVoiceRecord();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {


                    // The false is fixed here; this callback never passes true.
                    ChattingFragment.foldLeftOptions(false);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    // The editor view itself is passed when it is tapped.
                    ChattingFragment.OnChatEditor(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    // The emoticon button handler receives the clicked view.
                    ChattingFragment.onClickEmoticonButton(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    // Send is handled by the shared onViewClick, not by a method reserved for
                    // sending.
                    ChattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    // Option row click for the timed message feature; it receives the row view.
                    ChattingFragment.OnBombMessageOption(callbackArg_0);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    // Receives the view from slot 16, mboundView16.
                    ChattingFragment.OnSelectBombMessageOption(callbackArg_0);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    // Four sibling cases, 16 through 19, each call their own method for 10, 15, 30
                    // and 60, instead of one method taking a number.
                    ChattingFragment.OnBombMessageOption10(callbackArg_0);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    ChattingFragment.OnBombMessageOption15(callbackArg_0);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    ChattingFragment.OnBombMessageOption30(callbackArg_0);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    ChattingFragment.OnBombMessageOption60(callbackArg_0);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    // The four collect handlers in cases 20 to 23 take no arguments, so they
                    // cannot see which view was clicked.
                    ChattingFragment.onClickImageCollect();
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    ChattingFragment.onClickFileCollect();
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    ChattingFragment.onClickLinkCollect();
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    ChattingFragment.onClickNoticeCollect();
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    // The move-project handler is called with no arguments.
                    ChattingFragment.onClickMoveProject();
                }
                break;
            }
            case 25: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    // The invite handler is also called with no arguments.
                    ChattingFragment.onClickInviteParticipant();
                }
                break;
            }
            case 26: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    // Cases 26 to 29 all share onViewClick, each passing its own clicked view.
                    ChattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 27: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    ChattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 28: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    ChattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 29: {
                // localize variables for thread safety
                // ChattingFragment != null
                boolean ChattingFragmentJavaLangObjectNull = false;
                // ChattingFragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment = mChattingFragment;



                ChattingFragmentJavaLangObjectNull = (ChattingFragment) != (null);
                if (ChattingFragmentJavaLangObjectNull) {




                    // Last case; any new callback id needs a matching case here as well as a field
                    // and an attachment in executeBindings.
                    ChattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chlMediaLayout
        flag 1 (0x2L): ChattingFragment
        flag 2 (0x4L): null
    flag mapping end*/
}
