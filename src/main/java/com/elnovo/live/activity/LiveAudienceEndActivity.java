/*
 * Shows the audience's end-of-broadcast screen: the host's avatar, name and view count, over a
 * blurred copy of the avatar. Callers start it through startLiveEndActivity, which packs the
 * values as string extras under the key constants. initView reads them back and relies on the base
 * class having set the layout and bound the views first. Two buttons either open the host's user
 * page or just close the screen.
 */
package com.elnovo.live.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.api.ApiUtils;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LiveAudienceEndActivity extends BaseActivity {

    @BindView(R.id.live_end_circleimage)
    CircleImageView iv_emcee_head;

    @BindView(R.id.host_name)
    TextView hostName;

    @BindView(R.id.look_num)
    TextView lookNum;

    /**
     * Extra keys shared by startLiveEndActivity and initView; every value is stored as a String.
     */
    public final static String HEAD_URL="HEAD_URL";//头像
    public final static String EMCEE_NAME="EMCEE_NAME";//主播名字
    public final static String LOOK_NUM="LOOK_NUM";//看直播人数
    public final static String HOST_ID="HOST_ID";//主播id,去主播主页时用

    @BindView(R.id.look_mainpage)
    ImageView lookMainpage;

    @BindView(R.id.back_home_page)
    ImageView backHomePage;

    @BindView(R.id.iv_live_end_bg)
    ImageView iv_live_end_bg;

    private String headUrl;
    private String num;
    /**
     * Kept from the launching intent so the user-page button can use it after initView has
     * returned.
     */
    private String hostId;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_audience_live_end;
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
        headUrl = getIntent().getStringExtra(HEAD_URL);
        num = getIntent().getStringExtra(LOOK_NUM);
        hostId = getIntent().getStringExtra(HOST_ID);
        hostName.setText(getIntent().getStringExtra(EMCEE_NAME));
        // The sharp avatar is loaded only when isTrueUrl accepts headUrl; the blurred background
        // below is requested either way.
        if (ApiUtils.isTrueUrl(headUrl)){
            Utils.loadHttpImg(getNowContext(),Utils.getCompleteImgUrl(headUrl),iv_emcee_head);
        }
        // Plain string concatenation: num "12" gives "12人看过", and a missing extra gives "null人看过".
        lookNum.setText(num + "人看过");
        // Blur radius 50 is passed to BlurTransformation; dontAnimate skips Glide's fade so the
        // blurred bitmap appears at once.
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new BlurTransformation(50)).dontAnimate();
        Glide.with(this).load(Utils.getCompleteImgUrl(headUrl)).apply(mRequestOptions).into(iv_live_end_bg);
    }

    @OnClick({R.id.look_mainpage, R.id.back_home_page})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look_mainpage:
                // finish() closes this screen in both branches; on this one it comes right after
                // the jump to the host's page.
                Common.jumpUserPage(getNowContext(),hostId);
                finish();
                break;
            case R.id.back_home_page:
                finish();
                break;
        }
    }

    public static void startLiveEndActivity(Context context, String headUrl, int num, String userId, String name) {
        Intent intent = new Intent(context, LiveAudienceEndActivity.class);
        intent.putExtra(HOST_ID, userId);
        intent.putExtra(HEAD_URL, headUrl);
        intent.putExtra(EMCEE_NAME, name);
        // The count travels as a String, e.g. 37 becomes "37", because initView reads it with
        // getStringExtra, which would return null for an int extra.
        intent.putExtra(LOOK_NUM, num + "");
        context.startActivity(intent);
    }
}
