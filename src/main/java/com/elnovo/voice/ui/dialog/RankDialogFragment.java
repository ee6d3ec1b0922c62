/*
 * Shows a user's ranking list in a dialog fragment by embedding VoiceUserTicketRankListFragment as
 * a child. The constructor stores the inputs. initView builds the child from them, installs it in
 * R.id.fragment and sets the title. onStart sizes the window and registers on EventBus until
 * onStop. The child can close this whole dialog through RankDialogDismiss.
 */
package com.elnovo.voice.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.dialog.CuckooBaseDialogFragment;
import com.elnovo.voice.event.EImOnNewMessages;
import com.elnovo.voice.fragment.VoiceUserTicketRankListFragment;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.elnovo.voice.utils.BGViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 排行榜
 *
 */
@SuppressLint("ValidFragment")
public class RankDialogFragment extends CuckooBaseDialogFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;

    private boolean isManager;
    private String to_user_id;
    private String roomId;
    private String name;
    private VoiceRoomData roomData;//绑定service或者专属房间数据
    private RoomCallBack roomCallBack;//回调和房间主界面交互
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Leaves every field at its default: false and nulls.
     */
    public RankDialogFragment() {

    }

    public RankDialogFragment(boolean isManager, String to_user_id, String roomId, String name, VoiceRoomData roomData, RoomCallBack roomCallBack) {
        this.isManager = isManager;
        this.to_user_id = to_user_id;
        this.roomId = roomId;
        this.name = name;
        this.roomData = roomData;
        this.roomCallBack = roomCallBack;
    }

    private VoiceUserTicketRankListFragment voiceRankListFragment;


    @Override
    public void initView(View view) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The child is built only when the field is null, so a repeated initView on the same
        // instance reuses it with its setters. The replace still runs each time.
        if (voiceRankListFragment == null) {
            voiceRankListFragment = VoiceUserTicketRankListFragment.newInstance(isManager, to_user_id, roomId, name);
            voiceRankListFragment.setRoomData(roomData);
            voiceRankListFragment.setRoomCallBack(roomCallBack);
            // Lets the child close the whole dialog and not just itself.
            voiceRankListFragment.setOnDismiss(new RankDialogDismiss() {
                @Override
                public void dismissDialog() {
                    RankDialogFragment.this.dismiss();
                }
            });
        }

        ft.replace(R.id.fragment, voiceRankListFragment);
        ft.commit();

        // For name "abc" the title is "abc的真爱榜". A null name becomes "null的真爱榜" through string
        // concatenation.
        tv_title.setText(name + "的真爱榜");

    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // The multiplication happens before the integer division. A 2000 px screen gives 2000*4/5
        // = 1600 px.
        layoutParams.height = BGViewUtil.getScreenHeight() * 4 / 5;

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 0 leaves the content behind the dialog undimmed.
        layoutParams.dimAmount = 0f;

        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.LiveGiftDialogAnimation);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_dialog;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMsgEventThread(EImOnNewMessages msg) {

    }

    /**
     * Implemented by this fragment and handed to the child list, so the child can dismiss its
     * host.
     */
    public interface RankDialogDismiss{
        void dismissDialog();
    }


}
