/*
 * Dialog fragment that shows a LiveSendGiftNewView at the bottom of the screen, passing in the
 * room id, the room user id, the room data, callbacks and the target user id. The constructor and
 * the two setters only store these values; initView pushes them into the view, so setmCallback and
 * setToUserId take effect only if they are called before the view is created. Between onStart and
 * onStop the fragment is registered on the default EventBus. During that time it forwards three
 * kinds of gift-selection events to the view on the main thread.
 */
package com.elnovo.voice.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.dialog.CuckooBaseDialogFragment;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.ui.CuckooSelectFriendGiftEvent;
import com.elnovo.voice.ui.CuckooSelectGiftEvent;
import com.elnovo.voice.ui.CuckooSelectMyGiftEvent;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.elnovo.voice.ui.live.view.LiveSendGiftNewView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Silences the lint check about fragments that declare a non-default constructor, which this class
 * does.
 */
@SuppressLint("ValidFragment")
public class GiftDialogFragment extends CuckooBaseDialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before the dialog is built, for the no-title style and
        // dialogGift theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.dialogGift);
    }

    private String lid;
    private String toId;
    private String liveUserId;
    private LiveSendGiftNewView.SendGiftViewCallback mCallback;
    private LiveSendGiftNewView live_send_gift_view;
    VoiceRoomData binder;
    private RoomCallBack callback;

    public GiftDialogFragment(String lid,String liveUserId, VoiceRoomData binder, RoomCallBack callback) {
        this.liveUserId = liveUserId;
        this.lid = lid;
        this.binder = binder;
        this.callback=callback;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_gift_dialog;
    }

    @Override
    public void initView(View view) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        live_send_gift_view = view.findViewById(R.id.live_send_gift_view);
        live_send_gift_view.setLid(lid);
        live_send_gift_view.setLiveUid(liveUserId);
        live_send_gift_view.setCallback(mCallback);
        live_send_gift_view.setBinder(binder);
        live_send_gift_view.setRoomCallback(callback);
        // toId is null here unless setToUserId was called before initView.
        live_send_gift_view.setToUserId(toId);


    }

    public void setmCallback(LiveSendGiftNewView.SendGiftViewCallback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is pinned to the bottom at full width, with no dimming behind it and a
        // transparent background, so only the gift view's own drawing shows.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.0f;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.LiveGiftDialogAnimation);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Registering in onStart and unregistering in onStop keeps the calls paired; EventBus
        // throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Despite its name, this handler receives CuckooSelectGiftEvent and passes it to the view to
     * refresh which gift is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(CuckooSelectGiftEvent event) {
        live_send_gift_view.refreshGiftSelectStatus(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectMyGiftEvent(CuckooSelectMyGiftEvent event) {
        live_send_gift_view.refreshMyGiftSelectStatus(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectFriendGiftEvent(CuckooSelectFriendGiftEvent event) {
        live_send_gift_view.refreshFriendGiftSelectStatus(event);
    }

    public void setToUserId(String toId) {
        this.toId=toId;
    }
}
