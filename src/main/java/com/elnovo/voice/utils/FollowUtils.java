/*
 * A single backend call toggles the signed-in user's follow of the user with id. The three
 * sub-interfaces only rename the callback: each forwards onClickLoveUserListener to its own method
 * through a default method. A screen therefore implements one method and can still be passed
 * wherever a ClickLoveUserListener is taken.
 */
package com.elnovo.voice.utils;

import com.blankj.utilcode.util.ToastUtils;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.FollowBean;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Follows a user, or unfollows one already followed; the answer tells which (FollowBean.follow 1
 * followed, 0 not). The screens name the callback in several ways; every name is a
 * ClickLoveUserListener.
 */
public class FollowUtils {

    public interface ClickLoveUserListener {
        void onClickLoveUserListener(FollowBean followBean);
    }

    public interface FollowCallBack extends ClickLoveUserListener {
        void callBack(FollowBean followBean);

        @Override
        default void onClickLoveUserListener(FollowBean followBean) {
            callBack(followBean);
        }
    }

    public interface FollowCallback extends ClickLoveUserListener {
        void success(FollowBean followBean);

        @Override
        default void onClickLoveUserListener(FollowBean followBean) {
            success(followBean);
        }
    }

    public interface Listener extends ClickLoveUserListener {
        void onBack(FollowBean followBean);

        @Override
        default void onClickLoveUserListener(FollowBean followBean) {
            onBack(followBean);
        }
    }

    /** listener may be null; it hears only of a change that the backend made. */
    public static void doLoveUser(String id, final ClickLoveUserListener listener) {
        Api.doLoveTheUser(id, SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The whole answer is parsed into FollowBean, so the listener gets the code and
                // message along with the follow flag.
                FollowBean bean = (FollowBean) JsonRequestBase.getJsonObj(s, FollowBean.class);
                if (bean.getCode() == 1) {
                    if (listener != null) listener.onClickLoveUserListener(bean);
                } else {
                    // Any code other than 1 shows the backend's message as a toast, and the
                    // listener is not called.
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }
}
