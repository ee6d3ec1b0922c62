/*
 * Describes one seat by its wheat_id and type, and can hold an EvenWheatBean, all through plain
 * accessors.
 */
package com.elnovo.voice.modle;

/**
 * wheat_id is protected, which also grants same-package access; LiveRoomInfoBean uses that to read
 * it without the getter.
 */
public class WheatTypeBean {
    /**
     * 我在哪个麦位 wid
     */
    protected String wheat_id;
    /**
     * 麦位状态 0关闭 1开
     */
    private String type;
    private EvenWheatBean evenWheatBean;

    public EvenWheatBean getEvenWheatBean() {
        return evenWheatBean;
    }

    public void setEvenWheatBean(EvenWheatBean evenWheatBean) {
        this.evenWheatBean = evenWheatBean;
    }

    public String getWheat_id() {
        return wheat_id;
    }

    public void setWheat_id(String wheat_id) {
        this.wheat_id = wheat_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
