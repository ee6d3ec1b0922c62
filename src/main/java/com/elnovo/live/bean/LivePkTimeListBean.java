/*
 * Parses the list of PK lengths. JsonRequestBase supplies the code and msg that the dialog checks.
 */
package com.elnovo.live.bean;

import com.alibaba.fastjson.JSON;
import com.elnovo.voice.json.JsonRequestBase;
import java.util.List;

/**
 * Response wrapper of the PK lengths to choose from.
 */
public class LivePkTimeListBean extends JsonRequestBase {
    /**
     * LivePKTimeListDialog replaces its list with data only when the code is 1.
     */
    public static LivePkTimeListBean objectFromData(String str) {
        return JSON.parseObject(str, LivePkTimeListBean.class);
    }

    private List<TimeModel> data;

    public List<TimeModel> getData() {
        return data;
    }

    public void setData(List<TimeModel> data) {
        this.data = data;
    }
}
