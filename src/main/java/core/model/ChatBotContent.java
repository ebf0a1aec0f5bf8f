/*
 * Serializable bag of optional String fields describing one piece of card content, plus two nested
 * lists of ChatBotButton and ChatBotOptions entries. All accessors are plain getters and setters
 * with no conversion or checks, so every value, including sizes, flags and times, is kept as raw
 * text. Five fields carry Gson @SerializedName annotations that tie them to snake_case JSON keys;
 * the rest follow Gson's field naming policy. ChatBotCard holds these objects in its contents
 * list, its form lists and its single slots.
 */
package core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChatBotContent implements Serializable {
    /**
     * Each field starts as null, so an unset value and a value explicitly set to null cannot be
     * told apart.
     */
    private String altText;
    private String text;
    private String imageUrl;
    private String imageClickUrlPC;
    private String imageClickUrlMobile;
    private String apiKey;
    private String imageEvent;
    private String fileUrl;
    private String value;
    /**
     * value and label are independent strings; nothing links them or requires either one to be
     * present.
     */
    private String label;
    private String info;
    private String ttl;
    private String fileName;
    /**
     * fileSize is text, not a number. Nothing is parsed here, so a malformed size is stored
     * without error and must be handled by whoever reads it.
     */
    private String fileSize;
    private String messageCode;
    private String code;
    private String time;
    /**
     * The underscore is part of the Java name, so under Gson's default naming this field matches a
     * JSON key spelled select_key without an annotation. Its accessors are named getSelect_key and
     * setSelect_key to match.
     */
    private String select_key;
    private String placeholder;
    private String prefix;
    private String imageRatio;  // 이미지 가로세로 비율
    /**
     * Held as a String rather than a boolean; this class never interprets it, so any text, null
     * included, is accepted.
     */
    private String notNullYn;  // input 필수 여부
    private String component; // 컴포넌트 타입
    /**
     * The yes and no fields form three parallel pairs (text, message code and message), each
     * stored independently with no check that both halves are set.
     */
    private String yesText;
    private String noText;
    private String yesMessageCode;
    private String noMessageCode;
    /**
     * yseMessage is spelled the same in the field, getter and setter, so its unannotated JSON key
     * under default naming is yseMessage as well.
     */
    private String yseMessage;
    private String noMessage;

    @SerializedName("event_title")
    private String eventTitle;
    @SerializedName("event_time")
    private String eventTime;
    @SerializedName("notification_text")
    private String notificationText;
    @SerializedName("location_details")
    private String locationDetails;
    @SerializedName("participants_list")
    private String participantsList;

    /**
     * Both lists are null until set. The setters store the caller's list reference, so later edits
     * to that list show through this object, and the getters return the same live list.
     */
    private ArrayList<ChatBotButton> buttons;
    private ArrayList<ChatBotOptions> options;

    public String getAltText() {
        return altText;
    }

    public String getApiKey() {
        return apiKey;
    }

    public ArrayList<ChatBotButton> getButtons() {
        return buttons;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getImageEvent() {
        return imageEvent;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns null when no options were set, so callers iterating it need a null check.
     */
    public ArrayList<ChatBotOptions> getOptions() {
        return options;
    }

    public String getText() {
        return text;
    }

    public String getTtl() {
        return ttl;
    }

    public String getImageClickUrlMobile() {
        return imageClickUrlMobile;
    }

    public String getImageClickUrlPC() {
        return imageClickUrlPC;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getInfo() {
        return info;
    }

    public String getCode() {
        return code;
    }

    public String getTime() {
        return time;
    }

    public String getSelect_key() {
        return select_key;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getPrefix() {
        return prefix;
    }

    // 이미지 가로세로 비율
    public String getImageRatio() {
        return imageRatio;
    }

    // input 필수 여부
    public String getNotNullYn() {
        return notNullYn;
    }

    // 컴포넌트 타입
    public String getComponent() {
        return component;
    }

    public String getYesText() {
        return yesText;
    }

    public String getNoText() {
        return noText;
    }

    public String getYesMessageCode() {
        return yesMessageCode;
    }

    public String getNoMessageCode() {
        return noMessageCode;
    }

    public String getYseMessage() {
        return yseMessage;
    }

    public String getNoMessage() {
        return noMessage;
    }

    public String getEventTitle() { return eventTitle; }

    public String getEventTime() { return eventTime; }

    public String getNotificationText() {
        return notificationText;
    }

    public String getLocationDetails() {
        return locationDetails;
    }

    public String getParticipantsList() {
        return participantsList;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setButtons(ArrayList<ChatBotButton> buttons) {
        this.buttons = buttons;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setImageEvent(String imageEvent) {
        this.imageEvent = imageEvent;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOptions(ArrayList<ChatBotOptions> options) {
        this.options = options;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTtl(String ttl) {
        this.ttl = ttl;
    }

    public void setImageClickUrlMobile(String imageClickUrlMobile) {
        this.imageClickUrlMobile = imageClickUrlMobile;
    }

    public void setImageClickUrlPC(String imageClickUrlPC) {
        this.imageClickUrlPC = imageClickUrlPC;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setSelect_key(String select_key) {
        this.select_key = select_key;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setImageRatio(String imageRatio) {
        this.imageRatio = imageRatio;
    }

    /**
     * Stores the value as given; no normalisation of case or of empty strings happens here.
     */
    public void setNotNullYn(String notNullYn) {
        this.notNullYn = notNullYn;
    }

    // 컴포넌트 타입
    public void setComponent(String component) {
        this.component = component;
    }

    public void setYesText(String yesText) {
        this.yesText = yesText;
    }

    public void setNoText(String noText) {
        this.noText = noText;
    }

    public void setYesMessageCode(String yesMessageCode) {
        this.yesMessageCode = yesMessageCode;
    }

    public void setNoMessageCode(String noMessageCode) {
        this.noMessageCode = noMessageCode;
    }

    public void setYseMessage(String yseMessage) {
        this.yseMessage = yseMessage;
    }

    public void setNoMessage(String noMessage) {
        this.noMessage = noMessage;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public void setLocationDetails(String locationDetails) {
        this.locationDetails = locationDetails;
    }

    public void setParticipantsList(String participantsList) {
        this.participantsList = participantsList;
    }
}
