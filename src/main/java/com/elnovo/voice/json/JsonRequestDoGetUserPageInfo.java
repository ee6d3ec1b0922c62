/*
 * Holds the parsed user page answer. The signature sits at the top level, while the detail fields
 * are grouped under auth_info.
 */
package com.elnovo.voice.json;

/**
 * Response wrapper of a user's page info: the signature and the authenticated details.
 */
public class JsonRequestDoGetUserPageInfo extends JsonRequestBase {
    /**
     * Read from the top-level signature key, not from inside auth_info.
     */
    private String signature;
    /**
     * Bound to the JSON key auth_info through the accessor names; it is null when the key is
     * absent.
     */
    private AuthInfo auth_info;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public AuthInfo getAuth_info() {
        return auth_info;
    }

    public void setAuth_info(AuthInfo auth_info) {
        this.auth_info = auth_info;
    }

    /**
     * The details a user gave for authentication.
     */
    public static class AuthInfo {
        /**
         * All four fields are Strings kept as sent, so values like height or weight carry no unit
         * or numeric type here.
         */
        private String city;
        private String constellation;
        /**
         * Numeric comparisons need parsing first, and a missing key leaves the field null.
         */
        private String height;
        private String weight;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
