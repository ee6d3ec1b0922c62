/*
 * Carries a message from the live socket. type says which kind of message it is, and msg holds
 * text.
 */
package com.elnovo.live.socket;

/**
 * A message of the live socket: type tells which kind, and so which subclass it parses into.
 */
public class CustomSocketMsg {
    /**
     * The same number picks the subclass that the message is parsed into.
     */
    private int type;
    private String msg;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
