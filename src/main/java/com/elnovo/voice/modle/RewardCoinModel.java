/*
 * Holds two String fields with getters and setters; reward_coin_num stays text, so callers parse
 * it before arithmetic.
 */
package com.elnovo.voice.modle;

public class RewardCoinModel {

    private String reward_coin_num;
    private String id;

    public String getReward_coin_num() {
        return reward_coin_num;
    }

    public void setReward_coin_num(String reward_coin_num) {
        this.reward_coin_num = reward_coin_num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
