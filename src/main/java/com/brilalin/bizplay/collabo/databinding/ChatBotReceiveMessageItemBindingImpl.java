/*
 * Concrete binding for chat_bot_receive_message_item. The static tables describe the layout: two
 * copies of the player layout are included under the root, and 88 view ids map to array slots 3 to
 * 90. mapBindings fills a 91-entry array, and the constructor casts it into the parent's fields. A
 * dirty-flag word together with the two included bindings decides whether work is pending, and
 * invalidation, lifecycle owner and execution are each passed on to both player bindings. The
 * eight stored values are kept but applied to no view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ChatBotReceiveMessageItemBindingImpl extends ChatBotReceiveMessageItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 91 must equal the array length passed to mapBindings: slot 0 for the root, slots 1
    // and 2 for the includes, and 88 id slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(91);
    // Both includes sit inside view 0, carry the name layout_player, and land in slots 1 and 2,
    // which the constructor casts to LayoutPlayerBinding.
    sIncludes.setIncludes(0,
        new String[] {"layout_player", "layout_player"},
        new int[] {1, 2},
        new int[] {R.layout.layout_player, R.layout.layout_player});
    // Each entry maps a view id to its slot. Slots must stay unique and within 3 to 90, because
    // the constructor casts by fixed index; for example, slot 54 (rl_message_sendinfo) is cast to
    // ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_negative, 3);
    sViewsWithIds.put(R.id.btn_positive, 4);
    sViewsWithIds.put(R.id.cd_multi_image, 5);
    sViewsWithIds.put(R.id.cd_single_image, 6);
    sViewsWithIds.put(R.id.chat_receive_message_swipe_layout, 7);
    sViewsWithIds.put(R.id.chat_send_message_swipe_layout, 8);
    sViewsWithIds.put(R.id.cl_chatting_message_content, 9);
    sViewsWithIds.put(R.id.cl_chatting_reply, 10);
    sViewsWithIds.put(R.id.cl_disable_file, 11);
    sViewsWithIds.put(R.id.cl_google_message_file_content, 12);
    sViewsWithIds.put(R.id.cl_item, 13);
    sViewsWithIds.put(R.id.cl_message_text, 14);
    sViewsWithIds.put(R.id.cl_reply_emoticon_message_info, 15);
    sViewsWithIds.put(R.id.cl_reply_message_emoticon, 16);
    sViewsWithIds.put(R.id.iv_chat_bot_loading, 17);
    sViewsWithIds.put(R.id.iv_chat_receive_tail_background, 18);
    sViewsWithIds.put(R.id.iv_chat_send_tail_background, 19);
    sViewsWithIds.put(R.id.iv_chatting_reply, 20);
    sViewsWithIds.put(R.id.iv_chatting_reply_divider, 21);
    sViewsWithIds.put(R.id.iv_google_message_filetype, 22);
    sViewsWithIds.put(R.id.iv_link_image, 23);
    sViewsWithIds.put(R.id.iv_message_delivery, 24);
    sViewsWithIds.put(R.id.iv_message_emoticon_contents, 25);
    sViewsWithIds.put(R.id.iv_message_filetype, 26);
    sViewsWithIds.put(R.id.iv_message_image, 27);
    sViewsWithIds.put(R.id.iv_message_send_loading, 28);
    sViewsWithIds.put(R.id.iv_message_userphoto, 29);
    sViewsWithIds.put(R.id.iv_profile, 30);
    sViewsWithIds.put(R.id.iv_reaction_check, 31);
    sViewsWithIds.put(R.id.iv_reply_message_emoticon_contents, 32);
    sViewsWithIds.put(R.id.ll_content, 33);
    sViewsWithIds.put(R.id.ll_message_text_bomb, 34);
    sViewsWithIds.put(R.id.ll_message_text_bomb_file, 35);
    sViewsWithIds.put(R.id.ll_message_text_bomb_out, 36);
    sViewsWithIds.put(R.id.ll_message_viewall_noti, 37);
    sViewsWithIds.put(R.id.ll_notice_layout, 38);
    sViewsWithIds.put(R.id.ll_reply_emoticon_fail_message_info, 39);
    sViewsWithIds.put(R.id.ll_title, 40);
    sViewsWithIds.put(R.id.pb_message_sending, 41);
    sViewsWithIds.put(R.id.rhv_recoder, 42);
    sViewsWithIds.put(R.id.rl_chat_bot_loading, 43);
    sViewsWithIds.put(R.id.rl_disable_file, 44);
    sViewsWithIds.put(R.id.rl_failmessage_cancel, 45);
    sViewsWithIds.put(R.id.rl_failmessage_info, 46);
    sViewsWithIds.put(R.id.rl_failmessage_resend, 47);
    sViewsWithIds.put(R.id.rl_message_deleted, 48);
    sViewsWithIds.put(R.id.rl_message_emoticon, 49);
    sViewsWithIds.put(R.id.rl_message_file, 50);
    sViewsWithIds.put(R.id.rl_message_group, 51);
    sViewsWithIds.put(R.id.rl_message_image, 52);
    sViewsWithIds.put(R.id.rl_message_link, 53);
    sViewsWithIds.put(R.id.rl_message_sendinfo, 54);
    sViewsWithIds.put(R.id.rl_message_video, 55);
    sViewsWithIds.put(R.id.rl_message_viewall, 56);
    sViewsWithIds.put(R.id.rl_read_more_notice_message, 57);
    sViewsWithIds.put(R.id.rv_chat_bot_quick_reply, 58);
    sViewsWithIds.put(R.id.rv_message_reactions, 59);
    sViewsWithIds.put(R.id.tv_bomb_message_file, 60);
    sViewsWithIds.put(R.id.tv_bomb_message_out, 61);
    sViewsWithIds.put(R.id.tv_chatting_reply_content, 62);
    sViewsWithIds.put(R.id.tv_chatting_reply_title, 63);
    sViewsWithIds.put(R.id.tv_detail, 64);
    sViewsWithIds.put(R.id.tv_google_message_filedescription, 65);
    sViewsWithIds.put(R.id.tv_google_message_filename, 66);
    sViewsWithIds.put(R.id.tv_link_title, 67);
    sViewsWithIds.put(R.id.tv_link_url, 68);
    sViewsWithIds.put(R.id.tv_message_contents, 69);
    sViewsWithIds.put(R.id.tv_message_filedescription, 70);
    sViewsWithIds.put(R.id.tv_message_filename, 71);
    sViewsWithIds.put(R.id.tv_message_notread, 72);
    sViewsWithIds.put(R.id.tv_message_receivetime, 73);
    sViewsWithIds.put(R.id.tv_message_sendtime, 74);
    sViewsWithIds.put(R.id.tv_message_translation, 75);
    sViewsWithIds.put(R.id.tv_message_username, 76);
    sViewsWithIds.put(R.id.tv_message_video_date, 77);
    sViewsWithIds.put(R.id.tv_message_video_host_key, 78);
    sViewsWithIds.put(R.id.tv_message_video_id, 79);
    sViewsWithIds.put(R.id.tv_prev_message_notice, 80);
    sViewsWithIds.put(R.id.tv_reply_emoticon_message_not_read, 81);
    sViewsWithIds.put(R.id.tv_reply_emoticon_message_send_time, 82);
    sViewsWithIds.put(R.id.tv_result_msg, 83);
    sViewsWithIds.put(R.id.tv_speed, 84);
    sViewsWithIds.put(R.id.tv_user_name, 85);
    sViewsWithIds.put(R.id.tv_video_participate, 86);
    sViewsWithIds.put(R.id.tv_video_title, 87);
    sViewsWithIds.put(R.id.vp_chat_bot_carousel1, 88);
    sViewsWithIds.put(R.id.vp_chat_bot_carousel2, 89);
    sViewsWithIds.put(R.id.vp_chat_bot_carousel3, 90);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so the binding is pending until the constructor's
   * invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ChatBotReceiveMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns the 91 views and included bindings, indexed
    // by the tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
  }

  private ChatBotReceiveMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 2 as the local field count; the casts that follow run from slot 1 to slot 90, one for
    // each parent parameter in order.
    super(bindingComponent, root, 2
        , (com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding) bindings[1]
        , (com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[7]
        , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
        , (android.widget.ImageView) bindings[29]
        , (com.brilalin.bizplay.collabo.widgets.SingleProfileView) bindings[30]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.ProgressBar) bindings[41]
        , (android.view.View) bindings[42]
        , (android.widget.RelativeLayout) bindings[43]
        , (android.widget.RelativeLayout) bindings[44]
        , (android.widget.RelativeLayout) bindings[45]
        , (android.widget.RelativeLayout) bindings[46]
        , (android.widget.RelativeLayout) bindings[47]
        , (android.widget.RelativeLayout) bindings[48]
        , (android.widget.RelativeLayout) bindings[49]
        , (android.widget.RelativeLayout) bindings[50]
        , (android.widget.RelativeLayout) bindings[51]
        , (android.widget.RelativeLayout) bindings[52]
        , (android.widget.RelativeLayout) bindings[53]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
        , (android.widget.RelativeLayout) bindings[55]
        , (android.widget.RelativeLayout) bindings[56]
        , (android.widget.RelativeLayout) bindings[57]
        , (androidx.recyclerview.widget.RecyclerView) bindings[58]
        , (androidx.recyclerview.widget.RecyclerView) bindings[59]
        , (android.widget.TextView) bindings[60]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[62]
        , (android.widget.TextView) bindings[63]
        , (android.widget.TextView) bindings[64]
        , (android.widget.TextView) bindings[65]
        , (android.widget.TextView) bindings[66]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[68]
        , (com.brilalin.bizplay.collabo.comm.ui.DisableScrollTextView) bindings[69]
        , (android.widget.TextView) bindings[70]
        , (android.widget.TextView) bindings[71]
        , (android.widget.TextView) bindings[72]
        , (android.widget.TextView) bindings[73]
        , (android.widget.TextView) bindings[74]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
        , (android.widget.TextView) bindings[76]
        , (android.widget.TextView) bindings[77]
        , (android.widget.TextView) bindings[78]
        , (android.widget.TextView) bindings[79]
        , (android.widget.TextView) bindings[80]
        , (android.widget.TextView) bindings[81]
        , (android.widget.TextView) bindings[82]
        , (android.widget.TextView) bindings[83]
        , (android.widget.TextView) bindings[84]
        , (android.widget.TextView) bindings[85]
        , (android.widget.TextView) bindings[86]
        , (android.widget.TextView) bindings[87]
        , (androidx.viewpager2.widget.ViewPager2) bindings[88]
        , (androidx.viewpager2.widget.ViewPager2) bindings[89]
        , (androidx.viewpager2.widget.ViewPager2) bindings[90]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, before setRootTag stores this binding on
    // it.
    this.mboundView0.setTag(null);
    // Registering the included bindings as contained ties them to this binding, so their rebinds
    // are driven from here.
    setContainedBinding(this.playerReceiveMessage);
    setContainedBinding(this.playerSendMessage);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flag word with a single nonzero bit, dropping any other bits that were set.
      mDirtyFlags = 0x4L;
    }
    // Without these calls, a full invalidation would leave the included players' bound state
    // untouched.
    playerReceiveMessage.invalidateAll();
    playerSendMessage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when this binding's own flags are 0, a pending change in either player still makes the
    // result true.
    if (playerReceiveMessage.hasPendingBindings()) {
      return true;
    }
    if (playerSendMessage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing anything; values reach the fields only through the
    // typed setters below.
    return true;
  }

  @Override
  public void setCntsSetSrno(@Nullable Object cntsSetSrno) {
    // Only assigns the field: no dirty bit is set, no rebind is requested, and executeBindings
    // reads none of these fields.
    this.mCntsSetSrno = cntsSetSrno;
  }

  @Override
  public void setFontSize(@Nullable Object fontSize) {
    this.mFontSize = fontSize;
  }

  @Override
  public void setIsIntegratedId(@Nullable Object isIntegratedId) {
    this.mIsIntegratedId = isIntegratedId;
  }

  @Override
  public void setMode(@Nullable Object mode) {
    this.mMode = mode;
  }

  @Override
  public void setMsg(@Nullable Object msg) {
    this.mMsg = msg;
  }

  @Override
  public void setReadCount(@Nullable Object readCount) {
    this.mReadCount = readCount;
  }

  @Override
  public void setRemainTime(@Nullable Object remainTime) {
    this.mRemainTime = remainTime;
  }

  @Override
  public void setShowReadTime(@Nullable Object showReadTime) {
    this.mShowReadTime = showReadTime;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded so both included bindings use the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    playerReceiveMessage.setLifecycleOwner(lifecycleOwner);
    playerSendMessage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so a change in a watched field never marks this binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is applied to this binding's own views; the remaining work is running any pending
      // bindings of the two included players.
      mDirtyFlags = 0;
    }
    executeBindingsOn(playerReceiveMessage);
    executeBindingsOn(playerSendMessage);
  }
}
