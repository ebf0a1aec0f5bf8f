package core.model;

import java.io.Serializable;

/**
 * One choice of a chatbot select form: the key is sent back, the value is shown.
 */
public class ChatBotOptions implements Serializable {
    /**
     * Nothing here assigns these, so both stay null unless filled reflectively.
     */
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
