/* Replacement for Tencent IM's friendship manager: the user's blacklist, kept in the IM client. */
package com.tencent.imsdk.friendship;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private final Set<String> blackList = new LinkedHashSet<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /**
     * The list is kept only in this process's memory, unlike the real SDK's blacklist, which is
     * kept on the server. Every id is answered with code 0.
     */
    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callback) {
        blackList.addAll(identifiers);
        answer(identifiers, callback);
    }

    public void deleteBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callback) {
        blackList.removeAll(identifiers);
        answer(identifiers, callback);
    }

    public boolean isInBlackList(String identifier) {
        return blackList.contains(identifier);
    }

    private static void answer(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callback) {
        List<TIMFriendResult> results = new ArrayList<>();
        for (String id : identifiers) results.add(new TIMFriendResult(id, 0));
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(results));
    }
}
