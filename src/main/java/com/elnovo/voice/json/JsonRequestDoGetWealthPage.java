/*
 * Reads the balance from a top-level coin key as a String, left for callers to parse.
 */
package com.elnovo.voice.json;

/**
 * Response wrapper of the user's balance.
 */
public class JsonRequestDoGetWealthPage extends JsonRequestBase {
    private String coin;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
