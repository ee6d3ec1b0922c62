/*
 * Keeps one process-wide configuration. getInitData lazily builds it from the JSON last stored in
 * shared preferences, and saveInitData replaces both the in-memory copy and the stored JSON with a
 * new response. Both methods lock on the class, so a first load and a save cannot interleave. The
 * rest is plain fields with getters and setters filled by fastjson, plus AppH5Bean, a nested group
 * of page addresses. All readers share one instance, so a setter call is seen by every later
 * reader but is never written back to preferences.
 */
package com.elnovo.voice.modle;

import android.content.Context;
import com.alibaba.fastjson.JSON;
import com.elnovo.voice.CuckooApplication;
import java.util.List;

/**
 * The app configuration that the launcher loads from /app_api/config. The last one loaded is kept in shared preferences, so getInitData answers even before this start's request has returned.
 */
public class ConfigModel {
    /**
     * Preference file and key; changing either makes getInitData miss JSON stored under the old
     * names, so the configuration starts empty.
     */
    private static final String PREFS = "config_data";
    private static final String KEY = "config";
    /**
     * Cached after the first getInitData; after that only saveInitData replaces it, and
     * preferences are not read again.
     */
    private static ConfigModel initData;
    public static synchronized ConfigModel getInitData() {
        if (initData == null) {
            String json = CuckooApplication.getInstances().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
            // With nothing stored, the result has int fields at 0, an empty app_h5 and null for
            // everything else; stored JSON that fastjson cannot parse makes this call throw.
            initData = json == null ? new ConfigModel() : JSON.parseObject(json, ConfigModel.class);
        }
        return initData;
    }
    public static synchronized void saveInitData(String json) {
        // Parsing comes first, so malformed JSON throws before either the cache or the stored copy
        // changes.
        initData = JSON.parseObject(json, ConfigModel.class);
        // apply() writes in the background, but the cache above is already current, so readers in
        // this process see the new values at once.
        CuckooApplication.getInstances().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, json).apply();
    }
    /**
     * Ints read 0 and strings read null when their key is missing from the JSON.
     */
    private int is_binding_mobile;
    /**
     * Preset, so a config with no saved JSON, or whose JSON has no app_h5 key, still returns a
     * bean from getApp_h5, and only its addresses are null.
     */
    private AppH5Bean app_h5 = new AppH5Bean();
    private String app_qgorq_key;
    private String chatroom_group_id;
    private String currency_name;
    private String live_income_name;
    private String gift_all_svga;
    private String gift_all_svga_fiel;
    /**
     * Kept as text, unlike pk_punish_time; turning it into a number with Integer.parseInt throws
     * on null or non-numeric text.
     */
    private String kicking_time;
    private int pk_punish_time;
    private int live_open_auth;
    private String live_in_alert;
    private String system_message;
    private String cancellation_agreement;
    /**
     * Null when the JSON has no level_list, so callers must check it before indexing or iterating.
     */
    private List<LevelIcon> level_list;

    public int getIs_binding_mobile() {
        // Reads 0 both when the backend sends 0 and when the key is missing, and the two cases
        // look the same here.
        return is_binding_mobile;
    }

    public void setIs_binding_mobile(int is_binding_mobile) {
        this.is_binding_mobile = is_binding_mobile;
    }

    /**
     * Returns the shared bean itself, so changing its addresses changes them for every reader of
     * getInitData.
     */
    public AppH5Bean getApp_h5() {
        return app_h5;
    }

    public void setApp_h5(AppH5Bean app_h5) {
        // Passing null here makes later getApp_h5 callers receive null despite the preset.
        this.app_h5 = app_h5;
    }

    public String getApp_qgorq_key() {
        return app_qgorq_key;
    }

    public void setApp_qgorq_key(String app_qgorq_key) {
        this.app_qgorq_key = app_qgorq_key;
    }

    public String getChatroom_group_id() {
        return chatroom_group_id;
    }

    public void setChatroom_group_id(String chatroom_group_id) {
        this.chatroom_group_id = chatroom_group_id;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getLive_income_name() {
        return live_income_name;
    }

    public void setLive_income_name(String live_income_name) {
        this.live_income_name = live_income_name;
    }

    public String getGift_all_svga() {
        return gift_all_svga;
    }

    public void setGift_all_svga(String gift_all_svga) {
        this.gift_all_svga = gift_all_svga;
    }

    public String getGift_all_svga_fiel() {
        return gift_all_svga_fiel;
    }

    public void setGift_all_svga_fiel(String gift_all_svga_fiel) {
        this.gift_all_svga_fiel = gift_all_svga_fiel;
    }

    public String getKicking_time() {
        return kicking_time;
    }

    public void setKicking_time(String kicking_time) {
        this.kicking_time = kicking_time;
    }

    public int getPk_punish_time() {
        return pk_punish_time;
    }

    public void setPk_punish_time(int pk_punish_time) {
        this.pk_punish_time = pk_punish_time;
    }

    public int getLive_open_auth() {
        return live_open_auth;
    }

    public void setLive_open_auth(int live_open_auth) {
        this.live_open_auth = live_open_auth;
    }

    public String getLive_in_alert() {
        return live_in_alert;
    }

    public void setLive_in_alert(String live_in_alert) {
        this.live_in_alert = live_in_alert;
    }

    public String getSystem_message() {
        return system_message;
    }

    public void setSystem_message(String system_message) {
        this.system_message = system_message;
    }

    public String getCancellation_agreement() {
        return cancellation_agreement;
    }

    public void setCancellation_agreement(String cancellation_agreement) {
        this.cancellation_agreement = cancellation_agreement;
    }

    public List<LevelIcon> getLevel_list() {
        // Returns the shared list, so changes to it are seen by every reader of the configuration.
        return level_list;
    }

    public void setLevel_list(List<LevelIcon> level_list) {
        // Replaces the list only in memory; the stored JSON keeps the old one until the next
        // saveInitData.
        this.level_list = level_list;
    }

    /**
     * Addresses of the backend's H5 pages.
     */
    public static class AppH5Bean {
        /**
         * All addresses are plain strings as received, and each is null when its key is missing,
         * so check one before loading its page.
         */
        private String user_agreement;
        /**
         * Separate from ConfigModel's own system_message; the two are filled from different keys,
         * the one inside app_h5 and the top-level one.
         */
        private String system_message;
        private String friend_invite_url;
        private String friend_url;
        private String dressup_url;
        private String mydressup_url;
        private String roger_that_gift_url;
        private String my_level;
        private String my_earnings;
        private String my_wallet;
        private String my_noble_url;
        private String noble_url;
        private String invited_share_url;
        private String user_feedback;
        private String gift_content_url;
        private String guardian_list;
        private String myrank_url;
        private String share_live;

        public String getUser_agreement() {
            // Returns null for a config loaded without a user_agreement key, including the empty
            // config built when nothing was stored.
            return user_agreement;
        }

        public void setUser_agreement(String user_agreement) {
            this.user_agreement = user_agreement;
        }

        public String getSystem_message() {
            return system_message;
        }

        public void setSystem_message(String system_message) {
            this.system_message = system_message;
        }

        public String getFriend_invite_url() {
            return friend_invite_url;
        }

        public void setFriend_invite_url(String friend_invite_url) {
            this.friend_invite_url = friend_invite_url;
        }

        public String getFriend_url() {
            return friend_url;
        }

        public void setFriend_url(String friend_url) {
            this.friend_url = friend_url;
        }

        public String getDressup_url() {
            return dressup_url;
        }

        public void setDressup_url(String dressup_url) {
            this.dressup_url = dressup_url;
        }

        public String getMydressup_url() {
            return mydressup_url;
        }

        public void setMydressup_url(String mydressup_url) {
            this.mydressup_url = mydressup_url;
        }

        public String getRoger_that_gift_url() {
            return roger_that_gift_url;
        }

        public void setRoger_that_gift_url(String roger_that_gift_url) {
            this.roger_that_gift_url = roger_that_gift_url;
        }

        public String getMy_level() {
            return my_level;
        }

        public void setMy_level(String my_level) {
            this.my_level = my_level;
        }

        public String getMy_earnings() {
            return my_earnings;
        }

        public void setMy_earnings(String my_earnings) {
            this.my_earnings = my_earnings;
        }

        public String getMy_wallet() {
            return my_wallet;
        }

        public void setMy_wallet(String my_wallet) {
            this.my_wallet = my_wallet;
        }

        public String getMy_noble_url() {
            return my_noble_url;
        }

        public void setMy_noble_url(String my_noble_url) {
            this.my_noble_url = my_noble_url;
        }

        public String getNoble_url() {
            return noble_url;
        }

        public void setNoble_url(String noble_url) {
            this.noble_url = noble_url;
        }

        public String getInvited_share_url() {
            return invited_share_url;
        }

        public void setInvited_share_url(String invited_share_url) {
            this.invited_share_url = invited_share_url;
        }

        public String getUser_feedback() {
            return user_feedback;
        }

        public void setUser_feedback(String user_feedback) {
            this.user_feedback = user_feedback;
        }

        public String getGift_content_url() {
            return gift_content_url;
        }

        public void setGift_content_url(String gift_content_url) {
            this.gift_content_url = gift_content_url;
        }

        public String getGuardian_list() {
            return guardian_list;
        }

        public void setGuardian_list(String guardian_list) {
            this.guardian_list = guardian_list;
        }

        public String getMyrank_url() {
            return myrank_url;
        }

        public void setMyrank_url(String myrank_url) {
            this.myrank_url = myrank_url;
        }

        public String getShare_live() {
            return share_live;
        }

        public void setShare_live(String share_live) {
            this.share_live = share_live;
        }
    }
}
