/*
 * Serializable value holder for one button: ten String fields, each with a plain getter and setter
 * and no logic between them. Lists of these objects sit in ChatBotContent's buttons field, so a
 * button always travels inside a content item.
 */
package core.model;

import java.io.Serializable;

public class ChatBotButton implements Serializable{
    /**
     * Every field starts as null and no setter validates its argument, so unset, null and empty
     * values all read back exactly as stored.
     */
    private String text;
    private String message;
    private String messageCode;
    private String imageUrl;
    /**
     * The mobile and PC link fields are stored independently; nothing here picks one or falls back
     * to the other when one is missing.
     */
    private String urlMobile;
    private String urlPC;
    private String fileUrl;
    /**
     * reminderSrno and reminderDttm are kept as raw Strings; no parsing or format check happens in
     * this class.
     */
    private String reminderSrno;
    private String reminderDttm;
    private String buttonEvent;

    public String getText() {
        return text;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrlMobile() {
        return urlMobile;
    }

    public String getUrlPC() {
        return urlPC;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getReminderSrno() { return reminderSrno; }

    public String getReminderDttm() { return reminderDttm; }

    public String getButtonEvent() { return buttonEvent; }

    public void setText(String text) {
        this.text = text;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrlMobile(String urlMobile) {
        this.urlMobile = urlMobile;
    }

    public void setUrlPC(String urlPC) {
        this.urlPC = urlPC;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setReminderSrno(String reminderSrno) { this.reminderSrno = reminderSrno; }

    public void setReminderDttm(String reminderDttm) { this.reminderDttm = reminderDttm; }

    public void setButtonEvent(String buttonEvent) { this.buttonEvent = buttonEvent; }
}
