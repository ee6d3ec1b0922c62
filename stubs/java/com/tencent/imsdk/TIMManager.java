/*
 * Replacement for Tencent IM (com.tencent.imsdk, not served): an in-process IM. This part holds
 * the signed-in user; callbacks come on the main thread, as the real SDK's do.
 */
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TIMManager {
    /** The code the real SDK gives for a user signature it cannot verify. */
    public static final int ERR_USER_SIG_INVALID = 70001;
    private static final TIMManager INSTANCE = new TIMManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private TIMSdkConfig config;
    private String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        this.config = config;
        return true;
    }

    public void login(final String identifier, String userSig, final TIMCallBack callBack) {
        main.post(() -> {
            if (config == null) {
                callBack.onError(6013, "sdk not initialized");
            } else if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
                callBack.onError(ERR_USER_SIG_INVALID, "invalid user sig");
            } else {
                loginUser = identifier;
                callBack.onSuccess();
            }
        });
    }

    public void logout(final TIMCallBack callBack) {
        loginUser = "";
        if (callBack != null) main.post(callBack::onSuccess);
    }

    public String getLoginUser() {
        return loginUser;
    }
}
