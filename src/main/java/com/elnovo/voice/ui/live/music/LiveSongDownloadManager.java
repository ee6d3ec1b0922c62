/*
 * Downloads each song on OkHttp's own threads and streams the body to music/<id>.mp3 in the app's
 * files folder. Each step is reported by setting the song's status and progress and posting an
 * event for it. When a song finishes, its url and file path both point at the local file, and it
 * goes to the head of the shared list that getSongs returns. One instance serves the whole app.
 */
package com.elnovo.voice.ui.live.music;

import com.elnovo.voice.CuckooApplication;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads songs into the app's music folder, posting an ELiveSongDownload for each step, and
 * keeps the songs downloaded so far.
 */
public class LiveSongDownloadManager {
    private static LiveSongDownloadManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final List<LiveSongModel> songs = new ArrayList<>();

    /**
     * Synchronized so two threads asking at once cannot each create an instance.
     */
    public static synchronized LiveSongDownloadManager getInstance() {
        if (instance == null) {
            instance = new LiveSongDownloadManager();
        }
        return instance;
    }

    /** The songs downloaded so far, newest first. */
    public List<LiveSongModel> getSongs() {
        return songs;
    }

    /**
     * Posts status 1 at progress 0 before the request is made, so listeners show the song as
     * running at once.
     */
    public void addTask(LiveSongModel song) {
        song.setDown_status(1);
        post(song, 1, 0);
        File dir = new File(CuckooApplication.getInstances().getFilesDir(), "music");
        // The result of mkdirs is not checked; a folder that cannot be made shows up as a failed
        // file open below, which is caught and posted as -1.
        dir.mkdirs();
        File file = new File(dir, song.getId() + ".mp3");
        client.newCall(new Request.Builder().url(song.getUrl()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(song, -1, 0);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    // The stream and file are opened before this check, so an error status goes to
                    // the same catch as a failed read: the file is deleted and -1 is posted.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = response.body().contentLength();
                    long done = 0;
                    int percent = 0;
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // One event per percent, not one per buffer.
                        if (total > 0 && done * 100 / total > percent) {
                            // For example, with 200000 bytes and an 8192-byte read, the first read
                            // gives 8192*100/200000 = 4, so 4 is posted and 1 to 3 are skipped. An
                            // unknown length (contentLength -1) posts no progress at all.
                            percent = (int) (done * 100 / total);
                            post(song, 1, percent);
                        }
                    }
                } catch (IOException e) {
                    file.delete();
                    post(song, -1, 0);
                    return;
                }
                // Reached only when the whole body was written.
                song.setFilePath(file.getAbsolutePath());
                song.setUrl(file.getAbsolutePath());
                // Locked because downloads can finish on different threads at the same time.
                synchronized (songs) {
                    // Index 0 keeps the newest song first; downloading the same song twice lists
                    // it twice.
                    songs.add(0, song);
                }
                post(song, 2, 100);
            }
        });
    }

    private void post(LiveSongModel song, int status, int progress) {
        song.setStatus(status);
        song.setProgress(progress);
        EventBus.getDefault().post(new ELiveSongDownload(song));
    }
}
