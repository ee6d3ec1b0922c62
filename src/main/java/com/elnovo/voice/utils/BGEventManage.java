/*
 * Forwards any object to the default EventBus, where the subscribers for its type receive it.
 */
package com.elnovo.voice.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts an event to the app's event bus.
 */
public class BGEventManage {

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
