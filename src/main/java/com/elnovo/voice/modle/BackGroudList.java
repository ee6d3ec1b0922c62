/*
 * Extends JsonRequestBase with the current background choice and the list of options. One parse of
 * the response fills both, and each option is an id, an image address and a preview address.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.json.JsonRequestBase;
import java.util.List;

/**
 * Response wrapper of the room backgrounds: the choices and the one in use (voice_bg, counted from 1).
 */
public class BackGroudList extends JsonRequestBase {
    /**
     * An int, so it reads 0 when the key is absent from the response.
     */
    private int voice_bg;
    /**
     * Null when the response has no list, so check it before iterating.
     */
    private List<VoiceBgListBean> voice_bg_list;

    public int getVoice_bg() {
        return voice_bg;
    }

    public void setVoice_bg(int voice_bg) {
        this.voice_bg = voice_bg;
    }

    public List<VoiceBgListBean> getVoice_bg_list() {
        return voice_bg_list;
    }

    public void setVoice_bg_list(List<VoiceBgListBean> voice_bg_list) {
        this.voice_bg_list = voice_bg_list;
    }

    /**
     * A background picture.
     */
    public static class VoiceBgListBean {
        private String id;
        private String image;
        private String preview;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }
    }
}
