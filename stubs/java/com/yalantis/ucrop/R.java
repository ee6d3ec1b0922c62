/*
 * Stand-in for the R class of the uCrop library (bundled in the picture picker, which brings no R
 * of that name): the one id the app names through it, which the app's layouts declare.
 */
package com.yalantis.ucrop;

public final class R {
    public static final class id {
        public static final int content = com.elnovo.voice.R.id.content;
    }
}
