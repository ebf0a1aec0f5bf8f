/*
 * Serializable card that groups ChatBotContent items: a type string, an optional contents list,
 * ten single-content slots such as title, image, buttons and location, two form lists, and an int
 * screenPosition. The two form lists start empty and grow through addFormInput and addFormSelect.
 * Cards are held in ChatBotLine's cards list, so a card is one level in the line, card, content
 * nesting.
 */
package core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ChatBotCard implements Serializable {
    private String type;
    /**
     * Null until setContents is called, unlike the two form lists below, so callers that iterate
     * it must check for null first.
     */
    private ArrayList<ChatBotContent> contents;
    private ChatBotContent title;
    private ChatBotContent description;
    private ChatBotContent image;
    /**
     * buttons is a single ChatBotContent, not a list; the ChatBotButton entries themselves live in
     * that content's own buttons list.
     */
    private ChatBotContent buttons;
    private ChatBotContent formTitle;
    private ChatBotContent event;
    private ChatBotContent file;
    private ChatBotContent formSubmit;
    private ChatBotContent participants;
    private ChatBotContent location;
    /**
     * Created eagerly so that addFormSelect and addFormInput can append without a null check. No
     * setter replaces these lists, so within this class they change only by appending.
     */
    private ArrayList<ChatBotContent> formSelect = new ArrayList<>(); // select
    private ArrayList<ChatBotContent> formInput = new ArrayList<>();  // 입력 모드 input
    /**
     * Defaults to 0 and is stored as given; no range check is made, so negative values are kept.
     */
    private int screenPosition = 0;

    /**
     * Appends to the end and keeps insertion order; duplicates and null entries are accepted
     * because ArrayList allows both.
     */
    public void addFormInput(ChatBotContent single) {
        formInput.add(single);
    }
    public void addFormSelect(ChatBotContent single) {
        formSelect.add(single);
    }

    public ChatBotContent getButtons() {
        return buttons;
    }

    public ArrayList<ChatBotContent> getContents() {
        return contents;
    }

    public ChatBotContent getDescription() {
        return description;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller affect the card.
     */
    public ArrayList<ChatBotContent> getFormInput() {
        return formInput;
    }

    public ArrayList<ChatBotContent> getFormSelect() {
        return formSelect;
    }

    public ChatBotContent getFormSubmit() {
        return formSubmit;
    }

    public ChatBotContent getFormTitle() {
        return formTitle;
    }

    public ChatBotContent getImage() {
        return image;
    }

    public ChatBotContent getLocation() {
        return location;
    }

    public ChatBotContent getParticipants() {
        return participants;
    }

    public int getScreenPosition() {
        return screenPosition;
    }

    public ChatBotContent getTitle() {
        return title;
    }

    public ChatBotContent getFile() {
        return file;
    }

    public String getType() {
        return type;
    }

    public ChatBotContent getEvent() {
        return event;
    }

    public void setButtons(ChatBotContent buttons) {
        this.buttons = buttons;
    }

    public void setContents(ArrayList<ChatBotContent> contents) {
        this.contents = contents;
    }

    public void setDescription(ChatBotContent description) {
        this.description = description;
    }

    public void setFormSubmit(ChatBotContent formSubmit) {
        this.formSubmit = formSubmit;
    }

    public void setFormTitle(ChatBotContent formTitle) {
        this.formTitle = formTitle;
    }

    public void setImage(ChatBotContent image) {
        this.image = image;
    }

    public void setLocation(ChatBotContent location) {
        this.location = location;
    }

    public void setParticipants(ChatBotContent participants) {
        this.participants = participants;
    }

    public void setScreenPosition(int screenPosition) {
        this.screenPosition = screenPosition;
    }

    public void setTitle(ChatBotContent title) {
        this.title = title;
    }

    public void setFile(ChatBotContent file) {
        this.file = file;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEvent(ChatBotContent event) {
        this.event = event;
    }
}
