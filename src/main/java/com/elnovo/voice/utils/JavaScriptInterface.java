package com.elnovo.voice.utils;

/**
 * The object the room's web dialogs hand to their pages as "JavaScriptInterface"; the pages call
 * nothing on it yet.
 */
public class JavaScriptInterface {
}
