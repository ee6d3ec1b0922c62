/*
 * Holds the parsed grab answer, with the outcome in data.
 */
package com.elnovo.voice.json;

/**
 * Response wrapper of grabbing a red envelope.
 */
public class GrabRedBagIdBean extends JsonRequestBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The result of a grab: status tells whether it succeeded, money what it gave.
     */
    public static class DataBean {
        /**
         * An int that defaults to 0 when missing; the meaning of each value is not defined in this
         * class.
         */
        private int status;
        private String money;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
