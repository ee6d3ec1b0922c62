/*
 * A mutable holder for one flag, set through the constructor or setSelect. The no-argument form
 * leaves it false.
 */
package com.elnovo.voice.event;

/**
 * Posted when the contacts filter changes: select is whether only users of the other sex are shown.
 */
public class ContactFilterEvent {
    public ContactFilterEvent() {
    }
    public ContactFilterEvent(boolean select) {
        this.select = select;
    }
    public boolean isSelect() {
        return select;
    }
    private boolean select;

    public void setSelect(boolean select) {
        this.select = select;
    }
}
