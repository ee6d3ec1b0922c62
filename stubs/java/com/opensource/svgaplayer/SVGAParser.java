/*
 * Stand-in for SVGAPlayer's parser (a renderer, not rebuilt): fetches nothing and hands back an
 * empty animation, on the main thread.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static class FileDownloader {
    }

    public SVGAParser(Context context) {
    }

    /**
     * Ignored. SVGAPlayer uses the given downloader to fetch remote files.
     */
    public void setFileDownloader(FileDownloader fileDownloader) {
    }

    public void parse(URL url, ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(new SVGAVideoEntity()));
    }

    public void parse(String assetsName, ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(new SVGAVideoEntity()));
    }
}
