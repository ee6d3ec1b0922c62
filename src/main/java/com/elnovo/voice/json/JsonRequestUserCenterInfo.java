/*
 * Models a user-center response: the inherited base fields plus a UserCenterData payload, built
 * from JSON text by getJsonObj with fastjson.
 */
package com.elnovo.voice.json;

import com.alibaba.fastjson.JSON;
import com.elnovo.voice.json.jsonmodle.UserCenterData;
import com.blankj.utilcode.util.LogUtils;

public class JsonRequestUserCenterInfo extends JsonRequestBase {

    /**
     * A parse exception never escapes here. On failure the method returns a fresh object with code
     * 0, the exception message as msg, and no data.
     */
    public static JsonRequestUserCenterInfo getJsonObj(String data) {
        try {
            return JSON.parseObject(data, JsonRequestUserCenterInfo.class);
        } catch (Exception e) {
            JsonRequestUserCenterInfo jsonRequestBase = new JsonRequestUserCenterInfo();
            jsonRequestBase.setCode(0);
            jsonRequestBase.setMsg(e.getMessage());
            LogUtils.i(">>>>>>>>>>>>>>>数据解析异常"+e.getMessage());
            return jsonRequestBase;
        }
    }

    private UserCenterData data;

    public UserCenterData getData() {
        return data;
    }

    public void setData(UserCenterData data) {
        this.data = data;
    }
}
