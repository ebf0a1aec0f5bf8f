/*
 * Holds one list of ChatBotCard objects; the list is null until setCards stores the caller's
 * reference, which getCards then returns unchanged.
 */
package core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ChatBotLine implements Serializable {
    private ArrayList<ChatBotCard> cards;

    public ArrayList<ChatBotCard> getCards() {
        return cards;
    }

    public void setCards(ArrayList<ChatBotCard> cards) {
        this.cards = cards;
    }
}
