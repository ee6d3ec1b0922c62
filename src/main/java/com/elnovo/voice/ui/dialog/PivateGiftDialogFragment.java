/*
 * Hosts a SendGiftNewView for a private chat in a dialog fragment with no title. onCreate reads
 * the receiver id, and initView passes that id and the callback to the gift view. While the
 * fragment is started, it listens on EventBus for gift-selection events and forwards them to the
 * view. If setmCallback was not called before initView, the view receives a null callback.
 */
package com.elnovo.voice.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elnovo.voice.R;
import com.elnovo.voice.dialog.CuckooBaseDialogFragment;
import com.elnovo.voice.ui.CuckooSelectGiftEvent;
import com.elnovo.voice.ui.CuckooSelectMyGiftEvent;
import com.elnovo.voice.ui.live.view.SendGiftNewView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The gift panel of a private chat. The receiver is kept in the arguments, so a fragment that the
 * system recreates gives to the same user.
 */
public class PivateGiftDialogFragment extends CuckooBaseDialogFragment {
    private String to_user_id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 第一个参数为 显示样式；第二个参数为 样式资源文件
        setStyle (DialogFragment.STYLE_NO_TITLE,  R.style.dialogGift);
        // requireArguments throws if no arguments exist. The no-argument constructor sets none
        // itself, so it depends on arguments the system restores or the caller sets.
        to_user_id = requireArguments().getString("to_user_id");
    }


    /**
     * Used when the system recreates the fragment.
     */
    public PivateGiftDialogFragment() {
    }

    public PivateGiftDialogFragment(String to_user_id) {
        Bundle args = new Bundle();
        args.putString("to_user_id", to_user_id);
        setArguments(args);
    }

    private SendGiftNewView live_send_gift_view;
    /**
     * Held only in memory, unlike the receiver id kept in the arguments.
     */
    private SendGiftNewView.SendGiftViewCallback mCallback;


    @Override
    public void initView(View view) {
        live_send_gift_view = view.findViewById(R.id.live_send_gift_view);
        live_send_gift_view.setToUserId(to_user_id);
        live_send_gift_view.setCallback(mCallback);
    }

    public void setmCallback(SendGiftNewView.SendGiftViewCallback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment registers here and unregisters in onStop, so events reach the panel only
        // while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(CuckooSelectGiftEvent event) {
        live_send_gift_view.refreshGiftSelectStatus(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectMyGiftEvent(CuckooSelectMyGiftEvent event) {
        // Forwards a selection from the user's own gifts to the panel.
        live_send_gift_view.refreshMyGiftSelectStatus(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_private_gift_dialog;
    }
}
