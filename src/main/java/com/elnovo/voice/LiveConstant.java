package com.elnovo.voice;

/**
 * Constants shared by the room and upload code.
 */
public class LiveConstant {
    /** Folder of the upload store that user pictures go to. */
    public static final String IMG_DIR = "image";
    /** Folder of the upload store that voice messages go to. */
    public static final String VOICE_DIR = "voice";
}
