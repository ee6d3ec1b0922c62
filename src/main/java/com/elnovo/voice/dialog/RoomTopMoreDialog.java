/*
 * Full-screen top panel of room actions: detail, share, a room-heat toggle and close. The two
 * flags passed in decide which rows are shown and how the heat row looks. Clicks on the action
 * rows go to a LiveRoomTopMoreClickListener, and the dialog then dismisses itself. A tap on the
 * parent area only dismisses.
 */
package com.elnovo.voice.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 房间置顶更多弹窗
 */

public class RoomTopMoreDialog extends BGDialogBase implements View.OnClickListener {
    @BindView(R.id.live_more_detail_ll)
    LinearLayout roomDetailLl;
    @BindView(R.id.live_more_share_ll)
    LinearLayout roomShareLl;
    @BindView(R.id.live_more_hot_iv)
    ImageView roomHotIv;

    @BindView(R.id.live_more_hot_tv)
    TextView roomHotTv;

    /**
     * isMc decides whether the detail and share rows are made visible. isOpenHot is the heat state
     * when the dialog was built and does not change on click.
     */
    private boolean isMc,isOpenHot;
    private LiveRoomTopMoreClickListener liveRoomTopMoreClickListener;

    public RoomTopMoreDialog(@NonNull Context context,boolean isMc,boolean isOpenHot) {
        super(context, R.style.dialogBlackBg);

        this.isMc = isMc;
        this.isOpenHot = isOpenHot;
        init();

    }

    /**
     * Views are bound before initView reads them. The window becomes a full-screen application
     * panel that fills the screen and uses its own top animation.
     */
    private void init() {
        setContentView(R.layout.dialog_room_top_more_layout);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setHeight(ScreenUtils.getScreenHeight());
        paddings(0);
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.LiveTopialogAnimation);
        initView();
        initData();
    }

    private void initView() {

        // Only turns the rows visible; when isMc is false, their visibility is whatever the layout
        // sets.
        if (isMc) {
            roomDetailLl.setVisibility(View.VISIBLE);
            roomShareLl.setVisibility(View.VISIBLE);
        }
        // The heat row shows the action a tap would take, so when heat is on it reads as turning
        // it off.
        roomHotIv.setImageResource(isOpenHot ? R.mipmap.live_room_hot_select_icon: R.mipmap.live_room_hot_icon);
        roomHotTv.setText(isOpenHot ? "关闭热度": "开启热度");
    }

    private void initData() {


    }

    /**
     * The listener is used with no null check, so setLiveRoomTopMoreClickListener must be called
     * before the detail, share, heat or close row can be tapped.
     */
    @OnClick({R.id.live_more_detail_ll, R.id.live_more_share_ll, R.id.live_more_hot_ll, R.id.live_more_close_ll, R.id.live_more_parent_ll})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_more_detail_ll:
                liveRoomTopMoreClickListener.onDetailClickListener();
                dismiss();
                break;
            case R.id.live_more_share_ll:
                liveRoomTopMoreClickListener.onShareClickListener();
                dismiss();
                break;
            case R.id.live_more_hot_ll:
                // The toast describes the state after the toggle, so a room with heat on reports
                // it as off. The actual change is left to the listener.
                if(isOpenHot){
                    ToastUtils.showShort("房间热度已关闭");
                }else {
                    ToastUtils.showShort("房间热度已开启");

                }
                liveRoomTopMoreClickListener.onHotClickListener();
                dismiss();
                break;
            case R.id.live_more_close_ll:
                liveRoomTopMoreClickListener.onCloseClickListener();
                dismiss();
                break;
            case R.id.live_more_parent_ll:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();

    }


    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setLiveRoomTopMoreClickListener(LiveRoomTopMoreClickListener liveRoomTopMoreClickListener) {
        this.liveRoomTopMoreClickListener = liveRoomTopMoreClickListener;
    }

    /**
     * Callbacks for the four action rows. Each is called just before the dialog dismisses itself.
     */
    public interface LiveRoomTopMoreClickListener {
        void onDetailClickListener();

        void onShareClickListener();

        void onHotClickListener();

        void onCloseClickListener();
    }
}
