/*
 * Holds the parsed rank answer with four top-level keys: list, user, info and countdown_time. The
 * nested UserData reads the user's own totals for either charm or wealth, chosen by a flag, so one
 * class serves both kinds of rank.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.modle.VocieRankModel;
import java.util.List;

/**
 * Response wrapper of a rank: its entries, the user's own place, last week's winner and the seconds until the rank resets.
 */
public class JsonRequestVoiceRank extends JsonRequestBase {
    /**
     * Uses the base parser, so bad input yields code 0 rather than an exception.
     */
    public static JsonRequestVoiceRank getJsonObj(String data) {
        return (JsonRequestVoiceRank) JsonRequestBase.getJsonObj(data, JsonRequestVoiceRank.class);
    }
    private List<VocieRankModel> list;
    /**
     * The type here is the nested UserData below, not jsonmodle.UserData, because no import names
     * the latter.
     */
    private UserData user;
    private LastWeekWinner info;
    /**
     * A long that reads 0 when missing.
     */
    private long countdown_time;

    public List<VocieRankModel> getList() {
        return list;
    }

    public void setList(List<VocieRankModel> list) {
        this.list = list;
    }

    public UserData getUser() {
        return user;
    }

    public void setUser(UserData user) {
        this.user = user;
    }

    public LastWeekWinner getInfo() {
        return info;
    }

    public void setInfo(LastWeekWinner info) {
        this.info = info;
    }

    public long getCountdown_time() {
        return countdown_time;
    }

    public void setCountdown_time(long countdown_time) {
        this.countdown_time = countdown_time;
    }

    /**
     * The user's own place in the rank; ranking 0 means not ranked.
     */
    public static class UserData {
        /** The charm total when charm is true, else the wealth total. */
        public String getTotal_data(boolean charm) {
            // For example, charm true returns charm_total and false returns wealth_total. Because
            // it takes a parameter, it is not a bean getter and adds no property.
            return charm ? charm_total : wealth_total;
        }
        private String user_nickname;
        private String avatar;
        private int ranking;
        private String charm_total;
        /**
         * Both totals are Strings kept as sent, so they need parsing before any comparison.
         */
        private String wealth_total;

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public String getCharm_total() {
            return charm_total;
        }

        public void setCharm_total(String charm_total) {
            this.charm_total = charm_total;
        }

        public String getWealth_total() {
            return wealth_total;
        }

        public void setWealth_total(String wealth_total) {
            this.wealth_total = wealth_total;
        }
    }
}
