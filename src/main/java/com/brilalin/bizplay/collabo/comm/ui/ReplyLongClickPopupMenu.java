/*
 * Builds and shows a list dialog of actions for a long-pressed item. Callers construct it with the
 * activity, the text to copy, deploy settings and a listener, set the flags with
 * setVisibleOptionMenu, then call show. show turns flags and deploy settings into localized
 * labels; a tap is mapped back by comparing label text, with copy handled here and every other
 * action sent to the listener as a MenuKind.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.MessageHelper;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;

import core.conf.Conf;

import java.util.ArrayList;
import java.util.List;

/**
 * 답글 롱 클릭 메뉴
 */
public class ReplyLongClickPopupMenu {
    public Activity activity;

    /**
     * Defaults if setVisibleOptionMenu is never called: only copy is enabled and the item counts
     * as a post, so show offers at most copy and report.
     */
    public boolean canModify = false;
    public boolean canDelete = false;
    public boolean hasText = false;
    public boolean canCopy = true;
    public boolean isPost = true;
    public boolean isReply = false;

    public boolean pinVisible = false;
    public boolean isPinned = false;

    public SpannableStringBuilder copyText;
    /**
     * May be stored as null, but taps on modify, delete, report or pin call it, so it must be set
     * whenever those items can appear.
     */
    public onPopuMenuListener listener = null;

    /**
     * Must be non-null before show, which reads the copy-prevent and content-report values from
     * it.
     */
    public FUNC_DEPLOY_LIST deployList;

    public ReplyLongClickPopupMenu(@NonNull Activity activity,
                                   @NonNull SpannableStringBuilder copyText,
                                   FUNC_DEPLOY_LIST funcDeployList,
                                   onPopuMenuListener listener){
        this.activity = activity;
        this.copyText = copyText;
        this.listener = listener;
        this.deployList = funcDeployList;
    }

    /**
     * Only overwrites the flags, with checkPost going to isPost; nothing is shown until show is
     * called.
     */
    public void setVisibleOptionMenu(boolean canModify, boolean canDelete, boolean canCopy, boolean checkPost, boolean isReply, boolean hasText, boolean pinVisible, boolean isPinned){
        this.canModify = canModify;
        this.canDelete = canDelete;
        this.canCopy = canCopy;
        this.hasText = hasText;
        this.isPost = checkPost;
        this.isReply = isReply;
        this.pinVisible = pinVisible;
        this.isPinned = isPinned;
    }

    public void show(){
        List<CharSequence> itemsList = new ArrayList<>();

//      복사 방지 값이 공백일 경우 복사 허용
        String copyPrevent = this.deployList.getMOBILE_COPY_PREVENT();

        // Posts and non-posts use different label resources; non-post copy also needs hasText.
        if(isPost){
            if(canModify) itemsList.add(activity.getString(R.string.POSTDETAIL_A_021));
            if(canDelete) itemsList.add(activity.getString(R.string.POSTDETAIL_A_022));
            if(canCopy && !Conf.IS_BGF && TextUtils.isEmpty(copyPrevent)) itemsList.add(activity.getString(R.string.POSTDETAIL_A_024));
        }else{
            // Example: a reply with canModify, hasText and canCopy set, copying allowed and no
            // report or pin gives rows POSTDETAIL_A_155 and CHAT_A_069; tapping row 1 copies.
            if(isReply){
                if(canModify) itemsList.add(activity.getString(R.string.POSTDETAIL_A_155));
                if(canDelete) itemsList.add(activity.getString(R.string.POSTDETAIL_A_156));
            }else{
                if(canModify) itemsList.add(activity.getString(R.string.POSTDETAIL_A_095));
                if(canDelete) itemsList.add(activity.getString(R.string.POSTDETAIL_A_096));
            }

            // Copy needs canCopy, Conf.IS_BGF false and a null or empty copy-prevent value.
            if(hasText && canCopy && !Conf.IS_BGF && TextUtils.isEmpty(copyPrevent)) itemsList.add(activity.getString(R.string.CHAT_A_069));
        }

        // Added for posts and non-posts alike whenever the content-report value is non-empty.
        if (!TextUtils.isEmpty(this.deployList.getUGC_REPORT())) {
            itemsList.add(activity.getString(R.string.POSTDETAIL_A_GKT_001)); // 컨텐츠 신고
        }

        // Only one pin label is added: unpin when already pinned, otherwise pin.
        if(pinVisible){
            if(isPinned){
                itemsList.add(activity.getString(R.string.PRJCREATE_A_POSCO_005));
            }else{
                itemsList.add(activity.getString(R.string.PRJCREATE_A_POSCO_004));
            }
        }

        CharSequence[] items = itemsList.toArray(new CharSequence[0]);
        final int itemsSize = items.length;
        // With no items, no dialog is shown at all.
        if(itemsSize == 0) return;

        AlertDialog.Builder ad = new AlertDialog.Builder(activity);

        ad.setTitle("");
        ad.setItems(items,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                // items.length always equals itemsSize, so index equals which; tapping the second
                // row gives index 1.
                int index = items.length + which - itemsSize;
                // Labels are compared in branch order, so the first branch whose label matches
                // decides the action.
                if (activity.getString(R.string.POSTDETAIL_A_021).equals(items[index])
                                  || activity.getString(R.string.POSTDETAIL_A_095).equals(items[index])
                                  || activity.getString(R.string.POSTDETAIL_A_155).equals(items[index])) {
//        			팝업리스너 콜백 처리
                    listener.onPopuMenuClick(MenuKind.MENU_MODIFY);

                } else if (activity.getString(R.string.POSTDETAIL_A_022).equals(items[index])
                        || activity.getString(R.string.POSTDETAIL_A_096).equals(items[index])
                        || activity.getString(R.string.POSTDETAIL_A_156).equals(items[index])) {
//        			팝업리스너 콜백 처리
                    listener.onPopuMenuClick(MenuKind.MENU_DELETE);

                }else if (activity.getString(R.string.POSTDETAIL_A_024).equals(items[index])
                                  || activity.getString(R.string.POSTDETAIL_A_097).equals(items[index])
                                  || activity.getString(R.string.CHAT_A_069).equals(items[index])) {
                    // Copy skips the listener: copyText goes to the clipboard as plain text, the
                    // dialog is dismissed and a toast is shown.
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("flow clip label", copyText);
                    clipboard.setPrimaryClip(clip);
                    di.dismiss();
                    MessageHelper.showToast(activity, R.string.POSTDETAIL_A_075, activity, Toast.LENGTH_SHORT);
                }
                else if (activity.getString(R.string.POSTDETAIL_A_GKT_001).equals(items[index])) {
                    // 컨텐츠 신고
                    listener.onPopuMenuClick(MenuKind.MENU_REPORT_CONTENT);
                }
                else if(activity.getString(R.string.PRJCREATE_A_POSCO_005).equals(items[index])){ // 팀원노트 고정해제
                    // The unpin label sends MENU_REMARK_PIN_N; the pin label below sends
                    // MENU_REMARK_PIN_Y.
                    listener.onPopuMenuClick(MenuKind.MENU_REMARK_PIN_N);

                }
                else if(activity.getString(R.string.PRJCREATE_A_POSCO_004).equals(items[index])){ // 팀원노트 고정
                    listener.onPopuMenuClick(MenuKind.MENU_REMARK_PIN_Y);

                }

            }
        });

        AlertDialog alert =  ad.show();
        // A tap outside closes the dialog without calling the listener.
        alert.setCanceledOnTouchOutside(true);
    }
    /**
     * Receives every chosen action except copy, which show handles itself.
     */
    public interface onPopuMenuListener {
        void onPopuMenuClick(MenuKind menuKind);

    }

    public enum MenuKind {
        MENU_MODIFY, MENU_DELETE, MENU_REPORT_CONTENT, MENU_REMARK_PIN_Y, MENU_REMARK_PIN_N
    }
}
