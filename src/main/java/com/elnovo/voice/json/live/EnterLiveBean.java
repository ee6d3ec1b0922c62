/*
 * Describes the state returned on entering a live room: the online count, PK details and room
 * info, parsed from JSON by Gson.
 */
package com.elnovo.voice.json.live;

import com.elnovo.live.bean.PkInfoBean;
import com.google.gson.Gson;

public class EnterLiveBean {


    private int count; //在线人数
    private PkInfoBean pkInfo; //pk信息
    private LiveRoomBean.DataBean liveInfo; //直播间信息


    /**
     * Builds a new Gson on each call and maps keys by field name. Keys missing from the JSON leave
     * count at 0 and both objects null.
     */
    public static EnterLiveBean objectFromData(String str) {

        return new Gson().fromJson(str, EnterLiveBean.class);
    }


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public LiveRoomBean.DataBean getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(LiveRoomBean.DataBean liveInfo) {
        this.liveInfo = liveInfo;
    }

    public PkInfoBean getPkInfo() {
        return pkInfo;
    }

    public void setPkInfo(PkInfoBean pkInfo) {
        this.pkInfo = pkInfo;
    }
}
