/*
 * Shows the project behind an invitation key and offers a start button. onCreate reads the key
 * from TemporaryDataHolder; if it is present, it sends COLABO2_INVT_R001 with that key. msgTrRecv
 * renders the reply: the inviter's profile image, the project title, the inviter's tinted name and
 * the member count. Pressing the start button opens Walkthroughs and finishes this activity.
 */
package com.brilalin.bizplay.collabo.invitation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ViewExtensionsKt;
import com.brilalin.bizplay.collabo.Walkthroughs;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.databinding.LoginByInviteBinding;
import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R001_RES;
import com.brilalin.sws.comm.tran.BizInterface;

import core.data.pref.BizPref;

public class LoginByInvite extends BaseActivity implements BizInterface, View.OnClickListener {
    public ComTran comTran;
    /**
     * Overwritten in onCreate with the key from TemporaryDataHolder, which may be null.
     */
    public String invitationKey = "";
    public LoginByInviteBinding binding;

    @Override
    public void msgTrCancel(String trcode) {

    }

    @Override
    public void msgTrError(String trcode) throws Exception {

    }

    /**
     * Left empty because onCreate builds and sends its request directly.
     */
    @Override
    public void msgTrSend(String trcode) {

    }

    @Override
    public void msgTrRecv(String trcode, Object o) {
        try {
            // Only the invitation lookup is handled; replies for other codes are ignored.
            if (trcode.equals("COLABO2_INVT_R001")) {
                TX_COLABO2_INVT_R001_RES res = new TX_COLABO2_INVT_R001_RES(this, o, trcode);

                binding.ivProjectUserImg.setProfile(res.getPRFL_PHTG());
                binding.tvProjectTitle.setText(res.getTTL());

                SpannableString name = new SpannableString(res.getFLNM());
                name.setSpan(new ForegroundColorSpan(Color.parseColor("#6449FC")), 0, res.getFLNM().length(), 0);
                binding.tvProjectUserName.setText(name);

                // An empty count string leaves tvProjectInfo unchanged.
                if (!"".equals(res.getSENDIENCE_CNT())) {
                    ViewExtensionsKt.pluralFormat(binding.tvProjectInfo, R.string.HOME_A_088, R.string.HOME_A_088_S, res.getSENDIENCE_CNT());
                }
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(this, "오류가 발생하였습니다", e);
        }
    }

    @Override
    public void onClick(View v) {
        // btn_DoStart is the only view this listener is attached to, and other ids do nothing.
        if (v.getId() == R.id.btn_DoStart) {
            startActivity(new Intent(this, Walkthroughs.class));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            binding = LoginByInviteBinding.inflate(getLayoutInflater());
            View view = binding.getRoot();
            setContentView(view);

            findViewById(R.id.btn_DoStart).setOnClickListener(this);

            comTran = new ComTran(this, this);

            invitationKey = TemporaryDataHolder.INSTANCE.getInvitationKeyOfProject();

            // A null or empty key sends no request, so the screen keeps its layout defaults.
            if (invitationKey != null && !"".equals(invitationKey)) {
                TX_COLABO2_INVT_R001_REQ req = new TX_COLABO2_INVT_R001_REQ(this, "COLABO2_INVT_R001");

                req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this));
                req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
                req.setINVT_KEY(invitationKey);

                // Unlike the fragment, this sends only the invite key, with no collabo serial or
                // inviting user id.
                comTran.msgTrSend("COLABO2_INVT_R001",
                                  req.getSendMessage(),
                                  Boolean.TRUE);
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(this, "오류가 발생하였습니다", e);
        }
    }
}
