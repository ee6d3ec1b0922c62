/*
 * Holds a list of TargetUserData under the data key, on top of whatever JsonRequestBase carries,
 * and adds no parse helper of its own.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.json.jsonmodle.TargetUserData;
import java.util.List;

/**
 * Response wrapper of a list of people.
 */
public class JsonRequestsPeople extends JsonRequestBase {
    private List<TargetUserData> data;

    public List<TargetUserData> getData() {
        return data;
    }

    public void setData(List<TargetUserData> data) {
        this.data = data;
    }
}
