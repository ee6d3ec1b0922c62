/*
 * Routes a freshly logged-in user and ends a session. doLogin saves the user first, then stops at
 * the first unmet step: profile completion, then mandatory mobile binding. Only when both pass
 * does it sign in to Tencent IM, and it opens the main screen whether that sign-in succeeds or
 * fails. doLoginOut undoes this: it clears saved data, logs out of IM and restarts the task at the
 * login screen.
 */
package com.elnovo.voice.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.elnovo.voice.helper.TxLogin;
import com.elnovo.voice.manage.RequestConfig;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.ui.BogoVoiceLoginActivity;
import com.elnovo.voice.ui.CuckooAuthPhoneActivity;
import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.PerfectRegisterInfoNewActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;

/**
 * What happens after a login answer and at logout.
 */
public class LoginUtils {

    /**
     * Saves the user, then sends a user whose profile is not complete (unless perfected says it
     * just was) to the profile screen, a user without a mobile to the binding screen when the
     * config makes binding mandatory, and everyone else, once signed in to IM, to the main screen.
     */
    public static void doLogin(final Context context, boolean perfected, UserModel user) {
        // Saved before any branch, so the user is stored even when doLogin stops at the profile or
        // binding screen.
        SaveData.getInstance().saveData(user);
        // Passing perfected as true skips this check. Otherwise an is_reg_perfect other than 1
        // opens the profile screen with the user under USER_LOGIN_INFO. The cast needs UserModel
        // to be Parcelable at run time.
        if (!perfected && user.getIs_reg_perfect() != 1) {
            Intent intent = new Intent(context, PerfectRegisterInfoNewActivity.class);
            intent.putExtra(PerfectRegisterInfoNewActivity.USER_LOGIN_INFO, (Parcelable) user);
            context.startActivity(intent);
            return;
        }
        // Binding applies only when the init config's is_binding_mobile is 1 and the user's mobile
        // is null or empty. The intent carries isLogin as true.
        if (ConfigModel.getInitData().getIs_binding_mobile() == 1 && TextUtils.isEmpty(user.getMobile())) {
            Intent intent = new Intent(context, CuckooAuthPhoneActivity.class);
            intent.putExtra("isLogin", true);
            context.startActivity(intent);
            return;
        }
        // An IM failure does not stop login. The error is toasted and both callbacks end in
        // startMain.
        TxLogin.loginIm(user.getId(), user.getUser_sig(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort("IM登录失败:" + desc);
                startMain(context);
            }

            @Override
            public void onSuccess() {
                startMain(context);
            }
        });
    }

    private static void startMain(Context context) {
        Intent intent = new Intent(context, MainActivityNewActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity below, so Back from the main screen does
        // not return to the login or setup screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Joins the IM group of the app-wide announcements. */
    public static void doJoinGroupBig() {
        // Applies to join the group whose id comes from RequestConfig. It sends an empty message
        // and no callback, so the result is neither seen nor retried.
        TIMGroupManager.getInstance().applyJoinGroup(RequestConfig.getConfigObj().getGroupId(), "", null);
    }

    /** Forgets the user and the session and goes back to the login screen, closing every other screen. */
    public static void doLoginOut(Context context) {
        SaveData.getInstance().clearData();
        // The IM logout has no callback, so the login screen opens without waiting for it.
        TIMManager.getInstance().logout(null);
        Intent intent = new Intent(context, BogoVoiceLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
