/*
 * Holds the values of one push notification as public string fields. Each field starts as an empty
 * string, so a field that is never assigned reads as "" rather than null. toString renders the
 * object as a single readable line.
 */
package com.brilalin.bizplay.collabo.comm.fcm.item;

public class PushMessage {
    /**
     * Callers read and write these fields directly, with no accessors or checks. Number-like
     * values such as the badges, _ttl and the serial numbers stay as text, and the reader must
     * parse them.
     */
    public String _d = "";
    public String _relation_key	= "";
    public String _c = "";
    public String _badge = "";
    public String _show_yn = "";
    public String _send_dttm = "";
    public String _room_srno = "";
    public String _chat_badge = "";
    public String _letter_srno = "";
    public String _letter_badge = "";
    public String _sound = "";
    public String _mail_id = "";
    public String _mail_change_key = "";
    public String _subscription_id = "";
    public String _move_url = "";
    public String _ttl = "";
    public String _mail_account	= "";
    public String _room_chat_nm	= "";
    public String _noti_gb = "";
    public String _send_flnm = "";
    public String _colabo_srno = "";

    @Override
    public String toString() {
        // Builds comma-separated name='value' pairs in declaration order, from _d through
        // _room_chat_nm, wrapped in PushMessage{...}. For example, an object with only _badge set
        // to 3 prints _d='', ..., _badge='3', and so on with empty values.
        return "PushMessage{" +
                "_d='" + _d + '\'' +
                ", _relation_key='" + _relation_key + '\'' +
                ", _c='" + _c + '\'' +
                ", _badge='" + _badge + '\'' +
                ", _show_yn='" + _show_yn + '\'' +
                ", _send_dttm='" + _send_dttm + '\'' +
                ", _room_srno='" + _room_srno + '\'' +
                ", _chat_badge='" + _chat_badge + '\'' +
                ", _letter_srno='" + _letter_srno + '\'' +
                ", _letter_badge='" + _letter_badge + '\'' +
                ", _sound='" + _sound + '\'' +
                ", _mail_id='" + _mail_id + '\'' +
                ", _mail_change_key='" + _mail_change_key + '\'' +
                ", _subscription_id='" + _subscription_id + '\'' +
                ", _move_url='" + _move_url + '\'' +
                ", _ttl='" + _ttl + '\'' +
                ", _mail_account='" + _mail_account + '\'' +
                ", _room_chat_nm='" + _room_chat_nm + '\'' +
                '}';
    }
}
