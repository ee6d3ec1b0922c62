/*
 * Empty BaseEvent subclass: the class itself is the whole message.
 */
package com.elnovo.voice.event;

public class CuckooCashEvent extends BaseEvent {
}
