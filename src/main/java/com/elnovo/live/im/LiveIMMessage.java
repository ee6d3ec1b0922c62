/*
 * Wraps the Tencent IM SDK for a live room. It registers for incoming messages, sets up the SDK
 * and logs in, and creates, joins, quits or dissolves the room's group. It sends group text, group
 * custom and one-to-one custom messages, and turns incoming custom JSON payloads into typed
 * live-room events. SDK work and every listener event are posted to a main-looper Handler, so app
 * code is called on the main thread. The flags mLoginSuccess and mConnectSuccess gate the group
 * and send methods, and mGroupID, set when a create or join succeeds, picks the conversation used
 * for group sends. The expected order is: construct, set a listener, initialize with credentials,
 * join or create a group, send, then unInitialize.
 */
package com.elnovo.live.im;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.elnovo.live.CuckooLiveConstant;
import com.elnovo.live.bean.CustomLiveAcceptPKMsg;
import com.elnovo.live.bean.CustomLiveEmceeStopPKMsg;
import com.elnovo.live.bean.CustomLiveGiftMsg;
import com.elnovo.live.bean.CustomLiveMsg;
import com.elnovo.live.bean.CustomLiveRefreshGiftProgressPKMsg;
import com.elnovo.live.bean.CustomLiveRejectPKMsg;
import com.elnovo.live.bean.CustomLiveRequestPKMsg;
import com.elnovo.live.bean.CustomLiveSystemStartPKMsg;
import com.elnovo.voice.helper.TxLogin;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.custommsg.CustomMsg;
import com.elnovo.voice.utils.IMUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.FormatFlagsConversionMismatchException;
import java.util.List;

/**
 * Acts as the SDK's TIMMessageListener itself, so onNewMessages is the single entry point for
 * pushed messages. It gets registered both by the no-argument initialize and by the
 * credential-taking initialize.
 */
public class LiveIMMessage implements TIMMessageListener {
    private static final String TAG = LiveIMMessage.class.getSimpleName();
    /**
     * Holds the application context taken from the constructor argument, so this object does not
     * keep the caller's Activity alive.
     */
    private Context mContext;
    /**
     * Bound to the main looper in the constructor. SDK calls in the public methods and every
     * listener event run through it.
     */
    private Handler mHandler;
    /**
     * Created fresh on each credential initialize. login() hands it to TIMUserConfig, so it must
     * exist before login runs.
     */
    private IMMessageConnCallback mIMConnListener;
    private IMMessageLoginCallback mIMLoginListener;
    private TIMSdkConfig mTIMSdkConfig;
    /**
     * Stored by initialize only when both credentials are non-null. login() reads the ID and
     * signature from these two fields.
     */
    private String mSelfUserID;
    private String mSelfUserSig;
    /**
     * Names the group conversation that both group send methods use. It stays null until a
     * createGroup or jionGroup succeeds, and the success paths of quitGroup and destroyGroup also
     * overwrite it with their roomID.
     */
    private String mGroupID;
    /**
     * Points at the main-thread dispatcher. unInitialize sets it to null, which is why
     * onNewMessages and printDebugLog check it before use.
     */
    private IMMessageCallback mMessageListener;
    /**
     * Becomes true only after initialize's login succeeds. The connection callbacks use it to
     * decide whether a lost connection is a normal disconnect for the listener or an initialize
     * failure for its callback.
     */
    private boolean mLoginSuccess = false;
    /**
     * Static, so every instance in the process shares one value. It is set true by onConnected and
     * by login success, set false by disconnect or Wi-Fi-auth events, and checked before the group
     * and send methods do any work.
     */
    public static boolean mConnectSuccess = false;

    /**
     * Implemented by the app. Through IMMessageCallback, each method here is called on the main
     * thread.
     */
    public interface IMMessageListener {

        public void onConnected();
        public void onDisconnected();
        /**
         * Fired when a group system custom-info element carries cmd "notifyPusherChange".
         */
        public void onPusherChanged();
        /**
         * Receives the group ID read from a group-delete system element.
         */
        public void onGroupDestroyed(String roomID);
        /**
         * Receives every printDebugLog line with an "[IM] " prefix added by the dispatcher.
         */
        public void onDebugLog(String line);

        //文本
        void onLiveTextMessage(CustomLiveMsg msg);
        //礼物
        void onLiveGiftMessage(CustomLiveGiftMsg msg);
        // 连麦请求
        void onLiveRequestPkMessage(CustomLiveRequestPKMsg msg);
        // 同意连麦
        void onLiveAcceptMessage(CustomLiveAcceptPKMsg msg);
        // 拒绝连麦
        void onLiveRejectPkMessage(CustomLiveRejectPKMsg msg);
        // 停止连麦
        void onLiveEmceeStopPkMessage(CustomLiveEmceeStopPKMsg msg);
        // 开始连麦
        void onLiveStartPkMessage(CustomLiveSystemStartPKMsg msg);
        //连麦礼物之刷新礼物
        void onLiveRefreshGiftProgressPK(CustomLiveRefreshGiftProgressPKMsg msg);

        public void onGroupTextMessage(String roomID, String userID, String nickName, String headPic, String textMessage);
        public void onGroupCustomMessage(String roomID, String userID, String customMessage);
        public void onC2CCustomMessage(String userID, String nickName, String customMessage);
    }

    /**
     * A wrapper that implements the same interface. Each method posts a Runnable to mHandler and
     * calls the wrapped listener from inside it, which moves SDK-thread events onto the main
     * thread in the order they were posted.
     */
    private class IMMessageCallback implements IMMessageListener {
        /**
         * Read when the posted Runnable runs, not when it is posted. Replacing or clearing the
         * listener in between therefore redirects or drops events that are already queued.
         */
        private IMMessageListener listener = null;
        public IMMessageCallback(IMMessageListener l) {
            listener = l;
        }

        /**
         * Passing null here makes later events be dropped silently, which is what unInitialize
         * relies on.
         */
        public void setListener(IMMessageListener l) {
            listener = l;
        }

        @Override
        public void onLiveRequestPkMessage(CustomLiveRequestPKMsg msg) {

            // Uses mHandler, which unInitialize sets to null, so these dispatch methods are only
            // reachable while mMessageListener itself is still set.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onLiveRequestPkMessage(msg);
                }
            });
        }

        @Override
        public void onLiveAcceptMessage(CustomLiveAcceptPKMsg msg) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onLiveAcceptMessage(msg);
                }
            });
        }

        @Override
        public void onLiveRejectPkMessage(CustomLiveRejectPKMsg msg) {

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onLiveRejectPkMessage(msg);
                }
            });

        }

        @Override
        public void onLiveEmceeStopPkMessage(CustomLiveEmceeStopPKMsg msg) {

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onLiveEmceeStopPkMessage(msg);
                }
            });

        }

        @Override
        public void onLiveStartPkMessage(CustomLiveSystemStartPKMsg msg) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onLiveStartPkMessage(msg);
                }
            });
        }

        @Override
        public void onLiveRefreshGiftProgressPK(CustomLiveRefreshGiftProgressPKMsg msg) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onLiveRefreshGiftProgressPK(msg);
                }
            });
        }

        @Override
        public void onConnected() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onConnected();
                }
            });
        }

        @Override
        public void onDisconnected() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onDisconnected();
                }
            });
        }

        @Override
        public void onPusherChanged() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onPusherChanged();
                }
            });
        }


        @Override
        public void onGroupDestroyed(String roomID) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onGroupDestroyed(roomID);
                }
            });
        }

        @Override
        public void onDebugLog(final String line) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onDebugLog("[IM] " + line);
                }
            });
        }

        @Override
        public void onLiveTextMessage(CustomLiveMsg msg) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onLiveTextMessage(msg);
                }
            });
        }

        @Override
        public void onLiveGiftMessage(CustomLiveGiftMsg msg) {

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onLiveGiftMessage(msg);
                }
            });

        }


        @Override
        public void onGroupTextMessage(final String roomID, final String userID, final String nickName, final String headPic, final String message) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onGroupTextMessage(roomID, userID, nickName, headPic, message);
                }
            });
        }

        @Override
        public void onGroupCustomMessage(final String roomID, final String userID, final String customMessage) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onGroupCustomMessage(roomID, userID, customMessage);
                }
            });
        }

        @Override
        public void onC2CCustomMessage(final String userID, final String nickName, final String customMessage) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onC2CCustomMessage(userID, nickName, customMessage);
                }
            });
        }
    }

    /**
     * The callback is kept so that connection failures which happen before login can be routed
     * back to the initialize() caller. The SDK keeps this listener after unInitialize; once
     * clean() has run, its calls are ignored.
     */
    private class IMMessageConnCallback implements TIMConnListener {
        /**
         * Time at which initialize's posted setup began. onConnected subtracts it to report how
         * long the connection took.
         */
        private long initializeStartTS = 0;
        /**
         * The caller's initialize callback. Once clean() sets it to null, all three connection
         * callbacks return at once.
         */
        private Callback callback = null;

        public IMMessageConnCallback(long tm, Callback cb) {
            initializeStartTS = tm;
            callback = cb;
        }

        /**
         * Called by unInitialize. The SDK can still call this object after that, and the null
         * callback turns those calls into no-ops.
         */
        public void clean() {
            initializeStartTS = 0;
            callback = null;
        }

        @Override
        public void onConnected() {
            // This return also keeps later calls from touching mMessageListener, which
            // unInitialize sets to null.
            if (callback == null) return;
            // For example, a start time of 1000 ms and a connection at 3500 ms give (3500 - 1000)
            // / 1000.0, which logs as 2.50 secs.
            printDebugLog("connect success，initialize() time cost %.2f secs", (System.currentTimeMillis() - initializeStartTS) / 1000.0);
            mMessageListener.onConnected();
            // Set after the listener event is posted, so code on the main thread reading the flag
            // inside onConnected may still see the old value.
            mConnectSuccess = true;
        }

        @Override
        public void onDisconnected(int code, String desc) {
            if (callback == null) return;
            printDebugLog("disconnect: %s(%d)", desc, code);
            // A drop before login has succeeded is reported as a failed initialize through the
            // caller's callback. After login it becomes an ordinary onDisconnected event.
            if (mLoginSuccess) {
                mMessageListener.onDisconnected();
            }
            else {
                callback.onError(code, desc);
            }
            // Clearing the flag makes createGroup, quitGroup and the send methods fail fast until
            // a reconnect sets it again.
            mConnectSuccess = false;
        }

        @Override
        public void onWifiNeedAuth(String s) {
            if (callback == null) return;
            printDebugLog("onWifiNeedAuth(): %s", s);
            if (mLoginSuccess) {
                mMessageListener.onDisconnected();
            }
            else {
                // The SDK gives no error code for Wi-Fi authentication, so -1 is used with the
                // SDK's description string.
                callback.onError(-1, s);
            }
            mConnectSuccess = false;
        }
    }

    /**
     * Adapts the SDK's TIMCallBack to this class's Callback. The callback it wraps is the
     * anonymous one built inside initialize, which updates the login flag.
     */
    private class IMMessageLoginCallback implements TIMCallBack {
        private long loginStartTS = 0;
        private Callback callback = null;

        public IMMessageLoginCallback(long tm, Callback cb) {
            loginStartTS = tm;
            callback = cb;
        }

        /**
         * Used by unInitialize so that a login result arriving afterwards does not reach the old
         * initialize callback.
         */
        public void clean() {
            loginStartTS = 0;
            callback = null;
        }

        @Override
        public void onError(int code, String desc) {
            if (callback != null) {
                callback.onError(code, desc);
            }
        }

        @Override
        public void onSuccess() {
            // The cost line is logged before the null check, so it is still printed after clean().
            // Only the forwarding is skipped.
            printDebugLog("login success, time cost %.2f secs", (System.currentTimeMillis() - loginStartTS) / 1000.0);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    /**
     * Starts with an empty wrapped listener, so events before setIMMessageListener are posted but
     * dropped.
     */
    public LiveIMMessage(Context ctx) {
        // ctx must not be null. getApplicationContext is called on it directly.
        mContext = ctx.getApplicationContext();
        mHandler = new Handler(mContext.getMainLooper());
        mMessageListener = new IMMessageCallback(null);
    }

    /**
     * Can be called at any time. Events already posted go to whichever listener is set when they
     * run.
     */
    public void setIMMessageListener(IMMessageListener l) {
        mMessageListener.setListener(l);
    }

    /**
     * 只注册消息监听，不登录
     */
    public void initialize() {
        //不登录 也可接受im消息
        TIMManager.getInstance().addMessageListener(this);

    }

    /**
     * 初始化 IM 并登录
     */
    public void initialize(String userID, String userSig, final int sdkAppID, final Callback cb) {
        // Both values are needed. If either is null, the error is reported at once on the caller's
        // thread and nothing is posted.
        if (userID != null && userSig != null) {
            mSelfUserID = userID;
            mSelfUserSig = userSig;
        } else {
            mMessageListener.onDebugLog("参数错误，请检查 UserID， userSig 是否为空！");
            // cb is called without a null check on this path, so callers must supply one.
            cb.onError(-1, "参数错误");
            return;
        }
        // SDK setup runs on the main thread, so cb is called from there or from SDK callbacks,
        // never from the calling thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // This time is taken inside the Runnable, so queue delay before it runs is not
                // counted in the reported cost.
                final long startTM = System.currentTimeMillis();
                // Created before login because login() installs this object as the connection
                // listener in the user config.
                mIMConnListener = new IMMessageConnCallback(startTM, cb);
                mTIMSdkConfig = new TIMSdkConfig(sdkAppID);
                // Registering before init and login means messages pushed right after login reach
                // onNewMessages.
                TIMManager.getInstance().addMessageListener(LiveIMMessage.this);
                // If init returns false, login is never tried and cb gets -1.
                if (TIMManager.getInstance().init(mContext, mTIMSdkConfig)) {
                    login(new Callback() {
                        @Override
                        public void onError(int code, String desc) {
                            printDebugLog("login failed: %s(%d)", desc, code);
                            mLoginSuccess = false;
                            // The SDK's description goes only to the debug log. The caller gets
                            // the fixed login-failure text with the SDK code.
                            cb.onError(code, "IM登录失败");
                        }
                        @Override
                        public void onSuccess(Object... args) {
                            printDebugLog("login success");
                            mLoginSuccess = true;
                            // Login success also marks the connection as up, so the gated methods
                            // can work even if the SDK's onConnected has not fired yet.
                            mConnectSuccess = true;
                            cb.onSuccess();
                        }
                    });

                } else {
                    printDebugLog("init failed");
                    cb.onError(-1, "IM初始化失败");
                }
            }
        });

    }

    /**
     * Tears the instance down. The callback wrappers are cleaned before their references are
     * dropped, so late SDK callbacks into them return early.
     */
    public void unInitialize() {
        mContext = null;
        mHandler = null;
        if (mTIMSdkConfig != null) {
            mTIMSdkConfig = null;
        }
        if (mIMConnListener != null) {
            mIMConnListener.clean();
            mIMConnListener = null;
        }
        if (mIMLoginListener != null) {
            mIMLoginListener.clean();
            mIMLoginListener = null;
        }
        if (mMessageListener != null) {
            // Clearing the inner listener first drops any events that are already posted. Setting
            // the field to null then stops printDebugLog from forwarding.
            mMessageListener.setListener(null);
            mMessageListener = null;
        }

        // Removes the registration made by either initialize, so onNewMessages stops receiving
        // pushes.
        TIMManager.getInstance().removeMessageListener(this);
        // logout signs out only if both flags are still true. This method does not reset them, so
        // a logged-in session is signed out here.
        logout(null);
    }

    /**
     * 创建群
     */
    public void createGroup(final String roomID, final String roomInfo, final Callback cb) {
        // Only the connection flag is checked, not login. cb must be non-null here because the
        // error path calls it directly.
        if (!mConnectSuccess){
            mMessageListener.onDebugLog("[createGroup] IM 没有初始化");
            cb.onError(-1, "IM 没有初始化");
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The group is an "AVChatRoom" whose name parameter is roomInfo. setGroupId makes
                // roomID the group's fixed ID instead of one the SDK assigns.
                TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam("AVChatRoom", roomInfo);
                param.setGroupId(roomID);
                TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
                    @Override
                    public void onError(int code, String desc) {
                        printDebugLog("创建群 \"%s(%s)\" 失败: %s(%d)", roomInfo, roomID, desc, code);
                        cb.onError(code, desc);
                    }

                    @Override
                    public void onSuccess(String msg) {
                        printDebugLog("创建群 \"%s(%s)\" 成功", roomInfo, roomID);
                        // Recorded only on success, so later group sends go to this room.
                        mGroupID = roomID;
                        cb.onSuccess();
                    }
                });
            }
        });
    }

    /**
     * 登录后加入群
     */
    public void jionGroup(final String roomID, final Callback cb) {
        // It signs in itself before joining, so it need not wait for initialize's sign-in, which
        // the screens start just before they join.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The IM login is redone with the stored credentials before joining. If that login
                // fails, its error is passed to cb.
                TxLogin.loginIm(SaveData.getInstance().getId(), SaveData.getInstance().getUserSig(), new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        // A failed login is logged with the same join-failure wording, so the log
                        // line alone does not show which step failed.
                        printDebugLog("加入群 {%s} 失败:%s(%d)", roomID, s, i);
                        cb.onError(i, s);
                    }

                    @Override
                    public void onSuccess() {
                        // The join request carries an empty reason string.
                        TIMGroupManager.getInstance().applyJoinGroup(roomID, "", new TIMCallBack() {
                            @Override
                            public void onError(int code, String desc) {
                                printDebugLog("加入群 {%s} 失败:%s(%d)", roomID, desc, code);
                                // The code treats error 10010 as the room having been dissolved
                                // and swaps in a readable message. The code value itself is passed
                                // on unchanged.
                                if (code == 10010) {
                                    desc = "房间已解散";
                                }
                                cb.onError(code, desc);
                            }

                            @Override
                            public void onSuccess() {
                                printDebugLog("加入群 {%s} 成功", roomID);
                                // From here on, both group send methods address this room.
                                mGroupID = roomID;
                                cb.onSuccess();
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * cb is called without a null check when the connection flag is false, but is optional once
     * the request is posted.
     */
    public void quitGroup(final String roomID, final Callback cb) {
        if (!mConnectSuccess){
            mMessageListener.onDebugLog("[quitGroup] IM 没有初始化");
            cb.onError(-1, "IM 没有初始化");
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                TIMGroupManager.getInstance().quitGroup(roomID, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        // Error 10010 is handled as the group already being gone, so this
                        // callback's own onSuccess runs and the caller sees a successful quit.
                        if (code == 10010) {
                            printDebugLog("群 {%s} 已经解散了", roomID);
                            onSuccess();
                        }
                        else {
                            printDebugLog("退出群 {%s} 失败： %s(%d)", roomID, desc, code);
                            if (cb != null) {
                                cb.onError(code, desc);
                            }
                        }
                    }

                    @Override
                    public void onSuccess() {
                        printDebugLog("退出群 {%s} 成功", roomID);
                        // The quit room's ID is stored in mGroupID as well, the same as on create
                        // or join.
                        mGroupID = roomID;
                        if (cb != null) {
                            cb.onSuccess();
                        }
                    }
                });
            }
        });
    }

    /**
     * 解散群
     */
    public void destroyGroup(final String roomID, final Callback cb) {
        // Stricter than createGroup: dissolving needs both the connection flag and a successful
        // login from initialize.
        if (!mConnectSuccess || !mLoginSuccess) {
            mMessageListener.onDebugLog("IM 没有初始化");
            cb.onError(-1, "IM 没有初始化");
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Asks the SDK to delete the group. On success mGroupID is set to roomID and cb,
                // if present, is told.
                TIMGroupManager.getInstance().deleteGroup(roomID, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        printDebugLog("解散群 {%s} 失败：%s(%d)", roomID, desc, code);
                        if (cb != null) {
                            cb.onError(code, desc);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        printDebugLog("解散群 {%s} 成功", roomID);
                        mGroupID = roomID;
                        if (cb != null) {
                            cb.onSuccess();
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends one message with two elements: a custom element with the sender's profile as JSON,
     * then a text element with the message. For example, nick "n" and headPic "p.png" produce
     * {"cmd":"CustomTextMsg","data":{"nickName":"n","headPic":"p.png"}}.
     */
    public void sendGroupTextMessage(@NonNull final String userName,
                                     @NonNull final String headPic,
                                @NonNull final String message, final Callback cb) {
        // cb is optional throughout this method. Every call to it is null-checked.
        if (!mConnectSuccess) {
            mMessageListener.onDebugLog("[sendGroupTextMessage] IM 没有初始化");
            if (cb != null) {
                cb.onError(-1, "IM 没有初始化");
            }
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                TIMMessage msg_text = new TIMMessage();
                try {
                    CommonJson<UserInfo> customTextJson = new CommonJson<>();
                    customTextJson.cmd = "CustomTextMsg";
                    customTextJson.data = new UserInfo();
                    customTextJson.data.nickName = userName;
                    customTextJson.data.headPic = headPic;
                    Gson gson  = new Gson();
                    //通过Gson将要发送的对象转换成Json类型
                    String data = gson.toJson(customTextJson,
                            new TypeToken<CommonJson<UserInfo>>() {}.getType());
                    TIMCustomElem customElem = new TIMCustomElem();
                    // getBytes with a named charset can throw a checked exception, which is one
                    // reason the element building is wrapped in try.
                    customElem.setData(data.getBytes("UTF-8"));
                    TIMTextElem textElem = new TIMTextElem();
                    textElem.setText(message);
                    msg_text.addElement(customElem);
                    msg_text.addElement(textElem);
                } catch (Exception e) {
                    printDebugLog("[sendGroupTextMessage] 发送群{%s}消息失败，组包异常", mGroupID);
                    if (cb != null) {
                        cb.onError(-1, "发送群消息失败");
                    }
                    return;
                }

                // mGroupID is read when the Runnable runs, so the target is whatever group was set
                // last before then, not at call time.
                TIMConversation groupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, mGroupID);
                groupConversation.sendMessage(msg_text, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        printDebugLog("[sendGroupTextMessage] 发送群{%s}消息失败: %s(%d)", mGroupID, desc, code);
                        if (cb != null) {
                            cb.onError(code, desc);
                        }
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {
                        printDebugLog("[sendGroupTextMessage] 发送群消息成功");
                        if (cb != null) {
                            cb.onSuccess();
                        }
                    }
                });
            }
        });
    }

    /**
     * 发送群自定义消息，成功后本地也解析一次
     */
    public void sendGroupCustomMessage(@NonNull final String message, final Callback cb) {
        if (!mConnectSuccess) {
            mMessageListener.onDebugLog("[sendGroupCustomMessage] IM 没有初始化");
            if (cb != null) {
                cb.onError(-1, "IM 没有初始化");
            }
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                TIMMessage msg = new TIMMessage();
                try {
                    TIMCustomElem customElem = new TIMCustomElem();
                    // The payload is sent as raw UTF-8 bytes, with no envelope added.
                    // onNewMessages on the receiving side reads it back as text for parseMessage.
                    customElem.setData(message.getBytes("UTF-8"));
                    msg.addElement(customElem);
                } catch (Exception e) {
                    printDebugLog("[sendGroupCustomMessage] 发送自定义群{%s}消息失败，组包异常", mGroupID);
                    if (cb != null) {
                        cb.onError(-1, "发送CC消息失败");
                    }
                    return;
                }

                // Uses the same mGroupID target rule as sendGroupTextMessage.
                TIMConversation groupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, mGroupID);
                groupConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        printDebugLog("[sendGroupCustomMessage] 发送自定义群{%s}消息失败: %s(%d)", mGroupID, desc, code);
                        if (cb != null) {
                            cb.onError(code, desc);
                        }
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {
                        printDebugLog("[sendGroupCustomMessage] 发送自定义群消息成功");
                        // After a successful send, the same payload is parsed here too, so the
                        // sender's own listener gets the typed event that parseMessage produces
                        // for it.
                        if (mMessageListener != null) {
                            handelMessage(message);
                        }
                        if (cb != null) {
                            cb.onSuccess();
                        }
                    }
                });
            }
        });
    }

    /**
     * 发送 C2C 自定义消息
     */
    public void sendC2CCustomMessage(@NonNull final String toUserID, @NonNull final String message, final Callback cb) {
        // Like destroyGroup, this needs both the connection flag and the login flag.
        if (!(mConnectSuccess && mLoginSuccess)) {
            mMessageListener.onDebugLog("[sendCustomMessage] IM 没有初始化");
            if (cb != null) {
                cb.onError(-1, "IM 没有初始化");
            }
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                TIMMessage msg = new TIMMessage();
                try {
                    TIMCustomElem customElem = new TIMCustomElem();
                    customElem.setData(message.getBytes("UTF-8"));
                    msg.addElement(customElem);
                } catch (Exception e) {
                    printDebugLog("[sendCustomMessage] 发送CC{%s}消息失败，组包异常", toUserID);
                    if (cb != null) {
                        cb.onError(-1, "发送CC消息失败");
                    }
                    return;
                }


                // Addressed by toUserID rather than mGroupID. Unlike sendGroupCustomMessage,
                // success does not parse the payload locally.
                TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, toUserID);
                conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        printDebugLog("[sendCustomMessage] 发送CC{%s}消息失败: %s(%d)", toUserID, desc, code);
                        if (cb != null) {
                            cb.onError(code, desc);
                        }
                    }

                    @Override
                    public void onSuccess(TIMMessage msg) {
                        printDebugLog("[sendCustomMessage] 发送CC消息成功");

                        if (cb != null) {
                            cb.onSuccess();
                        }
                    }
                });
            }
        });
    }

    /**
     * Drops parseMessage's result, which only onNewMessages uses.
     */
    private void handelMessage(String data) {
        parseMessage(data);
    }

    /**
     * Called by the SDK with each batch of new messages. The return value is the SDK listener's
     * result, true when some element here was handled.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {

        // Elements are scanned in order. The first GroupSystem delete or custom-info element ends
        // the whole call with a return. Later elements and later messages in the list are not
        // processed.
        boolean handled = false;
        // handled builds up across all messages and elements, so one handled custom element is
        // enough to make the whole batch return true.
        for (TIMMessage message : list) {
            for (int i = 0; i < message.getElementCount(); ++i) {
                TIMElem elem = message.getElement(i);
                Log.d("lyonnewmessage", "---" + elem.getType());
                printDebugLog("onNewMessage type = %s", elem.getType());
                switch (elem.getType()) {
                    // Only the two subtypes below are acted on. Any other subtype leaves the inner
                    // switch and reaches the break after it.
                    case GroupSystem: {
                        TIMGroupSystemElem groupSystemElem = (TIMGroupSystemElem) elem;
                        TIMGroupSystemElemType subType = groupSystemElem.getSubtype();
                        switch (subType) {
                            case TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE: {
                                printDebugLog("onNewMessage subType = %s", subType);
                                if (mMessageListener != null) {
                                    // The event carries the group ID taken from the system
                                    // element, not mGroupID.
                                    mMessageListener.onGroupDestroyed(groupSystemElem.getGroupId());
                                }
                            }
                            return true;
                            case TIM_GROUP_SYSTEM_CUSTOM_INFO: {
                                //收到群自定义消息

                                byte[] userData = groupSystemElem.getUserData();
                                // Empty user data still ends the call with true, and no listener
                                // event is fired.
                                if (userData == null || userData.length == 0) {
                                    printDebugLog("userData == null");
                                    return true ;
                                }
                                // Decoded with the platform's default charset, which is UTF-8 on
                                // Android.
                                String data = new String(userData);
                                printDebugLog("onNewMessage subType = %s content = %s", subType, data);

                                try {
                                    Gson gson  = new Gson();
                                    //通过Gson将Json解析成对象
                                    CommonJson commonJson = gson.fromJson(data, new TypeToken<CommonJson<Object>>() {}.getType());

                                    // Of all the commands, only "notifyPusherChange" fires an
                                    // event. Any other cmd is read and ignored.
                                    if (commonJson.cmd.equals("notifyPusherChange")) {
                                        mMessageListener.onPusherChanged();
                                    }
                                } catch (JsonSyntaxException e) {
                                    // Malformed JSON is only printed. The return true that follows
                                    // still ends the call.
                                    e.printStackTrace();
                                }
                            }
                            return true ;
                        }
                    }
                    // Reached for group-system subtypes other than the two above, so scanning goes
                    // on with the next element.
                    break;
                    case Custom: {

                        // Casting is safe because the SDK reports Custom as this element's type.
                        byte[] elemData = ((TIMCustomElem) elem).getData();
                        if (elemData == null || elemData.length == 0) {
                            printDebugLog("elemData == null");
                            // An empty custom element counts as handled. The break leaves only the
                            // switch, so the next element is still scanned.
                            handled = true;
                            break;
                        }
                        // Decoded with the default charset, which matches the UTF-8 bytes that the
                        // send methods of this class write.
                        String data = new String(elemData);
                        printDebugLog("onNewMessage subType = Custom content = %s", data);
                        Log.d("lyjx","--" + data.toString());
                        LogUtils.i("IM "+"自定义消息JSON格式消息："+data);
                        // The listener returns true once any custom payload is handled; parseMessage
                        // is always true for a non-empty payload that parses.
                        handled = parseMessage(data) || handled;
                    }
                }
            }

            // Runs once per message after all its elements. Only one-to-one conversations are
            // marked read, and messages skipped by an early return are never marked.
            if (message.getConversation().getType() == TIMConversationType.C2C) {
                IMUtils.setMessageRead(message);
            }
        }
        return handled;
    }

    /**
     * Parses in two passes. The first reads the payload as a CustomMsg only to get its type
     * number. A matching case in the switch below then parses the whole payload again into that
     * type's class and posts it to the listener.
     */
    private boolean  parseMessage(String data){
        Log.d("lydata", "-----" + data);

        // A payload that is not a JSON object is not one of the live room's messages.
        CustomMsg customMsg;
        // Fastjson signals bad JSON with a RuntimeException subclass, so a plain-text payload
        // makes this method return false instead of throwing.
        try {
            customMsg = JSON.parseObject(data, CustomMsg.class);
        } catch (RuntimeException e) {
            return false;
        }
        if (customMsg == null) {
            return false;
        }
        // A type must have an entry in mapCustomMsgClass to go further. For example, a payload
        // with "type":1 continues only if 1 is in the map, and then becomes a CustomLiveGiftMsg
        // passed to onLiveGiftMessage.
        Class<? extends CustomMsg> customMsgClass = CuckooLiveConstant.mapCustomMsgClass.get(customMsg.getType());
        if (customMsgClass == null){
            // 未注册的类型，暂过滤
            return true;
        }
        CustomLiveMsg msg;
        CustomLiveGiftMsg msgGift;
        // The class parsed into is chosen by this switch on the type number. A type must be both
        // registered in the map and listed here to reach the listener.
        switch (customMsg.getType()) {
            // These five type numbers all become CustomLiveMsg and go to onLiveTextMessage.
            case 0:
            case 2:
            case 6:
            case 7:
            case 8:
                msg = JSON.parseObject(data, CustomLiveMsg.class);
                mMessageListener.onLiveTextMessage(msg);
                LogUtils.i("IM "+"消息msg解析结果：" + msg.getMsg());
                break;
            case 1:
                msgGift = JSON.parseObject(data, CustomLiveGiftMsg.class);
                mMessageListener.onLiveGiftMessage(msgGift);
                LogUtils.i("IM "+"消息msg解析结果：" + msgGift.getMsg());
                break;
            case 21:

                CustomLiveRequestPKMsg msgRequestPk = JSON.parseObject(data, CustomLiveRequestPKMsg.class);
                mMessageListener.onLiveRequestPkMessage(msgRequestPk);
                LogUtils.i("IM "+"消息msg解析结果：" + msgRequestPk.getMsg());
                break;
            case 22:

                CustomLiveAcceptPKMsg msgAcceptPK = JSON.parseObject(data, CustomLiveAcceptPKMsg.class);
                mMessageListener.onLiveAcceptMessage(msgAcceptPK);
                LogUtils.i("IM "+"消息msg解析结果：" + msgAcceptPK.getMsg());
                break;
            case 23:

                CustomLiveRejectPKMsg msgRejectPK = JSON.parseObject(data, CustomLiveRejectPKMsg.class);
                mMessageListener.onLiveRejectPkMessage(msgRejectPK);
                LogUtils.i("IM "+"消息msg解析结果：" + msgRejectPK.getMsg());
                break;

            case 24:

                CustomLiveEmceeStopPKMsg msgEmceeStopPK = JSON.parseObject(data, CustomLiveEmceeStopPKMsg.class);
                mMessageListener.onLiveEmceeStopPkMessage(msgEmceeStopPK);
                LogUtils.i("IM "+"消息msg解析结果：" + msgEmceeStopPK.getMsg());
                break;

            case 27:
                CustomLiveSystemStartPKMsg msgSystemStartPK = JSON.parseObject(data, CustomLiveSystemStartPKMsg.class);
                mMessageListener.onLiveStartPkMessage(msgSystemStartPK);
                LogUtils.i("IM "+"消息msg解析结果：" + msgSystemStartPK.getMsg());
                break;

            case 31:
                CustomLiveRefreshGiftProgressPKMsg msgRefreshGiftProgressPK = JSON.parseObject(data, CustomLiveRefreshGiftProgressPKMsg.class);
                mMessageListener.onLiveRefreshGiftProgressPK(msgRefreshGiftProgressPK);
                LogUtils.i("IM "+"消息msg解析结果：" + msgRefreshGiftProgressPK.getMsg());
                break;
            // Types 4 and 5 get the same text handling, plus a raw log of the payload first.
            case 4:
            case 5:
                Log.d("lydata", "-----" + data);
                msg = JSON.parseObject(data, CustomLiveMsg.class);
                mMessageListener.onLiveTextMessage(msg);
                LogUtils.i("IM "+"消息msg解析结果：" + msg.getMsg());
                break;
            // Registered types with no case here are dropped, and the method still returns true.
            default:
        }

        return true;
    }

    /**
     * Gson uses these field names as the JSON keys written by sendGroupTextMessage, so renaming
     * them changes what receivers get.
     */
    private static final class UserInfo {
        String nickName;
        String headPic;
    }
    /**
     * The cmd/data envelope used when writing text-message metadata and when reading group system
     * custom info. data is filled in as whatever type the TypeToken names.
     */
    private static class CommonJson<T> {
        String cmd;
        T data;
    }

    /**
     * Must run after mIMConnListener is set, because the user config set here takes it as the
     * connection listener. initialize creates it just before calling this.
     */
    private void login(Callback cb) {
        if (mSelfUserID != null && mSelfUserSig != null) {
            Log.i(TAG, "start login: userId = " + mSelfUserID);
            final long startTM = System.currentTimeMillis();
            // Replaces any earlier login callback without cleaning it. The SDK reports this
            // login's result through the new one.
            mIMLoginListener = new IMMessageLoginCallback(startTM, cb);
            TIMUserConfig userConfig = new TIMUserConfig();
            userConfig.setConnectionListener(mIMConnListener);
            TIMManager.getInstance().setUserConfig(userConfig);
            TIMManager.getInstance().login(mSelfUserID, mSelfUserSig, mIMLoginListener);
        }
        else {
            // Reported at once on the calling thread. No SDK call is made.
            cb.onError(-1, "没有 UserId");
        }
    }

    private void logout(Callback cb) {
        // Signs out only when both flags are true, so an instance that never finished login makes
        // no SDK call.
        if (!mConnectSuccess || !mLoginSuccess) {
            return;
        }
        // The SDK's result is discarded, and the flags are not changed here.
        TIMManager.getInstance().logout(null);
    }

    /**
     * Formats the line, writes it to Logcat at error level, and forwards it to the listener if one
     * is set. For example, ("disconnect: %s(%d)", "x", 5) gives "disconnect: x(5)", which the app
     * sees as "[IM] disconnect: x(5)".
     */
    private void printDebugLog(String format, Object... args) {
        try {
            String line = String.format(format, args);
            Log.e(TAG, line);
            if (mMessageListener != null) {
                mMessageListener.onDebugLog(line);
            }
        }
        catch (FormatFlagsConversionMismatchException e) {
            e.printStackTrace();
        }
    }

    /**
     * Result callback for the public methods. Every onSuccess call in this class passes no
     * arguments.
     */
    public interface Callback {
        void onError(int code, String desc);
        void onSuccess(Object... args);
    }
}
