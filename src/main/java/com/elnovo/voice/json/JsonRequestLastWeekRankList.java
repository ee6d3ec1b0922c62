/*
 * Holds the parsed last-week answer as one LastWeekRankModel under the list key, null when that
 * key is missing.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.modle.LastWeekRankModel;

/**
 * Response wrapper of last week's ranks.
 */
public class JsonRequestLastWeekRankList extends JsonRequestBase {
    private LastWeekRankModel list;

    public LastWeekRankModel getList() {
        return list;
    }

    public void setList(LastWeekRankModel list) {
        this.list = list;
    }
}
