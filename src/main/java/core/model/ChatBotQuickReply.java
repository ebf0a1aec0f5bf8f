package core.model;

import java.io.Serializable;

/**
 * One quick reply under a chatbot message. The title is shown; the message and its code are sent.
 */
public class ChatBotQuickReply implements Serializable {
    /**
     * No setter or constructor sets these fields, so each getter returns null until they are
     * filled reflectively.
     */
    private String title;
    private String message;
    private String messageCode;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageCode() {
        return messageCode;
    }
}
