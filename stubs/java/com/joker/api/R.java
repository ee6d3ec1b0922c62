/*
 * Stand-in for the R class of the Joker permission library (not served): the one id the app names
 * through it, which the app's layouts declare.
 */
package com.joker.api;

public final class R {
    public static final class id {
        public static final int image = com.elnovo.voice.R.id.image;
    }
}
