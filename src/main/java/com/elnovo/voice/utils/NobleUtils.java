/*
 * Looks for a privilege id, compared as a string, in the user's list. A null list or a missing id
 * gives "". For example, ["1"] colours only the name and ["1","2"] colours both, each with the
 * same noble colour.
 */
package com.elnovo.voice.utils;

import java.util.List;

/**
 * Colours that a noble's privileges give: privilege 1 colours the nickname, privilege 2 the chat
 * text. An empty answer means the default colour.
 */
public class NobleUtils {
    public static final String PRIVILEGE_NAME_COLOR = "1";
    public static final String PRIVILEGE_TEXT_COLOR = "2";
    private static final String NOBLE_COLOR = "#FFC107";

    public static String getNameColor(List<String> privilegeIds) {
        return privilegeIds != null && privilegeIds.contains(PRIVILEGE_NAME_COLOR) ? NOBLE_COLOR : "";
    }

    public static String getListTextColor(List<String> privilegeIds) {
        return privilegeIds != null && privilegeIds.contains(PRIVILEGE_TEXT_COLOR) ? NOBLE_COLOR : "";
    }
}
