/*
 * Describes one live room in the list of hosts who can be challenged. It is filled from JSON by
 * fastjson's parseArray in LivePKEmceeListDialog and is then handed to the confirm dialog.
 */
package com.elnovo.live.bean;

/**
 * A live room as the PK requests name it: its host, live session, IM group and stream channel.
 */
public class LiveRoomBean {
    /**
     * The host's id.
     */
    private String id;
    /**
     * Id of the live session.
     */
    private String lid;
    /**
     * Id of the room's chat group.
     */
    private String group_id;
    /**
     * Id of the room's stream channel.
     */
    private String channel_id;
    /**
     * Nickname and avatar of the host, as shown in the list.
     */
    private String user_nickname;
    private String head_image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }
}
