/*
 * Adds lookups and one edit over the inherited seat data: even_wheat lists occupants, each with a
 * 1-based location, and voice.getWheat_type() lists seats in order, so location n maps to
 * wheat_type index n-1. Lookups scan linearly and return the first match, else null, 0 or an empty
 * string. Identity checks compare against SaveData's stored id, so voice, wheat_type and that id
 * must be set first; only delEvenWheatBeanForUID changes the list.
 */
package com.elnovo.voice.modle;

import android.util.Log;

import com.elnovo.voice.manage.SaveData;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomInfoBean extends RoomInfoBean {

    public EvenWheatBean getEvenBean(int location){
        for(EvenWheatBean e:getEven_wheat()){
            // Matches location minus 3, so an argument of 0 finds the occupant at location 3.
            if(location==e.getLocation()-3)return e;
        }
        return null;
    }
    public EvenWheatBean getEvenBeanForPosi(int posi){
        for(EvenWheatBean e:getEven_wheat()){
            // posi is 0-based: posi 0 finds the occupant at location 1.
            if(posi==e.getLocation()-1)return e;
        }
        return null;
    }

    public EvenWheatBean getTopEvenBean(){
        for(EvenWheatBean e:getEven_wheat()){
            if(1==e.getLocation())return e;
        }
        return null;
    }

    public EvenWheatBean getSecondHostEvenBean(){
        for(EvenWheatBean e:getEven_wheat()){
            if(2==e.getLocation())return e;
        }
        return null;
    }

    /**
     * 获取麦上人
     *
     * @param userId 用户id
     */
    public EvenWheatBean getEvenBean(String userId){
        for(EvenWheatBean e:getEven_wheat()){
            if(userId.equals(e.getUser_id()))return e;
        }
        return null;
    }

    /**
     * 找到自己在麦上的信息
     */
    public EvenWheatBean findMe(){
        for(EvenWheatBean e:getEven_wheat()){
            // Appending an empty string turns a null user id into the text null before comparison.
            if (isMe(e.getUser_id()+""))return e;
        }
        return null;
    }

    /**
     * 是不是我
     */
    public boolean isMe(String userId) {
        // Logs on every call, then calls equals on the stored id, so that id must be non-null.
        Log.i("语音服务", "isMe: "+userId+","+SaveData.getInstance().getId());
        return SaveData.getInstance().getId().equals(userId);
    }

    /**
     * 根据wid获得到位置
     * @param wid
     */
    public int getLocationFromWheat_id(String wid) {
        // Returns the 1-based index, e.g. wid b in [a, b, c] gives 2; 0 means not found.
        for (int i = 0; i < voice.getWheat_type().size(); i++) {
            if(voice.getWheat_type().get(i).getWheat_id().equals(wid)){
                return i + 1;
            }
        }

        return 0;
    }


    /**
     * 根据wid获得麦位信息
     * @param wid
     */
    public WheatTypeBean getWheatBeanForWID(String wid) {
        for(WheatTypeBean item:voice.getWheat_type()){
            if(wid.equals(item.getWheat_id()))return item;
        }
        return null;
    }

    /**
     * 获得我的wid
     */
    public String getMeWid(){
        EvenWheatBean evenWheatBean = findMe();
        if(evenWheatBean!=null){
            // Location 1 reads index 0; a location outside 1..size throws
            // IndexOutOfBoundsException.
            return voice.getWheat_type().get(evenWheatBean.getLocation() - 1).getWheat_id();
        }
        return "";
    }

    /**
     * 删除用户信息
     * @param uid
     */
    public void delEvenWheatBeanForUID(String uid){
        // Matches are gathered first and removed afterwards, because removing inside the for-each
        // would throw ConcurrentModificationException; every entry with the uid goes, duplicates
        // included, and ids only feeds the log line.
        List<EvenWheatBean> removeBean = new ArrayList<>();
        String ids = "ids:";
        for(EvenWheatBean item:even_wheat) {
            ids+=item.getUser_id()+",";
            if(item.getUser_id().equals(uid)){
                removeBean.add(item);
            }
        }

        even_wheat.removeAll(removeBean);
        Log.i("删除", "delEvenWheatBeanForUID: "+removeBean.size()+ids+" del:"+uid);
    }


    /**
     * 用户是不是在麦上
     */
    public boolean isOnMic(String userID){
        for(EvenWheatBean item:even_wheat) {
            if(item.getUser_id().equals(userID))return true;
        }
        return false;
    }

    /**
     * 判断麦位是不是空的
     * @param wid 麦位的wid
     */
    public boolean postionIsEmpt(String wid){
        // An unknown wid maps to 0, which matches no occupant whose location is at least 1, so it
        // reports empty; an empty occupant list also reports empty.
        for (EvenWheatBean evenWheatBean:even_wheat){
            // Compares the seat's location with the 1-based position of wid in wheat_type.
            if(getLocationFromWheat_id(wid)==evenWheatBean.getLocation())return false;
        }
        return true;
    }

        /**
         * 获取可申请的空麦位列表
         */
    public List<WheatTypeBean> getApplyEmptList(){
        List<WheatTypeBean> result = new ArrayList<>();
        Log.i("getApplyEmptList", "getApplyEmptList: "+getVoice().getWheat_type());
        for(WheatTypeBean item:getVoice().getWheat_type()){
            Log.i("getApplyEmptList", "getApplyEmptList: "+item.wheat_id+","+item.getType());
            // A seat qualifies only when no one sits there, its type is 1 and its wheat_id is not
            // 1; getType must be non-null here.
            if(postionIsEmpt(item.wheat_id)&&item.getType().equals("1")&&!item.getWheat_id().equals("1")){
                result.add(item);
            }
        }
        return result;
    }

    /**
     * 是不是主持人
     */
    public boolean isMC()
    {
        return getVoice().getUser_id().equals(SaveData.getInstance().getId());
    }


    /**
     * 是不是主持人
     */
    public boolean isMC(String uid)
    {
        return getVoice().getUser_id().equals(uid);
    }


    /**
     * 是不是在2号麦位（主持人的朋友位）
     */
    public boolean isMCFriend(String uid){
        return getLocationForUid(uid)==2;
    }

    /**
     * 获取第一个空麦位的wid，麦满时返回空串
     */
    public String getEmptWheatId(){
        // The scan runs only while at most eight occupants are listed, and starts at index 1, so
        // the seat at location 1 is never returned. Example: occupants at locations 2 and 3 fill
        // indexes 1 and 2, so index 3's wheat_id is returned.
        if(even_wheat.size()+1<10){
            for(int i=1;i<voice.getWheat_type().size();i++){
                String wheat_id = voice.getWheat_type().get(i).getWheat_id();
                boolean isEmpt = true;
                for(EvenWheatBean item:even_wheat){
                    if(item.getLocation()-1==i)isEmpt = false;
                }

                if(isEmpt)return wheat_id;
            }
        }
         return "";
    }
    
    

    public String getWheatIdByPos(int wid){
        // Unlike the location lookups, the argument is a 0-based index used directly.
        return voice.getWheat_type().get(wid).getWheat_id();
    }


    /**
     * 获取UserID 所在麦位的wid
     * @param uid
     */
    public String getWidForUid(String uid){
        for(EvenWheatBean item:even_wheat){
            // Returns null when absent, unlike getMeWid which returns an empty string.
            if(item.getUser_id().equals(uid))return voice.getWheat_type().get(item.getLocation() - 1).getWheat_id();
        }
        return  null;
    }

    /**
     * 获取UserID 麦的位置
     * @param uid
     */
    public int getLocationForUid(String uid){
        for(EvenWheatBean item:even_wheat){
            if(item.getUser_id().equals(uid))return  item.getLocation();
        }
        return  0;
    }


    /**
     * 获得该麦位上除自己以外的人
     */
    public EvenWheatBean getLocationUser(int location){
        for(EvenWheatBean item:even_wheat){
            // Reads the location field directly and skips the current user's own entry.
            if((location==item.location)&&!isMe(item.getUser_id()))return  item;
        }
        return  null;
    }
}
