/*
 * Carries an EVENT_TYPE and an SRNO string, both set once in the constructor and publicly
 * readable.
 */
package com.brilalin.bizplay.collabo.otto.event;

public class ProjectEvent {
    public EVENT_TYPE TYPE;
    public String SRNO;

    public enum EVENT_TYPE {
        PROJECT_LIST_UPDATE, PROJECT_DATA_UPDATE
    }

    public ProjectEvent(EVENT_TYPE type, String srno) {
        TYPE = type;
        SRNO = srno;
    }
}
