/*
 * Response model carrying the inherited base fields plus a list of WeekRankModel entries under the
 * list key.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.modle.WeekRankModel;

import java.util.List;

public class JsonRequestWeekRankList extends JsonRequestBase {
    private List<WeekRankModel>  list;

    public List<WeekRankModel>  getList() {
        return list;
    }

    public void setList(List<WeekRankModel>  list) {
        this.list = list;
    }
}
