/*
 * Keeps one shared playlist, a position in it, a shuffled order of positions and the current song.
 * Songs play through RtcManager's audio mixing. Volume, the shuffle flag and the playing song are
 * saved in the "voice" SPUtils store, so they outlive the instance. Starting, stopping and seeking
 * post a RefreshMusicEvent on the default EventBus for views to redraw. playMusic(list, pos) has
 * to come first, because the list starts empty and getNow, next and before index into it. pause,
 * resume and stop expect a current song.
 */
package com.elnovo.voice.ui.live.service;

import android.text.TextUtils;

import com.elnovo.voice.event.RefreshMusicEvent;
import com.elnovo.voice.ui.live.music.LiveSongModel;
import com.elnovo.voice.utils.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 音乐播放管理
 */
public class MusicManager {

    private static final String LOG_TAG = "MusicManager";
    private static MusicManager mInstance;
    private List<LiveSongModel> songs = new ArrayList<>();
    /**
     * Index into songs used in sequential mode. Shuffle mode never moves it.
     */
    private int pos;
    /**
     * A permutation of 0 to songs.size()-1. It is null until the first shuffle request.
     */
    private List<Integer> randoms;
    /**
     * Index into randoms of the last shuffle pick. It starts at 0 and is stepped before use.
     */
    private int ranPos = 0;
    /**
     * Set only when startPlayBGM finds a playable song, and set to null by closeMusic. stopMusic
     * keeps the song with state -1.
     */
    private LiveSongModel currentSong;

    private MusicManager() {

    }

    public static MusicManager getInstance() {
        if (mInstance == null) {
            synchronized (MusicManager.class) {
                if (mInstance == null) {
                    mInstance = new MusicManager();
                }
            }
        }
        return mInstance;
    }

    public LiveSongModel getNow() {
        // Throws if songs is empty or pos is outside the list.
        return songs.get(pos);
    }

    /**
     * Sequential mode wraps backwards: with 5 songs, pos 0 becomes 4. Shuffle mode ignores
     * direction and takes the next shuffle entry, just as getNext does.
     */
    public LiveSongModel getBefore() {
        LiveSongModel model;
        if (getRandom()) {
            model = getRandomSong();
        } else {
            if ((pos - 1) >= 0) {
                pos--;
            } else {
                pos = songs.size() - 1;
            }
            model = songs.get(pos);
        }
        LogUtils.i(LOG_TAG, "getNext: " + model.getTitle());
        return model;
    }

    // Looks at the previous song without moving the current position
    public LiveSongModel getBeforeToCanPlay() {
        // A local copy, so pos is left as it is. In shuffle mode keepShuffle may still rebuild
        // randoms if the song count changed.
        int peekPos = pos;
        LiveSongModel model;
        if (getRandom()) {
            model = getRandomSongToCanPlay();
        } else {
            if ((peekPos - 1) >= 0) {
                peekPos--;
            } else {
                peekPos = songs.size() - 1;
            }
            model = songs.get(peekPos);
        }
        LogUtils.i(LOG_TAG, "getNext: " + model.getTitle());
        return model;
    }

    public LiveSongModel getNext() {
        LiveSongModel model;
        if (getRandom()) {
            model = getRandomSong();
            LogUtils.i(LOG_TAG, "音乐文件 随机 getNext: " + model.getTitle());
        } else {
            LogUtils.i(LOG_TAG, "音乐文件 顺序 getNext: " + pos);
            // Wraps forwards: with 5 songs, pos 4 becomes 0.
            if ((pos + 1) < songs.size()) {
                pos++;
            } else {
                pos = 0;
            }
            model = songs.get(pos);
            LogUtils.i(LOG_TAG, "音乐文件 顺序 getNext: " + model.getTitle());
        }
        return model;
    }

    // Looks at the next song without moving the current position
    public LiveSongModel getNextToCanPlay() {
        int peekPos = pos;
        LiveSongModel model;
        if (getRandom()) {
            model = getRandomSongToCanPlay();
            LogUtils.i(LOG_TAG, "音乐文件 随机 getNext: " + model.getTitle());
        } else {
            // Logs the position before it is stepped.
            LogUtils.i(LOG_TAG, "音乐文件 顺序 getNext: " + pos);
            if ((peekPos + 1) < songs.size()) {
                peekPos++;
            } else {
                peekPos = 0;
            }
            model = songs.get(peekPos);
            LogUtils.i(LOG_TAG, "音乐文件 顺序 getNext: " + model.getTitle());
        }
        return model;
    }


    /**
     * The shuffle is kept until the song count changes, so ranPos walks one fixed order.
     * Throws on an empty list.
     */
    public LiveSongModel getRandomSong() {
        keepShuffle();
        LogUtils.i(LOG_TAG, "getRandom: " + randoms.toString());
        // The step happens before the read, so the first pick is randoms[1], and randoms[0] comes
        // only after a wrap. For example, [2,0,1] with ranPos 0 plays song 0. With one song ranPos
        // stays 0. If a rebuild shrank the list, a too-large ranPos also falls back to 0.
        if ((ranPos + 1) < randoms.size()) {
            ranPos++;
        } else {
            ranPos = 0;
        }
        return songs.get(randoms.get(ranPos));
    }

    /** Shuffles the song positions again only when the song count has changed. */
    private void keepShuffle() {
        // The order is kept while the count stays the same, even if the list now holds different
        // songs. ranPos is not reset on a rebuild.
        if (randoms == null || randoms.size() != songs.size()) {
            randoms = new ArrayList<>();
            for (int i = 0; i < songs.size(); i++) {
                randoms.add(i);
            }
            Collections.shuffle(randoms);
        }
    }

    /**
     * Peeks at the same shuffle, so the song returned is the one a following getRandomSong
     * picks.
     */
    public LiveSongModel getRandomSongToCanPlay() {
        // Shadows the field, so this peek never advances it.
        int ranPos = this.ranPos;
        keepShuffle();
        int n_ranPos = ranPos + 1;
        // Uses the same wrap rule as getRandomSong, so an out-of-range ranPos also peeks index 0.
        if (n_ranPos >= randoms.size()) {
            n_ranPos = 0;
        }
        LogUtils.i("getRandom", "getRandom: " + randoms.toString() + "===" + n_ranPos + "==" + songs.size());
        return songs.get(randoms.get(n_ranPos));
    }


    public void setVolume(int volume) {

        // The value is stored first and then read back through getVolume, so RTC gets exactly what
        // the store holds.
        SPUtils.getInstance("voice").put("mix_volume", volume);
        RtcManager.getRtcManager().adjustAudioMixingVolume(getVolume());
        LogUtils.i(LOG_TAG, "Volume: " + getVolume());
    }


    public int getVolume() {
        // 15 until a volume has been saved.
        return SPUtils.getInstance("voice").getInt("mix_volume", 15);
    }


    public void setRandom(boolean israndom) {
        SPUtils.getInstance("voice").put("random", israndom);
    }

    public boolean getRandom() {
        return SPUtils.getInstance("voice").getBoolean("random", false);
    }


    public void setPlaying(LiveSongModel liveSongModel) {
        // null is stored as an empty string, which getPlaying turns back into null.
        SPUtils.getInstance("voice").put("playing", liveSongModel == null ? "" : new Gson().toJson(liveSongModel));
    }

    public LiveSongModel getPlaying() {
        String playingJson = SPUtils.getInstance("voice").getString("playing", "");
        // Returns a new object parsed from JSON, not the currentSong instance.
        return TextUtils.isEmpty(playingJson) ? null : new Gson().fromJson(playingJson, LiveSongModel.class);

    }

    /**
     * State 1 (playing) and 2 (paused) both return true. -1 (stopped), a null song and any other
     * value return false.
     */
    public boolean isPlaying() {
        if (currentSong == null) {
            return false;
        } else if (currentSong.playing == -1) return false;
        else if (currentSong.playing == 1) return true;
        else return currentSong.playing == 2;
    }

    /**
     * Becomes the current song only when it can play. Otherwise only a toast is shown and
     * the old state stays.
     */
    private void startPlayBGM(LiveSongModel model) {

        // Either flag is enough. If neither is set, currentSong, the saved song and the mixer are
        // left as they were.
        if (model.isDownload()) {
            currentSong = model;
            playMusic();
        } else if (model.isMusicExist()) {
            currentSong = model;
            playMusic();
        } else {
            ToastUtils.showShort("请先下载音乐文件");
        }
    }

    private void playMusic() {
        // The state is set before the song is saved, so the stored JSON records state 1.
        currentSong.playing = 1;
        LogUtils.i(LOG_TAG, "播放音乐 startPlayBGM: " + currentSong.getUrl());
        RtcManager.getRtcManager().startAudioMixing(currentSong.getUrl(), false, false, 1);

        setPlaying(currentSong);

        refreshView();

    }

    public void playMusic(List<LiveSongModel> songs, int pos) {
        // Stopping first also posts a refresh and saves the old song as stopped. The caller's list
        // is kept by reference.
        if (currentSong != null) {
            stopMusic();
        }
        this.songs = songs;
        this.pos = pos;
        // If the song cannot play, songs and pos are already updated but currentSong keeps
        // whatever value it had before this call.
        startPlayBGM(getNow());
    }

    public void pauseMusic() {
        // Unlike stop, pause and resume post no refresh event.
        currentSong.playing = 2;
        setPlaying(currentSong);
        RtcManager.getRtcManager().pauseAudioMixing();
    }

    public void resumeMusic() {
        currentSong.playing = 1;
        setPlaying(currentSong);
        RtcManager.getRtcManager().resumeAudioMixing();

    }

    public void stopMusic() {
        // The song is kept, so getCurrentSong still returns it, with state -1.
        currentSong.playing = -1;
        RtcManager.getRtcManager().stopAudioMixing();
        setPlaying(currentSong);
        refreshView();
    }

    public LiveSongModel getCurrentSong() {
        return currentSong;
    }

    public void setSpeedMusic(int pos) {
        // pos is a percentage of the song, converted by getMusicCurrent.
        if (currentSong == null) return;
        RtcManager.getRtcManager().setAudioMixingPosition(getMusicCurrent(pos));
        refreshView();
    }


    public void before() {
        // getBefore moves the position even when the song turns out not to be playable, so a later
        // call continues from the skipped song.
        startPlayBGM(getBefore());

    }

    public void next() {
        startPlayBGM(getNext());
    }


    public void refreshView() {
        RefreshMusicEvent event = new RefreshMusicEvent();
        EventBus.getDefault().post(event);
    }


    public void closeMusic() {
        // Dropping the singleton makes the next getInstance start with an empty list and no
        // shuffle. Volume and the shuffle flag remain in the store.
        currentSong = null;
        RtcManager.getRtcManager().stopAudioMixing();
        setPlaying(null);
        mInstance = null;
    }

    public int getMusicCurrent(int cur) {
        double all = currentSong.getDeaution();
        // The percentage is scaled by the song's duration: 25 with a duration of 240000 gives
        // 60000, in the units that getDeaution uses.
        double data = Double.parseDouble(cur + "") / Double.parseDouble(100 + "") * all;
        return (int) data;
    }

    public int getMusicSeekBarData() {
        int cur = RtcManager.getRtcManager().getAudioMixingCurrentPosition();
        int all = RtcManager.getRtcManager().getAudioMixingDuration();
        // The inverse of getMusicCurrent: position 60000 of 240000 gives 25. With a duration of 0,
        // the cast gives 0 for position 0 (NaN) and Integer.MAX_VALUE otherwise (infinity).
        double data = Double.parseDouble(cur + "") / Double.parseDouble(all + "") * 100;
        return (int) data;
    }


    public String getNowTime() {
        int cur = RtcManager.getRtcManager().getAudioMixingCurrentPosition();
        // The raw mixing position is formatted with the pattern mm:ss.
        return StringUtils.millisToStringDate(cur, "mm:ss");

    }

    public String getMusicAllTime() {
        int all = RtcManager.getRtcManager().getAudioMixingDuration();
        return StringUtils.millisToStringDate(all, "mm:ss");
    }


}
