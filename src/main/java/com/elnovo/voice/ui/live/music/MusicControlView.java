/*
 * Shows a music playback panel that mirrors the state held by the MusicManager singleton and sends
 * the user's taps and seek-bar drags back to it. initView sets up both seek bars, registers this
 * view as the MusicHeartUtils tick listener, sets the play-mode icon and calls refresh to load the
 * current song. After that, each tick redraws the position bar and time labels, refresh is called
 * again from outside when the song changes, and onDestory stops the shared tick timer. Play, next
 * and previous act only after refresh has cached a song.
 */
package com.elnovo.voice.ui.live.music;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.ui.live.BaseView;
import com.elnovo.voice.ui.live.service.MusicManager;
import com.elnovo.voice.utils.MusicHeartUtils;
import com.blankj.utilcode.util.ToastUtils;

public class MusicControlView extends BaseView implements MusicHeartUtils.MusicHeartListener{

    @BindView(R.id.music_speed_seekbar)
    SeekBar musicSpeedSeekBar;
    @BindView(R.id.seek)
    SeekBar musicVoiceSeekBar;
    @BindView(R.id.random)
    View random;
    @BindView(R.id.music_art)
    TextView art;
    @BindView(R.id.music_name)
    TextView name;
    @BindView(R.id.play_center)
    ImageView stop;
    @BindView(R.id.voice_seek_bar_ll)
    LinearLayout voiceSeekBarLl;
    @BindView(R.id.music_start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.music_end_time_tv)
    TextView endTimeTv;
    /**
     * Set only by refresh; while null, or while the manager holds no current song, play, next
     * and previous clicks do nothing.
     */
    private LiveSongModel song;

    public MusicControlView(@NonNull Context context) {
        super(context);
    }

    public MusicControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Handles the five clickable icons bound by the ButterKnife binding; each branch reads and
     * updates MusicManager state directly, so the icons here only show what the manager reported
     * at the time of the click.
     */
    @OnClick({R.id.play_right, R.id.play_left, R.id.random, R.id.play_center, R.id.music_voice_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            // The speaker icon only shows or hides the volume row; volume itself changes through
            // the seek bar listener.
            case R.id.music_voice_iv:
                if (voiceSeekBarLl.getVisibility() == VISIBLE) {
                    voiceSeekBarLl.setVisibility(GONE);
                } else {
                    voiceSeekBarLl.setVisibility(VISIBLE);
                }
                break;

            case R.id.play_center://播放暂停
                if (song != null && MusicManager.getInstance().getCurrentSong() != null) {
                    // Reads playing straight off getCurrentSong, so this needs refresh to have
                    // seen a song and the manager to still hold a current song.
                    if (MusicManager.getInstance().getCurrentSong().playing == 1) {
                        stop.setImageResource(R.mipmap.play_start);
                        MusicManager.getInstance().pauseMusic();
                    } else {
                        stop.setImageResource(R.mipmap.play_stop);
                        MusicManager.getInstance().resumeMusic();
                    }
                }
                break;
            // Next and previous first ask the manager which track they would land on, and only
            // move when that track is downloaded or its file already exists; otherwise a toast
            // tells the user to download it first.
            case R.id.play_right://下一首
                if (song != null && MusicManager.getInstance().getCurrentSong() != null) {
                    if (MusicManager.getInstance().getNextToCanPlay().isDownload() || MusicManager.getInstance().getNextToCanPlay().isMusicExist()) {
                        MusicManager.getInstance().next();
                    } else {
                        ToastUtils.showShort("请先下载音乐文件");
                    }
                }
                break;
            case R.id.play_left://上一首
                if (song != null && MusicManager.getInstance().getCurrentSong() != null) {
                    if (MusicManager.getInstance().getBeforeToCanPlay().isDownload() || MusicManager.getInstance().getBeforeToCanPlay().isMusicExist()) {
                        MusicManager.getInstance().before();
                    } else {
                        ToastUtils.showShort("请先下载音乐文件");
                    }
                }
                break;
            // Flips the manager's random flag, then reads it back so the icon reflects the stored
            // value rather than the local guess.
            case R.id.random://播放模式
                MusicManager.getInstance().setRandom(!MusicManager.getInstance().getRandom());
                random.setBackgroundResource(MusicManager.getInstance().getRandom() ? R.mipmap.play_random : R.mipmap.play_loop);
                break;
        }
    }


    @Override
    public void initView(View parentView) {
        // Both seek bars must be set up before the tick timer starts, because the first tick
        // writes into the position bar.
        initVoiceSeekBar();
        initSpeedSeekBar();
        // Registers this view as the listener of the shared tick timer; onDestory must be called
        // to stop it.
        MusicHeartUtils.getInstance().startHeartTime(this);
        random.setBackgroundResource(MusicManager.getInstance().getRandom() ? R.mipmap.play_random : R.mipmap.play_loop);
        // Runs last so the song fields and play icon are filled once the other widgets are ready.
        refresh();
    }

    private void initSpeedSeekBar() {
        musicSpeedSeekBar.getThumb().setColorFilter(Color.parseColor("#656565"), PorterDuff.Mode.SRC_ATOP);
        musicSpeedSeekBar.getProgressDrawable().setColorFilter(Color.parseColor("#656565"), PorterDuff.Mode.SRC_ATOP);
        musicSpeedSeekBar.setMax(100);
        // The position bar is scaled 0 to 100 and starts from the manager's current position
        // value.
        musicSpeedSeekBar.setProgress(MusicManager.getInstance().getMusicSeekBarData());
        musicSpeedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check keeps the tick handler's setProgress calls from being sent
                // back to setSpeedMusic, so only real drags seek the track.
                if (fromUser) {
                    MusicManager.getInstance().setSpeedMusic(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void initVoiceSeekBar() {
        musicVoiceSeekBar.getThumb().setColorFilter(Color.parseColor("#656565"), PorterDuff.Mode.SRC_ATOP);
        musicVoiceSeekBar.getProgressDrawable().setColorFilter(Color.parseColor("#656565"), PorterDuff.Mode.SRC_ATOP);
        musicVoiceSeekBar.setMax(100);
        musicVoiceSeekBar.setProgress(MusicManager.getInstance().getVolume());
        musicVoiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Unlike the position bar, every progress change, whether from a drag or from
                // code, is passed to setVolume.
                MusicManager.getInstance().setVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Caches the manager's playing song and redraws its artist, title and play icon; with no
     * current song it returns early and keeps the previous cached song.
     */
    public void refresh() {
        if (MusicManager.getInstance().getCurrentSong() == null) {
            return;
        }
        song =  MusicManager.getInstance().getPlaying();
        if (song != null) {
            art.setText(song.getUser_name());
            name.setText(song.getTitle());
            // Only playing == -1 shows the start icon; any other value shows the stop icon. The
            // click handler instead pauses only on 1, so a song with playing 0 shows the stop icon
            // here but resumes when tapped.
            stop.setImageResource(MusicManager.getInstance().getCurrentSong().playing == -1 ? R.mipmap.play_start : R.mipmap.play_stop);
        }
    }

    /**
     * Called on each timer tick; it pulls position, elapsed time and total time from the manager,
     * so the labels are only as fresh as the last tick.
     */
    @Override
    public void onMusicHeartListener() {
        musicSpeedSeekBar.setProgress(MusicManager.getInstance().getMusicSeekBarData());
        startTimeTv.setText(MusicManager.getInstance().getNowTime());
        endTimeTv.setText(MusicManager.getInstance().getMusicAllTime());
    }

    /**
     * Stops the shared tick timer; the activity calls this on both back press and destroy, so it
     * may run twice.
     */
    public void onDestory() {
        MusicHeartUtils.getInstance().stopHeartTime();
    }

    @Override
    protected int setRes() {
        return R.layout.music_controll;
    }
}
