/*
 * Custom message that nests a VoiceInfo block holding a voice_psd string and a voice_status
 * string. The sample shows an empty voice_psd and a status of "0". VoiceInfo is a non-static inner
 * class, so the Java language ties it to an enclosing CustomRoomClockMsg instance.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomRoomClockMsg extends CustomMsg {

    /**
     * voice_info : {"voice_psd":"","voice_status":"0"}
     */

    private VoiceInfo voice_info;

    public VoiceInfo getVoice_info() {
        return voice_info;
    }

    public void setVoice_info(VoiceInfo voice_info) {
        this.voice_info = voice_info;
    }

    public class VoiceInfo {
        /**
         * voice_psd :
         * voice_status : 0
         */

        private String voice_psd;
        /**
         * The status is a string, so the sample's "0" is compared as text, not as a number.
         */
        private String voice_status;

        public String getVoice_psd() {
            return voice_psd;
        }

        public void setVoice_psd(String voice_psd) {
            this.voice_psd = voice_psd;
        }

        public String getVoice_status() {
            return voice_status;
        }

        public void setVoice_status(String voice_status) {
            this.voice_status = voice_status;
        }
    }
}
