/*
 * Data-free marker class that extends only Object, so it is not a BaseEvent.
 */
package com.elnovo.voice.event;

public class LocalEvent {
}
