/*
 * Holds one voice room's state: the room info bean, a seat list and a capped list of chat
 * messages. Mic, reverb and in-ear settings are read from and written to the "voice" SPUtils
 * store, so they outlast this object.
 */
package com.elnovo.voice.ui.live.service;

import com.elnovo.voice.modle.LiveRoomInfoBean;
import com.elnovo.voice.modle.custommsg.CustomMsg;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceRoomData {

    private LiveRoomInfoBean roomInfo;
    private List<McUser> users;
    private ArrayList<CustomMsg> textMsgs;
    public VoiceRoomData() {
        users=new ArrayList<>();
        textMsgs=new ArrayList<>();
    }

    public LiveRoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(LiveRoomInfoBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    public List<McUser> getUsers() {
        return users;
    }

    public void setUsers(List<McUser> users) {
        this.users = users;
    }

    public ArrayList<CustomMsg> getTextMsgs() {
        return textMsgs;
    }

    public void setTextMsgs(ArrayList<CustomMsg> textMsgs) {
        this.textMsgs = textMsgs;
    }
    public boolean getMute(){
        // Defaults to muted when nothing has been stored yet.
        return SPUtils.getInstance("voice").getBoolean("muteMe",true);
    }
    public void setMute(boolean isMute){
        SPUtils.getInstance("voice").put("muteMe",isMute);
    }
    public int getVoiceRever(){
        return SPUtils.getInstance("voice").getInt("getVoiceRever",0);
    }
    public boolean getEarSet(){
        return SPUtils.getInstance("voice").getBoolean("ear_set",false);
    }

    /**
     * Once the list passes 1000 messages the oldest 100 are dropped, so the 1001st add leaves 901;
     * removeAll also removes any later entry that equals one of those hundred.
     */
    public void addIMMsg(CustomMsg msg){
        textMsgs.add(msg);
        if(textMsgs.size()>1000){
            List<CustomMsg> list=new ArrayList<>();
            for (int i = 0; i <100; i++) {
            list.add(textMsgs.get(i));
            }
            textMsgs.removeAll(list);
        }

    }
    public void clearMsg(){
        textMsgs.clear();
        // The stored mute flag is also set to false, so the next getMute returns false instead of
        // the default true.
        this.setMute(false);

    }
}
