/* Replacement for Tencent IM's group manager: groups live in the stand-in backend's IM service. */
package com.tencent.imsdk;

import com.alibaba.fastjson.JSONObject;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    /** A group to create: its kind, its name, and the id it is to have. */
    public static class CreateGroupParam {
        private final String groupType;
        private final String groupName;
        private String groupId;

        public CreateGroupParam(String groupType, String groupName) {
            this.groupType = groupType;
            this.groupName = groupName;
        }

        public CreateGroupParam setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }
    }

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void createGroup(CreateGroupParam param, final TIMValueCallBack<String> cb) {
        JSONObject body = body(param.groupId);
        body.put("type", param.groupType);
        body.put("name", param.groupName);
        TIMManager.getInstance().call("/im/group/create", body, new TIMValueCallBack<JSONObject>() {
            @Override
            public void onError(int code, String desc) {
                cb.onError(code, desc);
            }

            @Override
            public void onSuccess(JSONObject data) {
                cb.onSuccess(data.getString("group"));
            }
        });
    }

    /**
     * The reason is not sent. Tencent IM passes it on to the group's admins.
     */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        call("/im/group/join", groupId, cb);
    }

    public void quitGroup(String groupId, TIMCallBack cb) {
        call("/im/group/quit", groupId, cb);
    }

    public void deleteGroup(String groupId, TIMCallBack cb) {
        call("/im/group/delete", groupId, cb);
    }

    private static JSONObject body(String groupId) {
        JSONObject body = new JSONObject();
        body.put("user", TIMManager.getInstance().getLoginUser());
        body.put("group", groupId);
        return body;
    }

    private static void call(String path, String groupId, final TIMCallBack cb) {
        TIMManager.getInstance().call(path, body(groupId), new TIMValueCallBack<JSONObject>() {
            @Override
            public void onError(int code, String desc) {
                if (cb != null) cb.onError(code, desc);
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (cb != null) cb.onSuccess();
            }
        });
    }
}
