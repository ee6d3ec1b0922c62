/*
 * Custom message with type code 26 that carries a recipient name, content text and coin amount,
 * all as strings. It can be built empty, built from the three values, or filled by copying another
 * instance. Its conversation description is a fixed bracketed label that does not depend on any
 * field.
 */
package com.elnovo.voice.modle.custommsg;

import java.io.Serializable;

public class CustomMsgPrivateReword extends CustomMsg implements Serializable {
    private String to_send_name;
    private String to_send_content;
    /**
     * Held as a string, so no numeric check is made on the amount here.
     */
    private String to_send_coin;

    /**
     * Copies only the three payload fields, not the type code; a null argument leaves this object
     * unchanged.
     */
    public void fillData(CustomMsgPrivateReword data){
        if(data!=null){
            this.to_send_name = data.getTo_send_name();
            this.to_send_content = data.getTo_send_content();
            this.to_send_coin = data.getTo_send_coin();
        }
    }

    public String getTo_send_name() {
        return to_send_name;
    }

    public void setTo_send_name(String to_send_name) {
        this.to_send_name = to_send_name;
    }

    public String getTo_send_content() {
        return to_send_content;
    }

    public void setTo_send_content(String to_send_content) {
        this.to_send_content = to_send_content;
    }

    public String getTo_send_coin() {
        return to_send_coin;
    }

    public void setTo_send_coin(String to_send_coin) {
        this.to_send_coin = to_send_coin;
    }


    public CustomMsgPrivateReword() {
        this.setType(26);
    }

    public CustomMsgPrivateReword(String to_send_name, String to_send_content, String to_send_coin) {
        this.setType(26);
        this.to_send_name = to_send_name;
        this.to_send_content = to_send_content;
        this.to_send_coin = to_send_coin;
    }

    @Override
    public String getConversationDesc() {
        // Constant label returned in place of the inherited description.
        return "[打赏]";
    }
}
