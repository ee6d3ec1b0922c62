/*
 * Lets the user set up a PK between two mic users and submit it to the server. Tapping an avatar
 * opens PkMicSelectDialog, which fills leftUserId or rightUserId. The type and time rows open
 * pickers that set pkInfoType and pkInfoSecond. Submitting runs checkIsInPk, which asks the server
 * whether a PK is already running in the room; if none is, or if the user confirms replacing it,
 * toCreatPkInfo checks the fields and posts them through Api.creatPkInfo. The activity finishes
 * when the server returns code 1. When the activity is destroyed, it clears the PK pick flags on
 * every mic seat held in the SaveOldRoomData singleton.
 */
package com.elnovo.voice.pk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.manage.SaveOldRoomData;
import com.elnovo.voice.modle.EvenWheatBean;
import com.elnovo.voice.modle.LiveRoomPkInfBean;
import com.elnovo.voice.modle.WheatTypeBean;
import com.elnovo.voice.ui.LiveRoomPkHistoryActivity;
import com.elnovo.voice.utils.GlideUtils;
import com.elnovo.voice.utils.StringUtils;
import com.elnovo.voice.widget.BaoBaoStyleTextDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LiveCreatPkActivity extends BaseActivity {

    @BindView(R.id.creat_pk_left_user_civ)
    CircleImageView leftUserCiv;
    @BindView(R.id.creat_pk_right_user_civ)
    CircleImageView rightUserCiv;
    @BindView(R.id.creat_pk_left_user_nickname_tv)
    TextView leftUserNameTv;
    @BindView(R.id.creat_pk_right_user_nickname_tv)
    TextView rightUserNameTv;
    @BindView(R.id.live_pk_info_time_tv)
    TextView pkInfoTimeTv;
    @BindView(R.id.live_pk_info_type_tv)
    TextView pkInfoTypeTv;


    /**
     * Looked up by id in initView rather than bound with the other views, so it is null until
     * initView has run.
     */
    private QMUITopBar topBar;
    /**
     * Read from the "roomId" extra and passed unchanged to the history screen and to both API
     * calls; it is null if the launching intent has no such extra.
     */
    private String roomId;
    /**
     * A new dialog replaces this one on every avatar tap, so only the most recent picker is
     * referenced.
     */
    private PkMicSelectDialog pkMicSelectDialog;
    /**
     * Both user ids start empty so that toCreatPkInfo can use TextUtils.isEmpty to tell that a
     * side has not been picked yet.
     */
    private String leftUserId = "";
    private String rightUserId = "";
    /**
     * Server code for the vote type: "2" when the picker returns 0 and "1" for any other value. It
     * stays empty until a type is picked.
     */
    private String pkInfoType = "";
    /**
     * PK length in seconds. A value of 0 means no time was chosen and blocks submission, so a
     * picked time of 0 minutes 0 seconds is also rejected.
     */
    private int pkInfoSecond = 0;
    /**
     * Read from the "isOpenGust" extra and handed unchanged to each PkMicSelectDialog.
     */
    private String isOpenGust;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_live_creat_pk_layout;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        topBar = findViewById(R.id.qmui_top_bar);
        // Both extras are read once here, and every later tap uses these copies.
        roomId = getIntent().getStringExtra("roomId");
        isOpenGust = getIntent().getStringExtra("isOpenGust");
        initTopBar();
    }

    private void initTopBar() {
        // The back and history buttons use this activity as their listener, so their ids are
        // handled in the same onClick switch as the bound views.
        topBar.setBackgroundColor(getResources().getColor(R.color.black));
        topBar.removeAllLeftViews();
        topBar.addLeftImageButton(R.drawable.icon_back_white, R.id.all_backbtn).setOnClickListener(this);
        topBar.addRightImageButton(R.mipmap.pk_history_icon, R.id.live_pk_bar_right_bt).setOnClickListener(this);
        topBar.setTitle("创建PK").setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Dispatches clicks from the five bound views and the two top bar buttons. Each case only
     * opens a picker, starts a screen or starts a request; the state fields change later, inside
     * the picker callbacks.
     */
    @Override
    @OnClick({R.id.creat_pk_left_user_civ, R.id.creat_pk_right_user_civ, R.id.live_pk_info_type_rl, R.id.live_pk_info_time_rl, R.id.submit_live_pk_info_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.live_pk_bar_right_bt:
                Intent intent = new Intent(this.getNowContext(), LiveRoomPkHistoryActivity.class);
                intent.putExtra("roomId", roomId);
                startActivity(intent);
                break;
            case R.id.creat_pk_left_user_civ:
                selectUserInfo(0);
                break;
            case R.id.creat_pk_right_user_civ:
                selectUserInfo(1);
                break;
            case R.id.live_pk_info_type_rl:
                PkTypeSelectDialog pkTypeSelectDialog = new PkTypeSelectDialog(this);
                pkTypeSelectDialog.show();
                pkTypeSelectDialog.setPkTypeSelectListener(new PkTypeSelectDialog.PkTypeSelectListener() {
                    @Override
                    public void onPkTypeSelectListener(int selectType) {
                        // The label and the stored code are set in the same callback, so the text
                        // on screen matches the pkInfoType sent on submit.
                        pkInfoTypeTv.setText(selectType == 0 ? "按人数PK" : "按钻石价值PK");
                        if (selectType == 0) {
                            pkInfoType = "2";
                        } else {
                            pkInfoType = "1";
                        }
                    }
                });
                break;
            case R.id.live_pk_info_time_rl:
                PkTimeSelectDialog pkTimeSelectDialog = new PkTimeSelectDialog(this);
                pkTimeSelectDialog.show();
                // The columns offer minutes 0 to 29 and seconds 0 to 59, so the longest PK is
                // 29*60+59 = 1799 seconds.
                pkTimeSelectDialog.setPickViewData(getMinuteTimeData(), getMiaoTimeData(), new PkTimeSelectDialog.PkTimeSelectListener() {
                    @Override
                    public void onPkTimeSelectListener(List<String> dataList) {
                        // The first entry holds the minutes column and the second holds the
                        // seconds column.
                        String pkTime = dataList.get(0);
                        String pkTime2 = dataList.get(1);
                        // Example: picking "2" and "30" gives 2*60+30 = 150 seconds.
                        pkInfoSecond = StringUtils.toInt(pkTime) * 60 + StringUtils.toInt(pkTime2);
                        pkInfoTimeTv.setText(pkTime + "分" + pkTime2 + "秒");
                        // This dialog is hidden here, only after the choice has been stored and
                        // shown.
                        pkTimeSelectDialog.hide();
                    }
                });
                break;
            case R.id.submit_live_pk_info_tv:
                // The running-PK check comes first. The field checks run only after the server
                // replies, inside toCreatPkInfo.
                checkIsInPk();
                break;
            default:
                break;
        }
    }

    private void checkIsInPk() {
        Api.isInPk(roomId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Code 1 means the query succeeded. A data.is_pk of "1" means a PK is already
                // running in the room.
                LiveRoomPkInfBean liveRoomPkInfBean = new Gson().fromJson(s, LiveRoomPkInfBean.class);
                if (liveRoomPkInfBean.getCode() == 1) {
                    // Any is_pk other than "1", null included, counts as no running PK, so
                    // creation goes ahead without asking.
                    if (!"1".equals(liveRoomPkInfBean.getData().getIs_pk())) {
                        toCreatPkInfo();
                    } else {
                        // When a PK is running, creation waits for the user to confirm that the
                        // new PK replaces it. Cancel leaves everything unchanged.
                        BaoBaoStyleTextDialog myTextDialog = new BaoBaoStyleTextDialog(LiveCreatPkActivity.this.getNowContext());
                        myTextDialog.setContent("发布此PK会覆盖现在进行中的,确定要发布吗?", "取消", "确定");
                        myTextDialog.show();
                        myTextDialog.setSelectItemListener(new BaoBaoStyleTextDialog.SelectItemListener() {
                            @Override
                            public void onConfimClickListener() {
                                toCreatPkInfo();
                            }

                            @Override
                            public void onCancleClickListener() {

                            }
                        });

                    }
                } else {
                    // Other codes show the server message. Because of the empty-string prefix, a
                    // null msg is shown as the text "null" instead of throwing.
                    ToastUtils.showShort("" + liveRoomPkInfBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    private void toCreatPkInfo() {
        // Checks run in a fixed order: both sides, then time, then type. Only the first missing
        // item is reported, and no request is sent.
        if (!TextUtils.isEmpty(leftUserId) && !TextUtils.isEmpty(rightUserId)) {
            if (pkInfoSecond == 0) {
                ToastUtils.showShort("请先选择pk时间");
                return;
            }
            if (TextUtils.isEmpty(pkInfoType)) {
                ToastUtils.showShort("请先选择pk投票类型");
                return;
            }
        } else {
            ToastUtils.showShort("请先选择pk双方信息");
            return;
        }
        // The seconds are sent as a decimal string, for example "150".
        Api.creatPkInfo(roomId, leftUserId, rightUserId, "" + pkInfoSecond, pkInfoType, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.d("creatPkInfo", s);
                LiveRoomPkInfBean liveRoomPkInfBean = new Gson().fromJson(s, LiveRoomPkInfBean.class);
                // On code 1 the activity closes; on any other code it stays open and shows the
                // message.
                if (liveRoomPkInfBean.getCode() == 1) {
                    liveRoomPkInfBean.getData();
                    finish();
                } else {
                    ToastUtils.showShort("" + liveRoomPkInfBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * A flag of 0 fills the left side and any other value fills the right. The same dialog class
     * serves both sides, with flag and isOpenGust passed in.
     */
    private void selectUserInfo(int flag) {
        pkMicSelectDialog = new PkMicSelectDialog(this, flag, isOpenGust);
        pkMicSelectDialog.show();
        pkMicSelectDialog.setUserSelectListener(new PkMicSelectDialog.UserSelectListener() {
            @Override
            public void onUserSelctListener(EvenWheatBean evenWheatBean) {
                // A pick updates only the avatar, nickname and id of the side given by flag.
                if (flag == 0) {
                    GlideUtils.loadHeadImgToView(evenWheatBean.getAvatar(), leftUserCiv);
                    leftUserNameTv.setText("" + evenWheatBean.getUser_nickname());
                    leftUserId = evenWheatBean.getUser_id();
                } else {
                    GlideUtils.loadHeadImgToView(evenWheatBean.getAvatar(), rightUserCiv);
                    rightUserNameTv.setText("" + evenWheatBean.getUser_nickname());
                    rightUserId = evenWheatBean.getUser_id();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back press finishes the activity, the same as the top bar back button.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Walks every mic seat in the saved room data and clears both the blue and the red PK pick
        // flag on its EvenWheatBean. Seats without a bean are skipped. The flags sit on the shared
        // singleton data, so they would outlive this activity if not reset here.
        List<WheatTypeBean> wheatTypeBeanList = SaveOldRoomData.getInstance().getRoomData().getRoomInfo().getVoice().getWheat_type();
        for (int i = 0; i < wheatTypeBeanList.size(); i++) {
            WheatTypeBean wheatTypeBean = wheatTypeBeanList.get(i);
            EvenWheatBean evenWheatBean = wheatTypeBean.getEvenWheatBean();
            if (evenWheatBean != null) {
                evenWheatBean.setBluePkIsSelect(false);
                evenWheatBean.setRedPkIsSelect(false);
            }

        }
        super.onDestroy();
    }

    /**
     * Builds the strings "0" to "29" for the minutes column.
     */
    private List<String> getMinuteTimeData() {
        List<String> minuteTimeDataList = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            minuteTimeDataList.add(i + "");
        }
        return minuteTimeDataList;
    }

    /**
     * Builds the strings "0" to "59" for the seconds column.
     */
    private List<String> getMiaoTimeData() {
        List<String> miaoTimeDataList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            miaoTimeDataList.add(i + "");
        }
        return miaoTimeDataList;
    }
}
