/*
 * Empty marker class with no fields and no declared superclass.
 */
package com.elnovo.voice.event;

public class GroupChatEvent {
}
