/*
 * Builds the top bar of a live room: the streamer's avatar, name and viewer count, a follow
 * button, a gift counter, a close button and a horizontal strip of viewer avatars. init inflates
 * the layout, finds the views and routes three buttons through this class's onClick, which in turn
 * calls CuckooRoomTopClickCallback. Tapping any avatar in the strip opens a LiveUserListDialog for
 * the room set with setLid, and a user picked in that dialog is reported through the same
 * callback. The owner fills in the display through the setters and should set the callback and
 * room id before the user interacts.
 */
package com.elnovo.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.live.adapter.LiveAvaterAdapter;
import com.elnovo.voice.R;
import com.elnovo.voice.json.live.LiveUserList;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.utils.Utils;
import com.elnovo.voice.widget.LiveUserListDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 头部的自定义布局;
 * </pre>
 */
public class CuckooRoomTopView extends RelativeLayout implements View.OnClickListener {
    // 上下文
    private Context context;
    // 直播间主播头像
    private CircleImageView iv_emcee_head_icon;
    // 主播头像下面的人数
    private TextView this_player_number;
    // 直播间关注主播按钮
    private ImageView followBtn;
    // 直播间主播名称
    private TextView tv_emcee_name;
    // 礼物标记
    private TextView tv_gift_num;
    // 人数 下一条布局,放置人数列表
    private RelativeLayout rl_user_top;
    // 人数的列表
    private RecyclerView rv_user_list_view;
    /**
     * Backing list for liveAvaterAdapter; setUserList and addUserList modify it in place and then
     * notify the adapter.
     */
    private List<LiveUserList.DataBean> userList = new ArrayList<>();
    // 用户头像的适配器
    private LiveAvaterAdapter liveAvaterAdapter;
    private RelativeLayout liveLeftTopLayout;// 主播信息的布局
    private ImageView live_room_close;
    private LinearLayout llLabelCenterInfo;
    // 房间人员列表
    private LiveUserListDialog liveUserListDialog;
    // 顶部视图的回调
    private CuckooRoomTopClickCallback roomTopClickCallback;
    // 依赖的直播间的 ID
    private String lid;

    public CuckooRoomTopView(Context context) {
        super(context);
        init(context);
    }


    public CuckooRoomTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CuckooRoomTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CuckooRoomTopClickCallback getRoomTopClickCallback() {
        return roomTopClickCallback;
    }

    public void setRoomTopClickCallback(CuckooRoomTopClickCallback roomTopClickCallback) {
        this.roomTopClickCallback = roomTopClickCallback;
    }

    /**
     * Read only when the user list dialog opens; String.valueOf turns a null lid into the text
     * "null", so it should be set before the avatar strip can be tapped.
     */
    public void setLid(String lid) {
        this.lid = lid;
    }

    /**
     * 初始化view
     */
    private void init(Context context) {
        // Inflated with no parent and then added, so the findViewById calls below search inside
        // this view's own subtree.
        View view = inflate(context, R.layout.view_room_top_view, null);
        addView(view);
        this.context = context;

        liveLeftTopLayout = findViewById(R.id.live_left_top_layout);
        iv_emcee_head_icon = findViewById(R.id.this_player_img);
        tv_emcee_name = findViewById(R.id.this_player_name);
        this_player_number = findViewById(R.id.this_player_number);
        followBtn = findViewById(R.id.follow_btn);
        tv_gift_num = findViewById(R.id.gift_num);
        rl_user_top = findViewById(R.id.rl_user_top);
        rv_user_list_view = findViewById(R.id.live_top_recyclerview);
        live_room_close = findViewById(R.id.live_room_close);

        // All three buttons share this class as listener and are told apart in onClick by id.
        live_room_close.setOnClickListener(this);
        followBtn.setOnClickListener(this);
        iv_emcee_head_icon.setOnClickListener(this);

        initUserListView(context);
    }

    // 房间用户列表
    private void initUserListView(Context context) {
        // Horizontal, so avatars line up side by side in the top bar.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        liveAvaterAdapter = new LiveAvaterAdapter(userList);
        rv_user_list_view.setLayoutManager(layoutManager);
        rv_user_list_view.setAdapter(liveAvaterAdapter);
        liveAvaterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any avatar opens the full list; the tapped position is not used.
                clickShowUserInfoDialog();
            }
        });

    }

    /** 创建用户列表弹窗 */
    private void clickShowUserInfoDialog() {
        // 这里开始创建列表
        liveUserListDialog = new LiveUserListDialog(context, String.valueOf(lid), new LiveUserListDialog.LiveUserListDialogListener() {
            // Each tap builds a new dialog and stores it in liveUserListDialog, so this close
            // handler dismisses the instance that is currently shown.
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.user_list_shut_down) {
                    liveUserListDialog.dismiss();
                }
            }

            @Override
            public void adaptClick(int position, String uid) {
                // The chosen user's uid is passed upward; the position is not used.
                roomTopClickCallback.onRoomTopClickUserList(uid);
            }
        });
        liveUserListDialog.setCanceledOnTouchOutside(true);
        liveUserListDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Ids outside the three cases are ignored.
        switch (v.getId()) {
            case R.id.follow_btn:
                clickFollowEmcee();//关注主播
                break;
            case R.id.live_room_close:        // 关闭按钮
                clickOnClose();
                break;
            case R.id.this_player_img:        //点击头部区域
                clickOnEmceeHeadIcon();
                break;
        }
    }

    /**
     * 设置直播间主播的头像
     */
    public void setLiveAvatar(String avatar) {
        Utils.loadHttpImg(Utils.getCompleteImgUrl(avatar), iv_emcee_head_icon);
    }

    /**
     * 设置显示的礼物数量标记
     *
     * @param value 要显示的内容
     */
    public void setGiftNum(int value) {
        // The label comes from ConfigModel's init data, so with a label "X" and value 12 the text
        // becomes "X：12"; getInitData must already be loaded.
        tv_gift_num.setText(ConfigModel.getInitData().getLive_income_name() + "：" + value);
    }

    /**
     * 设置主播姓名
     */
    public void setLiveName(String name) {
        tv_emcee_name.setText(name);
    }

    /**
     * 设置房间人数
     */
    public void setWatchNum(int value) {
        // Adds the 人 suffix, so 25 is shown as "25人".
        this_player_number.setText(value + "人");
    }

    /**
     * 设置房间用户列表
     */
    public void setUserList(List<LiveUserList.DataBean> list) {
        // Replaces the contents of the existing list instead of assigning a new one, because the
        // adapter keeps a reference to this list object.
        userList.clear();
        userList.addAll(list);
        liveAvaterAdapter.notifyDataSetChanged();
    }

    /**
     * 添加房间用户
     */
    public void addUserList(List<LiveUserList.DataBean> list) {
        // Appends without removing duplicates; a user sent twice appears twice in the strip.
        userList.addAll(list);
        liveAvaterAdapter.notifyDataSetChanged();
    }

    /**
     * 设置关注按钮的状态
     */
    public void setFollowVisible(boolean isFollow) {
        // true shows the button and false removes it from layout (GONE), so it takes up no space.
        followBtn.setVisibility(isFollow ? View.VISIBLE : View.GONE);
    }

    /**
     * 点击follow按钮响应
     */
    private void clickFollowEmcee() {
        // Each button handler does nothing when no callback has been set.
        if (null != roomTopClickCallback) {
            roomTopClickCallback.onRoomTopClickFollowEmcee();
        }

    }

    /**
     * 点击关闭按钮响应
     */
    private void clickOnClose() {
        if (null != roomTopClickCallback) {
            roomTopClickCallback.onrRoomTopClickCloseLive();
        }

    }

    /**
     * 点击头部主播头像
     */
    private void clickOnEmceeHeadIcon() {
        if (null != roomTopClickCallback) {
            roomTopClickCallback.onrRoomTopClickEmceeHeadIcon();
        }
    }

    /**
     * 顶部视图的回调
     */
    public interface CuckooRoomTopClickCallback {

        /**
         * Called from onClick when the follow button is tapped.
         */
        void onRoomTopClickFollowEmcee();

        /**
         * uid comes from the row the user picked in LiveUserListDialog.
         */
        void onRoomTopClickUserList(String uid);

        /**
         * Called from onClick when the close button is tapped.
         */
        void onrRoomTopClickCloseLive();

        /**
         * Called from onClick when the streamer avatar is tapped.
         */
        void onrRoomTopClickEmceeHeadIcon();
    }
}
