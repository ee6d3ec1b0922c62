/*
 * Callback contract that receives any BaseEvent through onEventMainThread.
 */
package com.elnovo.voice.event;

public interface BGEventObserver {
    void onEventMainThread(BaseEvent event);
}
