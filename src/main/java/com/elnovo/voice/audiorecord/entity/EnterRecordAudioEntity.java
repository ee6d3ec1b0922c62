/*
 * A plain holder for a finished recording, carrying the file path, deaution and a SourceType.
 */
package com.elnovo.voice.audiorecord.entity;

/**
 * A recorded voice message: its file, its length in ms and where it is to go.
 */
public class EnterRecordAudioEntity {

    /**
     * AUDIO_FEED is the only source.
     */
    public enum SourceType {
        AUDIO_FEED
    }

    private String audioPath;
    /**
     * Zero until set; nothing here checks that it is positive.
     */
    private int deaution;
    private SourceType sourceType;

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public int getDeaution() {
        return deaution;
    }

    public void setDeaution(int deaution) {
        this.deaution = deaution;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }
}
