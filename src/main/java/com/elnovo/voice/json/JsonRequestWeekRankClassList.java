/*
 * Response model whose list key holds a single WeekRankClassModel rather than a collection,
 * alongside the inherited base fields.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.modle.WeekRankClassModel;

public class JsonRequestWeekRankClassList extends JsonRequestBase {
    private WeekRankClassModel  list;

    public WeekRankClassModel  getList() {
        return list;
    }

    public void setList(WeekRankClassModel  list) {
        this.list = list;
    }
}
