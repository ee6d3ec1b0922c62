/*
 * Shows the host's end-of-broadcast summary. The viewer count and income arrive as the string
 * extras looknum and coins, and the background is the signed-in user's avatar, taken from SaveData
 * and blurred. Tapping the back row closes the screen.
 */
package com.elnovo.live.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LiveBroadcastEndActivity extends BaseActivity {
    @BindView(R.id.tv_live_look_num)
    TextView tvLiveLookNum;
    @BindView(R.id.tv_live_coin_num)
    TextView tvLiveCoinNum;
    @BindView(R.id.tv_live_income)
    TextView tvLiveIncome;
    @BindView(R.id.rl_goback)
    LinearLayout rlGoback;

    @BindView(R.id.iv_live_end_bg)
    ImageView iv_live_end_bg;
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_host_live_end;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the value was left out or put under another type, and
        // setText then shows an empty label.
        tvLiveLookNum.setText(getIntent().getStringExtra("looknum"));
        tvLiveIncome.setText(getIntent().getStringExtra("coins"));

        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new BlurTransformation(50)).dontAnimate();
        // The avatar path goes through getCompleteImgUrl before Glide loads it, with blur radius
        // 50 and no fade-in.
        Glide.with(this).load(Utils.getCompleteImgUrl(SaveData.getInstance().getUserInfo().getAvatar())).apply(mRequestOptions).into(iv_live_end_bg);

    }

    @OnClick(R.id.rl_goback)
    public void onViewClicked() {
        finish();
    }

}
