/*
 * Shows the permission_dialog_view layout in an AlertDialog, and ButterKnife binds its OK button
 * to dismiss. showDialog first saves a false permission-show flag in BizPref, then displays the
 * dialog.
 */
package com.brilalin.bizplay.collabo.login;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;

import core.data.pref.BizPref;

/**
 * 권한 다이얼로그
 */
public class PermissionDialog extends AlertDialog {

    public PermissionDialog(@NonNull Context context) {
        super(context);

        View view = View.inflate(context, R.layout.permission_dialog_view, null);
        setView(view);
        // Binding must come after the layout is inflated, so that the dialog_ok_btn click handler
        // can find its view.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.dialog_ok_btn)
    public void onViewClick() {
        dismiss();
    }

    public void showDialog() {
        // 권한 컨텐츠 유무 설정
        BizPref.Config.INSTANCE.putPermissionShow(getContext(), false);
        show();
    }
}
