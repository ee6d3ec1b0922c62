/*
 * Pairs a level, kept as text, with its approach_icon picture; both stay null until a parser or
 * caller sets them.
 */
package com.elnovo.voice.modle;

/**
 * The pictures of a level.
 */
public class LevelIcon {
    private String level;
    private String approach_icon;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getApproach_icon() {
        return approach_icon;
    }

    public void setApproach_icon(String approach_icon) {
        this.approach_icon = approach_icon;
    }
}
