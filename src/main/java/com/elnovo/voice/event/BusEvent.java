/*
 * Holds a type code and an optional payload; both are final once built.
 */
package com.elnovo.voice.event;

/**
 * An event bus message: its type and what it carries.
 */
public class BusEvent {
    public final int TYPE;
    public final Object message;

    public BusEvent(int TYPE) {
        // A null argument picks the String overload as the more specific one; message stays null.
        this(TYPE, null);
    }

    public BusEvent(int TYPE, String message) {
        this.TYPE = TYPE;
        this.message = message;
    }

    public BusEvent(int TYPE, Object message) {
        this.TYPE = TYPE;
        this.message = message;
    }
}
