/*
 * Reads a music file's length from its metadata and turns every failure into 0.
 */
package com.elnovo.voice.ui.live.music;

import android.media.MediaMetadataRetriever;

/**
 * Reads facts of music files on the device.
 */
public class LocalMusicUtils {

    /** The length of the music file in milliseconds, 0 when the file tells none. */
    public static double getMusicDeaution(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is a string of milliseconds, for example "215000" gives
            // 215000.0.
            return duration == null ? 0 : Double.parseDouble(duration);
        } catch (RuntimeException e) {
            // A missing or unreadable file, or a duration that is not a number, ends here as 0.
            return 0;
        } finally {
            try {
                // A failure to release is ignored so it cannot replace the value already chosen.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
