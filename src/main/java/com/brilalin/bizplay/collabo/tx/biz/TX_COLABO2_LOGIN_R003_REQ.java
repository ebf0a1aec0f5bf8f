/*
 * Builds the COLABO2_LOGIN_R003 request. The constructor registers each request field into a fresh
 * TxRecord, records its index in a final int, then calls initSendMessage. The setters then fill
 * mSendMessage one field at a time, each handing mLayout, its index and the value to
 * MapFieldWriter.writeValue. The char-array setPWD is the exception: it bypasses that writer and
 * puts the array straight into mSendMessage under the field's id from the layout.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_LOGIN_R003_REQ extends TxMessage {
    /**
     * Public so callers can name the transaction code without an instance; the constructor copies
     * it into mTxNo.
     */
    public static final String TXNO = "COLABO2_LOGIN_R003";

    /**
     * Final instance indexes are each assigned exactly once, in the constructor. Unlike static
     * indexes, building another request cannot change them.
     */
    public final int idGbIndex;
    public final int userIdIndex;
    public final int userNmIndex;
    public final int pwdIndex;
    public final int prflPhtgIndex;
    public final int emailIndex;
    public final int subDomIndex;
    public final int cmpnCdIndex;
    public final int duidIndex;
    public final int duidNmIndex;
    public final int encryptYnIndex;
    public final int apprYnIndex;
    public final int kidIndex;
    public final int tokenIndex;


    public final int appIdIndex;
    public final int otpIndex;
    public final int authTypeIndex;


    public TX_COLABO2_LOGIN_R003_REQ(Activity atvt, String txNo) throws Exception {
        // mTxNo always takes TXNO; the txNo parameter only reaches initSendMessage.
        mTxNo = TXNO;

        mLayout = new TxRecord();
        idGbIndex = LayoutFields.addField("ID_GB", "\uad6c\ubd84", mLayout);
        userIdIndex = LayoutFields.addField("USER_ID", "\uc0ac\uc6a9\uc790ID (\uc774\uba54\uc77c)", mLayout);
        userNmIndex = LayoutFields.addField("USER_NM", "\uc0ac\uc6a9\uc790\uba85", mLayout);
        pwdIndex = LayoutFields.addField("PWD", "\ube44\ubc00\ubc88\ud638", mLayout);
        prflPhtgIndex = LayoutFields.addField("PRFL_PHTG", "\ud504\ub85c\ud544 \uc0ac\uc9c4 \uacbd\ub85c", mLayout);

        // The EMAIL field is separate from USER_ID, which has its own index and setter.
        emailIndex = LayoutFields.addField("EMAIL", "\uce74\uce74\uc624\ud1a1 \uc0ac\uc6a9\uc790 \uc774\uba54\uc77c", mLayout);

        subDomIndex = LayoutFields.addField("SUB_DOM", "\uc11c\ube0c \ub3c4\uba54\uc778", mLayout);
        cmpnCdIndex = LayoutFields.addField("CMPN_CD", "\ud68c\uc0ac\ucf54\ub4dc", mLayout);
        duidIndex = LayoutFields.addField("DUID", "\uae30\uae30\uc815\ubcf4", mLayout);
        duidNmIndex = LayoutFields.addField("DUID_NM", "\uae30\uae30\uc815\ubcf4\uba85", mLayout);

        encryptYnIndex = LayoutFields.addField("ENCRYPT_YN", "\uc554\ud638\ud654 \uc5ec\ubd80", mLayout);
        apprYnIndex = LayoutFields.addField("APPR_YN", "\ubcf4\uc548\uc11c\uc57d\uc11c \ud655\uc778\uc5ec\ubd80", mLayout);
        // The layout describes KID as the key id for the current RSA key pair. TOKEN, registered
        // right after, is described as encrypted auth info.
        kidIndex = LayoutFields.addField("KID", "Key ID for the current RSA KeyPair", mLayout);
        tokenIndex = LayoutFields.addField("TOKEN", "ENCRYPTED_AUTH_INFO", mLayout);

        appIdIndex = LayoutFields.addField("APP_ID", "APP_ID", mLayout);
        otpIndex = LayoutFields.addField("OTP", "OTP", mLayout);

        authTypeIndex = LayoutFields.addField("AUTH_TYPE", "\uc778\uc99d \ud0c0\uc785", mLayout);

        // Called last, so the complete field list is in mLayout before the base class sets up the
        // outgoing message.
        super.initSendMessage(atvt, txNo);
    }


    /**
     * Every String setter follows this pattern: look up the field by its stored index and let
     * MapFieldWriter write the value. What happens on a null or empty value is decided by that
     * writer, not here.
     */
    public void setAPPR_YN(String apprYn) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, apprYnIndex, mSendMessage, apprYn);
    }

    public void setAPP_ID(String appId) throws Exception{
        MapFieldWriter.writeValue(mLayout, appIdIndex, mSendMessage, appId);
    }

    /**
     * Unlike the other setters, this one declares no checked exceptions.
     */
    public void setAUTH_TYPE(String authType) {
        MapFieldWriter.writeValue(mLayout, authTypeIndex, mSendMessage, authType);
    }

    public void setCMPN_CD(String cmpnCd) throws Exception{
        MapFieldWriter.writeValue(mLayout, cmpnCdIndex, mSendMessage, cmpnCd);
    }

    public void setDUID(String duid) throws Exception{
        MapFieldWriter.writeValue(mLayout, duidIndex, mSendMessage, duid);
    }

    public void setDUID_NM(String duidNm) throws Exception{
        MapFieldWriter.writeValue(mLayout, duidNmIndex, mSendMessage, duidNm);
    }

    public void setENCRYPT_YN(String encryptYn) throws Exception {

        MapFieldWriter.writeValue(mLayout, encryptYnIndex, mSendMessage, encryptYn);
    }

    public void setIDGB(String id) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, idGbIndex, mSendMessage, id);
    }

    public void setKID(String kid) throws Exception{
        MapFieldWriter.writeValue(mLayout, kidIndex, mSendMessage, kid);
    }

    public void setOTP(String optStr) throws Exception {
        MapFieldWriter.writeValue(mLayout, otpIndex, mSendMessage, optStr);
    }

    public void setPRFL_PHTG(String prflPhtg) throws JSONException, Exception {

        MapFieldWriter.writeValue(mLayout, prflPhtgIndex, mSendMessage, prflPhtg);
    }

    /**
     * Writes the password as a String through MapFieldWriter; the char-array overload below stores
     * the value directly instead.
     */
    public void setPWD(String pwd) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, pwdIndex, mSendMessage, pwd);
    }

    public void setSUB_DOM(String subDom) throws Exception{
        MapFieldWriter.writeValue(mLayout, subDomIndex, mSendMessage, subDom);
    }

    public void setTOKEN(String token) throws Exception{
        MapFieldWriter.writeValue(mLayout, tokenIndex, mSendMessage, token);
    }

    public void setUSERID(String id) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, id);
    }

    /**
     * The method name and field name differ: this writes the EMAIL field, not USER_ID.
     */
    public void setUSER_EMAIL(String userEml) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, emailIndex, mSendMessage, userEml);
    }


    /**
     * Despite the parameter name, the value is stored in the USER_NM field.
     */
    public void setUSER_NM(String userId) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userNmIndex, mSendMessage, userId);
    }


    // Puts the raw char array under the PWD field id instead of a String value
    public void setPWD(char with32ByteCharCodeString[]) throws JSONException, Exception{
        // This overloads setPWD. Which version runs is chosen at compile time from the argument
        // type, String or char[]. The field id is read from mLayout at each call.
        mSendMessage.put(mLayout.getField(pwdIndex).getId(), with32ByteCharCodeString);
    }
}
