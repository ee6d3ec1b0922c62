/* Replacement for xdanmuku's item type (not served): a danmaku item tells which view type it uses. */
package com.orzangleli.xdanmuku;

public class Model {
    protected int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
