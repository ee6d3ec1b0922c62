/*
 * Plain constants with no fields; each names only a kind of update.
 */
package com.elnovo.voice.ui.common;

/**
 * What a voice room tells its screen to refresh: the room info, an error, the applications for a
 * mic seat, a notice, or the notice message.
 */
public enum Event {
    INFO, ERR, APPLY, NOTIFY, NOTIFY_MSG
}
