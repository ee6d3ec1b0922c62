/*
 * Data-free BaseEvent subclass, usable wherever a BaseEvent is accepted, such as
 * onEventMainThread.
 */
package com.elnovo.voice.event;

public class SendGiftEvent extends BaseEvent {
}
