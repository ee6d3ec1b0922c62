/*
 * One income entry: the user it concerns, a content line, the profit and the creation time. All
 * are strings, so profit must be parsed before any sum, and create_time is shown as given. Fields
 * stay null until set.
 */
package com.elnovo.voice.modle;

/**
 * An income record.
 */
public class SelectIncomeLogModel {
    private String user_id;
    private String user_nickname;
    private String content;
    /**
     * Text; add two profits only after parsing them, or "1" joined with "2" gives "12".
     */
    private String profit;
    private String create_time;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
