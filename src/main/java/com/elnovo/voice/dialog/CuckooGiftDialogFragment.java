package com.elnovo.voice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elnovo.voice.R;
import com.elnovo.voice.json.live.LiveGetGift;
import com.elnovo.voice.json.live.LiveSendGiftBackBean;
import com.elnovo.voice.ui.CuckooSelectGiftEvent;
import com.elnovo.voice.widget.LiveSendGiftView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The live room's gift panel at the bottom of the screen, giving to the host liveUid in the live
 * lid; what the panel does is handed to the callback, and cancel also closes it. The live and host
 * are kept in the arguments, and a panel that the system recreates reports to its screen.
 */
public class CuckooGiftDialogFragment extends DialogFragment implements LiveSendGiftView.SendGiftViewCallback {

    private LiveSendGiftView.SendGiftViewCallback mCallback;
    private LiveSendGiftView view;

    public CuckooGiftDialogFragment() {
    }

    public CuckooGiftDialogFragment(String lid, String liveUid) {
        Bundle args = new Bundle();
        args.putString("lid", lid);
        args.putString("liveUid", liveUid);
        setArguments(args);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mCallback == null && context instanceof LiveSendGiftView.SendGiftViewCallback) {
            mCallback = (LiveSendGiftView.SendGiftViewCallback) context;
        }
    }

    public void setmCallback(LiveSendGiftView.SendGiftViewCallback mCallback) {
        this.mCallback = mCallback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.dialogGift);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /** A gift tapped on one of the panel's pages becomes the one to give. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectGiftEvent(CuckooSelectGiftEvent event) {
        view.refreshGiftSelectStatus(event.getGiftId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = new LiveSendGiftView(requireContext());
        view.setLid(requireArguments().getString("lid"));
        view.setLiveUid(requireArguments().getString("liveUid"));
        view.setCallback(this);
        return view;
    }

    @Override
    public void onSendGiftSuccess(LiveSendGiftBackBean backBean) {
        mCallback.onSendGiftSuccess(backBean);
    }

    @Override
    public void onSendMsg(String str) {
        mCallback.onSendMsg(str);
    }

    @Override
    public void onCancel() {
        dismiss();
        mCallback.onCancel();
    }

    @Override
    public void onClickSend(LiveGetGift.DataBean dataBean, int number) {
        mCallback.onClickSend(dataBean, number);
    }
}
