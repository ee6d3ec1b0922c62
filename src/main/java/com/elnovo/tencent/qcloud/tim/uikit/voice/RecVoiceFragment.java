/*
 * Hosts a hold-to-record voice panel whose RecordAudioView drives the flow through the listener
 * callbacks here. onRecordPrepare checks the microphone permission, then onRecordStart returns an
 * output path in the app's external cache directory. While recording, a Timer ticks each second
 * and posts to the main thread to grow recordTotalTime, show elapsed seconds and force a stop at
 * the maximum length. On stop, a recording of at least the minimum length goes to the
 * MoreClickListener; a shorter one is cancelled and its file deleted.
 */
package com.elnovo.tencent.qcloud.tim.uikit.voice;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.elnovo.tencent.qcloud.tim.uikit.voice.water.WaterRippleView;
import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.R;
import com.elnovo.voice.audiorecord.entity.EnterRecordAudioEntity;
import com.elnovo.voice.audiorecord.util.PermissionUtil;
import com.elnovo.voice.audiorecord.view.RecordAudioView;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class RecVoiceFragment extends Fragment implements View.OnClickListener, RecordAudioView.IRecordAudioListener {
    protected RecordAudioView mRecordingIcon;
    protected View mRecordingGroup;
    protected TextView mRecordingTips;
    protected Button mSendAudioButton;
    private MoreClickListener mCallback;

    private View mBaseView;
    /**
     * Reused for every recording; each sent recording overwrites its path and duration first.
     */
    private EnterRecordAudioEntity entity;
    //录音的长度
    private long recordTotalTime;
    //当前录音的名称
    private String audioFileName;

    /**
     * In milliseconds: a stop below 2000 discards the recording, and reaching 30000 stops it
     * automatically.
     */
    public final static long DEFAULT_MIN_RECORD_TIME = 2000;

    public final static long DEFAULT_MAX_RECORD_TIME = 30000;

    private Timer timer;
    private TimerTask timerTask;
    protected static final int DEFAULT_MIN_TIME_UPDATE_TIME = 1000;

    /**
     * Index 0 is shown after a stop or cancel, and index 2 while the finger slides up to cancel.
     */
    private String[] recordStatusDescription;
    /**
     * Created in onCreateView on the UI thread, so ticks posted through it change the count and
     * views there, not on the Timer's thread.
     */
    private Handler mainHandler;
    private WaterRippleView animView;
    private long maxRecordTime = DEFAULT_MAX_RECORD_TIME;
    private long minRecordTime = DEFAULT_MIN_RECORD_TIME;

    private Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.rec_voice_fragment_layout, container, false);

        initView();

        return mBaseView;
    }

    private void initView() {
        mRecordingGroup = mBaseView.findViewById(R.id.voice_recording_view);
        mRecordingIcon = mBaseView.findViewById(R.id.recording_icon);
        mRecordingTips = mBaseView.findViewById(R.id.recording_tips);
        mSendAudioButton = mBaseView.findViewById(R.id.chat_voice_input);
        animView = mBaseView.findViewById(R.id.voice_anim_view);
        mBaseView.findViewById(R.id.voice_close).setOnClickListener(this);

        mRecordingIcon.setRecordAudioListener(this);

        mainHandler = new Handler();

        recordStatusDescription = new String[]{"录音已结束", "松开结束", "松开手指，取消发送"};

        entity = new EnterRecordAudioEntity();
        entity.setSourceType(EnterRecordAudioEntity.SourceType.AUDIO_FEED);
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // setCallback must have been called before the close button can be tapped.
        if (id == R.id.voice_close) mCallback.closeFragment();


    }

    @Override
    public boolean onRecordPrepare() {
        // Without RECORD_AUDIO this asks for it with request code 2 and returns false; true means
        // the permission is already held.
        if (!PermissionUtil.hasSelfPermission(context, Manifest.permission.RECORD_AUDIO)) {
            String[] per = {Manifest.permission.RECORD_AUDIO};
            ActivityCompat.requestPermissions(getActivity(), per, 2);
            return false;
        }
        return true;
    }

    @Override
    public String onRecordStart() {
        animView.setVisibility(View.VISIBLE);

        recordTotalTime = 0;
        // A cancelled Timer cannot be scheduled again, so each recording gets a fresh Timer and
        // task.
        initTimer();
        timer.schedule(timerTask, DEFAULT_MIN_TIME_UPDATE_TIME, DEFAULT_MIN_TIME_UPDATE_TIME);
        // Kept so onRecordStop can send this file or the cancel path can delete it.
        audioFileName = CuckooApplication.getInstances().getExternalCacheDir() + File.separator + createAudioName();
        return audioFileName;
    }

    @Override
    public boolean onRecordStop() {
        Log.e("onRecordStop" , recordTotalTime + "");
        // Example: releasing after 1.5 s leaves one tick (1000), below 2000, so the file is
        // deleted; after 4.2 s the total is 4000 and it is sent.
        if (recordTotalTime >= minRecordTime) {
            timer.cancel();

            entity.setAudioPath(audioFileName);
            // The millisecond count becomes an int by way of its decimal text, so 4000 stays 4000.
            entity.setDeaution(Integer.parseInt(recordTotalTime+""));
            mCallback.sendRecording(entity);
        } else {
            // Stops the timer and deletes the short file; the two lines below then set the same
            // label and visibility again.
            onRecordCancel();
        }
        animView.setVisibility(View.INVISIBLE);
        mSendAudioButton.setText(recordStatusDescription[0]);
        return false;
    }

    @Override
    public boolean onRecordCancel() {
        if (timer != null) {
            timer.cancel();
        }
        updateCancelUi();
        return false;
    }

    @Override
    public void onSlideTop() {
        mSendAudioButton.setVisibility(View.VISIBLE);
        mSendAudioButton.setText(recordStatusDescription[2]);
    }

    @Override
    public void onFingerPress() {
        mSendAudioButton.setVisibility(View.VISIBLE);
    }

    private void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The first tick fires after one step, so the count follows elapsed time:
                        // about 1 s in, one tick has run and the total is 1000, below the minimum.
                        recordTotalTime += DEFAULT_MIN_TIME_UPDATE_TIME;
                        mSendAudioButton.setText(recordTotalTime / 1000 + "s");
                        updateTimerUI();
                    }
                });
            }
        };
    }

    private void updateTimerUI() {
        // After 30 ticks the total reaches 30000 and the view is told to end the recording itself.
        if (recordTotalTime >= maxRecordTime) {
            mRecordingIcon.invokeStop();
        }
    }

    public String createAudioName() {
        long time = System.currentTimeMillis();
        // A random UUID followed by the current time in milliseconds, with an .aac extension,
        // keeps names distinct.
        return UUID.randomUUID().toString() + time + ".aac";

    }

    private void updateCancelUi() {
        mSendAudioButton.setText(recordStatusDescription[0]);
        animView.setVisibility(View.INVISIBLE);
        deleteTempFile();
    }

    /**
     * Acts on the last path from onRecordStart; nothing happens before any recording has started.
     */
    private void deleteTempFile() {
        if (audioFileName != null) {
            File file = new File(audioFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public void setCallback(MoreClickListener moreClickListener) {
        mCallback = moreClickListener;
    }

    /**
     * sendRecording receives a kept recording with its path and millisecond duration;
     * closeFragment handles the close button.
     */
    public interface MoreClickListener {

        void sendRecording(EnterRecordAudioEntity entity);

        void closeFragment();
    }
}
