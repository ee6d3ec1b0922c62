/*
 * BusEvent subtype whose constructors forward an int type and an optional string or object message
 * to BusEvent.
 */
package com.elnovo.voice.event;

public class VoiceRecordEvent extends BusEvent {

    public VoiceRecordEvent(int TYPE) {
        super(TYPE);
    }

    public VoiceRecordEvent(int TYPE, String message) {
        super(TYPE, message);
    }

    public VoiceRecordEvent(int TYPE, Object message) {
        super(TYPE, message);
    }
}
