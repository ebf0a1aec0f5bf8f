/*
 * Top of the message model: each item carries a context string, a custom string and three lists
 * holding ChatBotLine lines, generic entries and quick replies. Lines nest downward as line, card,
 * content, then buttons and options. Walking a message therefore means null-checking each list
 * level.
 */
package core.model;

import java.io.Serializable;
import java.util.ArrayList;

/*
* 챗봇 메시지 수신 or 전송시 데이터 항목
* */
public class ChatBotMessageItem implements Serializable {
    private String context;
    /**
     * All three lists stay null until their setters run, and the setters keep the caller's
     * reference rather than copying it.
     */
    private ArrayList<ChatBotLine> lines;
    private ArrayList<ChatBotGeneric> generic;
    private ArrayList<ChatBotQuickReply> quickReplies;
    private String custom;

    public String getContext() {
        return context;
    }

    public  String getCustom() {
        return custom;
    }

    public ArrayList<ChatBotGeneric> getGeneric() {
        return generic;
    }

    public ArrayList<ChatBotLine> getLines() {
        return lines;
    }

    public ArrayList<ChatBotQuickReply> getQuickReplies() {
        return quickReplies;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public void setGeneric(ArrayList<ChatBotGeneric> generic) {
        this.generic = generic;
    }

    public void setLines(ArrayList<ChatBotLine> lines) {
        this.lines = lines;
    }

    public void setQuickReplies(ArrayList<ChatBotQuickReply> quickReplies) {
        this.quickReplies = quickReplies;
    }
}
