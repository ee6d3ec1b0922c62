/*
 * Holds the parsed received-gifts answer as a list of GiftBean.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.modle.GiftBean;
import java.util.List;

/**
 * Response wrapper of the gifts a user received.
 */
public class JsonRequestNewGiftTarget extends JsonRequestBase {
    /**
     * Uses the base parser, so bad input returns code 0 rather than throwing.
     */
    public static JsonRequestNewGiftTarget getJsonObj(String data) {
        return (JsonRequestNewGiftTarget) JsonRequestBase.getJsonObj(data, JsonRequestNewGiftTarget.class);
    }
    /**
     * Bound to the JSON key gift_list by the accessor names; null when that key is missing.
     */
    private List<GiftBean> gift_list;

    public List<GiftBean> getGift_list() {
        return gift_list;
    }

    public void setGift_list(List<GiftBean> gift_list) {
        this.gift_list = gift_list;
    }
}
