/*
 * Serializable holder of six String fields with plain getters and setters and no logic. Its fields
 * match six of ChatBotButton's by name and type, but the two classes share no supertype, so code
 * handling both must map them separately. ChatBotMessageItem keeps these objects in its generic
 * list.
 */
package core.model;

import java.io.Serializable;

public class ChatBotGeneric implements Serializable {
    /**
     * All fields start null, and the setters accept any value, null or empty included.
     */
    private String text;
    private String message;
    private String messageCode;
    private String urlMobile;
    private String urlPC;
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

    public String getUrlMobile() {
            return urlMobile;
        }

    public String getUrlPC() {
            return urlPC;
        }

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

    public void setUrlMobile(String urlMobile) {
            this.urlMobile = urlMobile;
        }

    public void setUrlPC(String urlPC) {
            this.urlPC = urlPC;
        }

    public void setButtonEvent(String buttonEvent) { this.buttonEvent = buttonEvent; }

}
