/*
 * Keeps one shared record of the current room. saveData turns the room info bean into JSON and
 * stores it under the fixed key SAVE_ROOM_INFO through JsonDataManage, deleting any earlier entry
 * first. It also caches the room data, the room id and the bean in fields. getRoomInfo reads the
 * stored JSON back and parses it. clearData empties the id, the room data and the mic flag, and
 * deletes the stored entry. The mic flag is held in memory only.
 */
package com.elnovo.voice.manage;

import com.alibaba.fastjson.JSON;
import com.elnovo.voice.modle.JsonData;
import com.elnovo.voice.modle.RoomInfoBean;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.blankj.utilcode.util.LogUtils;

//保留房间信息
public class SaveOldRoomData {
    public static SaveOldRoomData instance;
    public VoiceRoomData roomdata;
    public String room_id="";
    public static final String SAVE_ROOM_INFO="SAVE_ROOM_INFO";
    public  boolean isMc=false;
    public RoomInfoBean roomInfoBean;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static SaveOldRoomData getInstance() {
        if (instance == null) {
            instance = new SaveOldRoomData();
        }
        return instance;
    }

    public void saveData(RoomInfoBean roomInfoBean,VoiceRoomData roomdata) {
        // Any entry already stored under the key is logged and deleted, so the save below replaces
        // it rather than sitting beside it.
        JsonData jsonData =JsonDataManage.getInstance().getData(SAVE_ROOM_INFO);
        if (jsonData!=null){
            LogUtils.d("房间信息不为空进行初始化状态"+jsonData.getVal());
            JsonDataManage.getInstance().delete(SAVE_ROOM_INFO);
        }else {
            LogUtils.d("房间信息为空");
        }
        JsonData jsonDataNew=new JsonData();
        jsonDataNew.setId(null);
        jsonDataNew.setKey(SAVE_ROOM_INFO);
        // Only the RoomInfoBean is persisted; the VoiceRoomData passed in is kept in the field
        // alone, so it does not come back from storage.
        jsonDataNew.setVal(JSON.toJSONString(roomInfoBean));
        JsonDataManage.getInstance().saveData(jsonDataNew);
        this.roomdata = roomdata;
        // getVoice() must be non-null here, or this throws; by then the JSON has already been
        // saved, but the cached fields are not updated.
        this.room_id = roomInfoBean.getVoice().getId();
        this.roomInfoBean =roomInfoBean;
    }
    public void clearData(){
        this.room_id = "";
        this.roomdata = null;
        this.isMc=false;
        JsonDataManage.getInstance().delete(SAVE_ROOM_INFO);
        LogUtils.i("清除房间信息");
    }

    public RoomInfoBean getRoomInfo() {
        JsonData jsonData =JsonDataManage.getInstance().getData(SAVE_ROOM_INFO);
        if (jsonData==null){
            return null;
        }
        // Every call parses the stored JSON again and overwrites the cached roomInfoBean field; it
        // returns null when nothing is stored under the key.
        roomInfoBean= JSON.parseObject(jsonData.getVal(),RoomInfoBean.class);
        return roomInfoBean;
    }

    public String getRoom_id() {
        return room_id;
    }

    public VoiceRoomData getRoomData() {
        return roomdata;
    }

    public void setMc(boolean mc) {
        isMc = mc;
    }

    public boolean isMc() {
        return isMc;
    }
}
