/*
 * Maps a state code to a drawable resource id; for example, 1 gives the online dot, and 0 or 2
 * give the offline one.
 */
package com.elnovo.voice.helper;

import com.elnovo.voice.R;

/**
 * Pictures chosen by state.
 */
public class SelectResHelper {

    /** The dot of a user's online state: 1 online, else offline. */
    public static int getOnLineRes(int isOnline) {
        return isOnline == 1 ? R.mipmap.ic_online : R.mipmap.ic_offline;
    }
}
