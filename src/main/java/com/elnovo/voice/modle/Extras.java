/*
 * Declares shared string key constants so every user of a key reads the same literal.
 */
package com.elnovo.voice.modle;

public interface Extras{

    String EXTRA_JUMP_P2P = "EXTRA_JUMP_P2P";

    /**
     * 是否从状态栏点击进入
     */
    String EXTRA_FROM_NOTIFICATION = "from_notification";

    String EXTRA_DATA = "data";

    String EXTRA_FROM = "from";

    String EXTRA_ACCOUNT = "account";

}
