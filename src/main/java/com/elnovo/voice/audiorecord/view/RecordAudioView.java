/*
 * Runs one recording per touch gesture. The touch handling calls the listener and owns the
 * MediaRecorder: start on press if the listener allows it, then release and report either a stop
 * or a cancel. The recording flag guards stop and cancel, so each recording is reported at most
 * once.
 */
package com.elnovo.voice.audiorecord.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The hold-to-talk button: pressing starts recording into the file the listener names, releasing
 * stops it, sliding up and releasing cancels it.
 */
public class RecordAudioView extends AppCompatImageView {
    /**
     * Measured in touch pixels upward: a press at y 500 and a release at y 250 is 250, more than
     * 200, so it cancels.
     */
    private static final int CANCEL_DISTANCE = 200;

    public interface IRecordAudioListener {
        /** Whether recording may start (the permission is there). */
        boolean onRecordPrepare();

        /** Recording starts; answers the file to record into. */
        String onRecordStart();

        boolean onRecordStop();

        boolean onRecordCancel();

        void onSlideTop();

        void onFingerPress();
    }

    private IRecordAudioListener listener;
    private MediaRecorder recorder;
    /**
     * The press point that later moves and the release are measured against.
     */
    private float downY;
    /**
     * True only between a successful start and a release.
     */
    private boolean recording;

    public RecordAudioView(Context context) {
        super(context);
    }

    public RecordAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordAudioListener(IRecordAudioListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                listener.onFingerPress();
                // Returns true even when prepare refuses, so the rest of the gesture still arrives
                // here; stop and cancel then do nothing because nothing is recording.
                if (listener.onRecordPrepare()) startRecording(listener.onRecordStart());
                return true;
            case MotionEvent.ACTION_MOVE:
                // Called on every move event that stays past the threshold, not just once.
                if (downY - event.getY() > CANCEL_DISTANCE) listener.onSlideTop();
                return true;
            case MotionEvent.ACTION_UP:
                if (downY - event.getY() > CANCEL_DISTANCE) invokeCancel();
                else invokeStop();
                return true;
            case MotionEvent.ACTION_CANCEL:
                invokeCancel();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRecording(String path) {
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // AAC audio is written in an ADTS stream to the path the listener gave.
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            recording = true;
        } catch (Exception e) {
            // Any failure while setting up or starting frees the recorder and reports a cancel, so
            // the listener is never left waiting for a stop.
            release();
            listener.onRecordCancel();
        }
    }

    private void release() {
        if (recorder != null) {
            try {
                // stop is called only if start succeeded; a stop that comes too soon throws, and
                // that exception is swallowed.
                if (recording) recorder.stop();
            } catch (RuntimeException ignored) {
                // too short to hold any sound
            }
            recorder.release();
            // Cleared so a second release does nothing.
            recorder = null;
        }
        recording = false;
    }

    /** Ends the recording and hands it on. */
    public void invokeStop() {
        // Ignores releases that come when nothing is recording, such as after a refused prepare or
        // a cancel already made by a slide.
        if (!recording) return;
        release();
        listener.onRecordStop();
    }

    public void invokeCancel() {
        // The same guard keeps a cancel from being reported twice.
        if (!recording) return;
        release();
        listener.onRecordCancel();
    }
}
