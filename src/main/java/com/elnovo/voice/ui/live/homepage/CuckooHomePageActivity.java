/*
 * Shows a user's profile page. The header holds the nickname, id, sex, age, fan counts, a noble
 * badge and an image banner, and its toolbar fades in as the app bar collapses. Below it four tabs
 * (info, pictures, mount, friends) sit in a ViewPager. initSet uses the viewPager that initView
 * looks up, so initView must run first. initData asks the server for the profile; on success
 * targetUserData is stored and initDisplayData fills the header, and until then the menu, follow
 * and join-room actions return early. Tab clicks and page changes both go through selectItem,
 * which keeps the highlight and mSelectPosi in step with the pager.
 */
package com.elnovo.voice.ui.live.homepage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.FragAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.fragment.CuckooHomePageFriendFragment;
import com.elnovo.voice.fragment.CuckooHomePageMountFragment;
import com.elnovo.voice.fragment.CuckooHomePageUserInfoFragment;
import com.elnovo.voice.fragment.PictureMyFragment;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.json.JsonRequestTarget;
import com.elnovo.voice.json.jsonmodle.TargetUserData;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.modle.FollowBean;
import com.elnovo.voice.ui.EditActivity;
import com.elnovo.voice.ui.ReportActivity;
import com.elnovo.voice.ui.WebViewActivity;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.FollowUtils;
import com.elnovo.voice.utils.NobleUtils;
import com.elnovo.voice.utils.StringUtils;
import com.elnovo.voice.utils.Utils;
import com.elnovo.voice.utils.im.IMHelp;
import com.elnovo.voice.widget.NoScrollViewPager;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CuckooHomePageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.home_page_nested_sc)
    NestedScrollView nestedSc;
    @BindView(R.id.home_page_app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.home_page_title_bar_rl)
    Toolbar topBarRl;
    @BindView(R.id.home_page_title_name)
    TextView titleName;
    @BindView(R.id.home_page_join_room_rl)
    RelativeLayout joinRoomRl;
    /**
     * These views are looked up with findViewById in initView, not bound by annotation, so they
     * stay null until initView has run.
     */
    private TextView userNickname;
    private TextView userLocationText;
    private TextView fansNumber;
    private TextView attributeNumber;
    private TextView userLoveMe;
    private TextView tv_level;
    private XBanner homePageWallpaper;
    private TextView infoTv;
    private TextView mountTv;
    private TextView pictureTv;
    private TextView friendTv;
    @BindView(R.id.noble_img_iv)
    ImageView nobleIv;
    @BindView(R.id.home_page_sex_iv)
    ImageView sexIv;
    @BindView(R.id.home_page_shop_icon)
    ImageView shopIconIv;
    /**
     * Read from the "userId" extra that start puts in. It is compared with the signed-in user's id
     * to tell the user's own profile from someone else's.
     */
    private String targetUserId;

    /**
     * Passed as the bottom compound drawable of whichever tab is selected.
     */
    private Drawable drawableLeft;
    /**
     * Banner items built in initDisplayData. Entries are only appended, so each successful load
     * adds to whatever the list already holds.
     */
    private ArrayList<HomePageImgBean> rollPath = new ArrayList<>();

    /**
     * Null until requestTargetUserData succeeds; handlers that read it return early while it is
     * null.
     */
    private TargetUserData targetUserData;
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragAdapter mInfoTabFragAdapter;
    /**
     * Index of the highlighted tab, 0 to 3, written only by selectItem. The shop icon click reads
     * it to pick which shop to open.
     */
    private int mSelectPosi = 0;

    TextView tv_user_id;

    /**
     * Built anew on each showFloatMeun; the menu cases in onClick dismiss it, so they rely on it
     * having been shown.
     */
    private Dialog menuDialog;

    NoScrollViewPager viewPager;

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        drawableLeft = this.getResources().getDrawable(R.mipmap.home_page_select_item_iv);
        userNickname = findViewById(R.id.userinfo_bar_userid);
        userLocationText = findViewById(R.id.userinfo_bar_location_text);
        fansNumber = findViewById(R.id.fans_number);
        attributeNumber = findViewById(R.id.attribute_number);
        userLoveMe = findViewById(R.id.userinfo_bar_loveme);
        tv_level = findViewById(R.id.tv_level);
        homePageWallpaper = findViewById(R.id.home_page_wallpaper);
        infoTv = findViewById(R.id.tv_btn_info);
        mountTv = findViewById(R.id.tv_btn_mount);
        pictureTv = findViewById(R.id.tv_btn_picture);
        friendTv = findViewById(R.id.tv_btn_friend);
        viewPager = findViewById(R.id.view_pager);
        tv_user_id = findViewById(R.id.tv_user_id);
        // Listeners are attached before any data exists; each handler that needs targetUserData
        // checks it for null.
        setOclickListener();
        initXbanner();
        viewPager.setNoScroll(true);
        // Marks the info tab so the highlight matches the pager's first page before the adapter is
        // set.
        selectItem(0);
        setAvatorChange();
    }

    private void setAvatorChange() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // offset is 0 when the bar is fully expanded and -totalScrollRange when fully
                // collapsed, so percent runs from 0 to 1. For example, an offset of -150 with a
                // range of 300 gives 0.5.
                float percent = Math.abs(offset*1.0f)/totalScrollRange;
                Log.e("percent",percent+"");
                // The white bar and black title fade in together, both fully opaque once the
                // header is collapsed.
                topBarRl.setBackgroundColor(changeAlpha(Color.WHITE,percent));
                titleName.setTextColor(changeAlpha(Color.BLACK,percent));
            }
        });
    }

    public int changeAlpha(int color, float ratio) {
        // Only alpha is scaled and RGB is kept. For example, WHITE (alpha 255) at ratio 0.5 gives
        // 127, because the cast truncates 127.5.
        int alpha = (int) (Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb(alpha, r, g, b);
    }

    private void setOclickListener() {
        // Clicks here are routed to onClick; the shop icon and join-room row reach it through
        // @OnClick instead.
        infoTv.setOnClickListener(this);
        userLoveMe.setOnClickListener(this);
        mountTv.setOnClickListener(this);
        friendTv.setOnClickListener(this);
        pictureTv.setOnClickListener(this);

        findViewById(R.id.float_back).setOnClickListener(this);
        findViewById(R.id.float_meun).setOnClickListener(this);
        findViewById(R.id.userinfo_bar_chat).setOnClickListener(this);
    }

    private void initXbanner() {
        homePageWallpaper.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = view.findViewById(R.id.custom_imageview_layout);
                // Every banner model is cast to HomePageImgBean, so setBannerData must be given
                // only that type, as initDisplayData does.
                HomePageImgBean homePageImgBean = (HomePageImgBean) model;
                Utils.loadHeadHttpImg(CuckooHomePageActivity.this, homePageImgBean.getUrl(), imageView);

            }
        });
    }

    @Override
    protected void initSet() {
        // The base class runs initSet before initData, so the fragments' id is read here.
        targetUserId = getIntent().getStringExtra("userId");
        // The order of these adds fixes the page indexes: 0 info, 1 pictures, 2 mount, 3 friends.
        // selectItem and onClick use the same numbering.
        fragmentList.add(CuckooHomePageUserInfoFragment.getInstance(targetUserId));
        fragmentList.add(PictureMyFragment.getInstance(targetUserId));
        fragmentList.add(CuckooHomePageMountFragment.getInstance(targetUserId));
        fragmentList.add(CuckooHomePageFriendFragment.getInstance(targetUserId));
        // Keeps one page on each side of the current one alive; the others may be destroyed and
        // rebuilt.
        viewPager.setOffscreenPageLimit(1);
        mInfoTabFragAdapter = new FragAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(mInfoTabFragAdapter);
        // Page changes come back through onPageSelected, which calls selectItem.
        viewPager.setOnPageChangeListener(this);
    }


    @Override
    protected void initData() {
        // Re-reads the extra initSet already stored, then starts the profile request.
        targetUserId = getIntent().getStringExtra("userId");
        requestTargetUserData();
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    @OnClick({R.id.home_page_shop_icon, R.id.home_page_join_room_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.float_back:
                finish();
                break;
            case R.id.float_meun:
                //菜单
                if (targetUserData == null) return;

                // showFloatMeun reads targetUserData.getIs_black, so the menu must not open before
                // the profile has loaded.
                showFloatMeun();
                break;
            case R.id.userinfo_bar_chat:
                showChatPage(false);
                break;
            case R.id.userinfo_bar_loveme:
                //关注
                loveThisPlayer();
                break;
            case R.id.tv_btn_info:
                // The tab is highlighted first and then the pager moves; onPageSelected then calls
                // selectItem again with the same index.
                selectItem(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_btn_mount:
                selectItem(2);
                viewPager.setCurrentItem(2);
                break;
            case R.id.tv_btn_friend:
                selectItem(3);
                viewPager.setCurrentItem(3);
                break;
            case R.id.tv_btn_picture:
                // The picture button maps to page 1, even though it comes last in this switch.
                selectItem(1);
                viewPager.setCurrentItem(1);
                break;
            case R.id.report_this_user:
                //举报动作
                clickReport();
                // These dialog cases dismiss menuDialog, so they assume showFloatMeun created it.
                menuDialog.dismiss();
                break;

            case R.id.join_black_list:
                //列入黑名单动作
                clickBlack();
                menuDialog.dismiss();
                break;
            case R.id.edit_mine:
                //编辑个人资料
                startActivity(new Intent(this, EditActivity.class));
                menuDialog.dismiss();
                break;
            case R.id.dialog_dis:
                //取消
                menuDialog.dismiss();
                break;
            case R.id.home_page_join_room_rl:
                //前往直播间
                if (targetUserData == null) return;
                // The row that triggers this is shown only when voice_id isn't "0" (see
                // initDisplayData).
                Common.checkPassWord(this, targetUserData.getVoice_id() + "", "");
                break;
            case R.id.home_page_shop_icon:
                //装扮商城
                if (mSelectPosi==2){
                    // The mount tab opens the dress-up shop with a second title and url pair for
                    // the user's own items; the friends tab passes only one.
                    WebViewActivity.openH5Activity(this, true, "装扮商城", ConfigModel.getInitData().getApp_h5().getDressup_url(), "我的装扮", ConfigModel.getInitData().getApp_h5().getMydressup_url());
                } else if (mSelectPosi==3){
                    WebViewActivity.openH5Activity(this, true, "挚友商城", ConfigModel.getInitData().getApp_h5().getFriend_url());
                }
                break;
        }

    }

    private void openGuardianPage() {
        // The url is built by plain concatenation: the configured guardian list url, then
        // "?hostid=", then targetUserId.
        WebViewActivity.openH5Activity(this, true, "守护", ConfigModel.getInitData().getApp_h5().getGuardian_list() + "?hostid=" + targetUserId);
    }

    private void selectItem(int select) {
        // Each case clears the other three tabs and marks one. Any value outside 0 to 3 changes
        // nothing, mSelectPosi included. The shop icon shows only for 2 and 3.
        switch (select) {
            case 0:
                //资料
                setDrawableBottom(infoTv, null, null, null, drawableLeft, true);
                setDrawableBottom(mountTv, null, null, null, null, false);
                setDrawableBottom(friendTv, null, null, null, null, false);
                setDrawableBottom(pictureTv, null, null, null, null, false);
                shopIconIv.setVisibility(View.INVISIBLE);
                mSelectPosi = select;
                break;
            case 1:
                //图片
                setDrawableBottom(infoTv, null, null, null, null, false);
                setDrawableBottom(mountTv, null, null, null, null, false);
                setDrawableBottom(friendTv, null, null, null, null, false);
                setDrawableBottom(pictureTv, null, null, null, drawableLeft, true);
                shopIconIv.setVisibility(View.INVISIBLE);
                mSelectPosi = select;
                break;
            case 2:
                //坐骑
                setDrawableBottom(infoTv, null, null, null, null, false);
                setDrawableBottom(mountTv, null, null, null, drawableLeft, true);
                setDrawableBottom(friendTv, null, null, null, null, false);
                setDrawableBottom(pictureTv, null, null, null, null, false);
                shopIconIv.setVisibility(View.VISIBLE);
                mSelectPosi = select;
                break;
            case 3:
                //挚友
                setDrawableBottom(infoTv, null, null, null, null, false);
                setDrawableBottom(mountTv, null, null, null, null, false);
                setDrawableBottom(friendTv, null, null, null, drawableLeft, true);
                setDrawableBottom(pictureTv, null, null, null, null, false);
                shopIconIv.setVisibility(View.VISIBLE);
                mSelectPosi = select;
                break;
        }
    }

    private void setDrawableBottom(TextView textView, Drawable drawable1, Drawable drawable2,
                                   Drawable drawable3, Drawable drawable4, boolean isShow) {
        // The arguments follow the left, top, right, bottom order, so drawable4 is the underline
        // below the label.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable1, drawable2, drawable3, drawable4);
        // isShow also sets fake bold and picks colorTextG4 for the selected tab, colorTextG3 for
        // the others.
        textView.getPaint().setFakeBoldText(isShow);
        if (isShow) {
            textView.setTextColor(getResources().getColor(R.color.colorTextG4));
        } else {
            textView.setTextColor(getResources().getColor(R.color.colorTextG3));
        }

    }

    /**
     * Ids handed to showButtomDialog for the current menu; rebuilt on each showFloatMeun.
     */
    private int[] actionMenuIds;

    //关注我的逻辑
    private void loveThisPlayer() {
        if (targetUserData == null) return;
        FollowUtils.doLoveUser(targetUserId, followBean -> {
            // The flag is flipped locally in the callback, not read back from a server value. An
            // attention value that parses to 1 becomes "0"; anything else becomes "1".
            if (StringUtils.toInt(targetUserData.getAttention())==1) {
                targetUserData.setAttention("0");
            } else {
               targetUserData.setAttention("1");
            }
            // Uses the same label rule as initDisplayData, so the button reflects the flipped
            // value at once.
            userLoveMe.setText(StringUtils.toInt(targetUserData.getAttention())==1?"已关注":"+ 关注");
        });
    }

    //发起聊天
    private void showChatPage(boolean isMessageCheck) {
        Common.startPrivatePage(this, targetUserId);
    }

    //显示菜单
    private void showFloatMeun() {
        // On the user's own profile the edit layout is used and blacklist and report are hidden,
        // which leaves edit and cancel. Another user's profile gets the layout without an edit
        // entry.
        if (SaveData.getInstance().getId().equals(targetUserId)) {
            //编辑
            actionMenuIds = new int[]{
                    R.id.edit_mine,
                    R.id.join_black_list,
                    R.id.report_this_user,
                    R.id.dialog_dis
            };
            menuDialog = showButtomDialog(R.layout.dialog_float_meun, actionMenuIds, 20);
            menuDialog.findViewById(R.id.join_black_list).setVisibility(View.GONE);
            menuDialog.findViewById(R.id.report_this_user).setVisibility(View.GONE);
        } else {
            actionMenuIds = new int[]{
                    R.id.join_black_list,
                    R.id.report_this_user,
                    R.id.dialog_dis
            };
            menuDialog = showButtomDialog(R.layout.dialog_float_meun_no_edit, actionMenuIds, 20);
        }
        // Both layouts contain join_black_list. Its label switches to the unblock string only when
        // is_black is 1; otherwise the layout's text stays.
        TextView tv = menuDialog.findViewById(R.id.join_black_list);
        if (targetUserData.getIs_black()==1) {
            tv.setText(R.string.relieve_black);
        }
        menuDialog.show();
    }

    //举报用户
    private void clickReport() {
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("REPORT_USER_ID", targetUserId);
        startActivity(intent);
    }

    //展示数据
    private void initDisplayData() {
        // Shows luck when it is non-zero, else the plain id; with luck 0 and id 1001 this gives
        // "ID:1001".
        tv_user_id.setText(new StringBuilder().append("ID:")
                .append(targetUserData.getLuck() == 0 ? targetUserData.getId() : targetUserData.getLuck()).toString());
        userNickname.setText(targetUserData.getUser_nickname());
        titleName.setText(targetUserData.getUser_nickname()+"");
        // Any sex value other than 1, including 0, gets the girl icon.
        if (targetUserData.getSex() == 1) {
            sexIv.setImageResource(R.mipmap.boy_img);
        } else {
            sexIv.setImageResource(R.mipmap.girl_img);
        }
        if (StringUtils.toInt(targetUserData.getIs_visible_bottom_btn())!=0&&targetUserData.getSex()==2){
            Animation animation=new TranslateAnimation(Animation.RELATIVE_TO_SELF,1,Animation.RELATIVE_TO_SELF,0,
                    Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0);
            animation.setDuration(500);
        }
        // The level view is set only when the level string is non-empty.
        if (!TextUtils.isEmpty(targetUserData.getLevel())) BGViewUtil.setLevelView(this, tv_level, targetUserData.getLevel());
        if (SaveData.getInstance().getId().equals(targetUserId)) {
            // On the user's own profile the follow button and the menu button are both hidden.
            userLoveMe.setVisibility(View.GONE);
            findViewById(R.id.float_meun).setVisibility(View.GONE);
        }
        // An attention value of 1 shows the followed label; any other value shows the follow
        // prompt.
        userLoveMe.setText(StringUtils.toInt(targetUserData.getAttention())==1?"已关注":"+ 关注");
        //年龄
        if (!TextUtils.isEmpty(targetUserData.getAge())) {
            userLocationText.setVisibility(View.VISIBLE);
            userLocationText.setText(targetUserData.getAge()+" 岁");
        } else {
            userLocationText.setVisibility(View.GONE);
        }
        //粉丝和关注数
        fansNumber.setText(getString(R.string.fans)
                + ":" + targetUserData.getAttention_fans());
        attributeNumber.setText("关注" + ":" + targetUserData.getAttention_all());
        // Noble only when is_noble is exactly "1". The nickname uses the privilege colour from
        // NobleUtils if it is non-empty, otherwise #333333.
        if ("1".equals(targetUserData.getIs_noble())) {
            //贵族
            nobleIv.setVisibility(View.VISIBLE);
            BGViewUtil.loadUserIcon(targetUserData.getNoble_img(), nobleIv);
            String nameColor = NobleUtils.getNameColor(targetUserData.getPrivilege_id());
            userNickname.setTextColor(!TextUtils.isEmpty(nameColor)
                    ? Color.parseColor(nameColor) : Color.parseColor("#333333"));
        } else {
            nobleIv.setVisibility(View.GONE);
        }
        // The join-room row is hidden only when voice_id equals "0"; a null voice_id also shows
        // it.
        if (!"0".equals(targetUserData.getVoice_id())) {
            joinRoomRl.setVisibility(View.VISIBLE);
        } else {
            joinRoomRl.setVisibility(View.GONE);
        }
        // Each profile image url is completed and added to the banner. An empty image list falls
        // back to the avatar, and a null list adds nothing.
        if (targetUserData.getImg()!=null){
            for (TargetUserData.ImgBean imgBean : targetUserData.getImg()) {
                HomePageImgBean bean=new HomePageImgBean();
                bean.setUrl(Utils.getCompleteImgUrl(imgBean.getImg()));
                rollPath.add(bean);
            }
            if (targetUserData.getImg().size()==0){
                HomePageImgBean bean=new HomePageImgBean();
                bean.setUrl(Utils.getCompleteImgUrl(Utils.getCompleteImgUrl(targetUserData.getAvatar())));
                rollPath.add(bean);
            }
        }
        // Called even when rollPath is empty, e.g. when the image list is null.
        homePageWallpaper.setBannerData(R.layout.banner_custom_layout, rollPath);
        homePageWallpaper.startAutoPlay();

    }

    private void hideBtn(int gone) {
        // Gives the three non-info tab buttons the same visibility.
        mountTv.setVisibility(gone);
        friendTv.setVisibility(gone);
        pictureTv.setVisibility(gone);
    }

    //请求数据
    private void requestTargetUserData() {
        // Only onSuccess is overridden. A response code other than 1 shows the server message and
        // leaves targetUserData null, so the guarded actions stay inert.
        Api.getUserHomePageInfo(targetUserId, uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestTarget jsonRequestTarget = JsonRequestTarget.getJsonObj(s);
                if (jsonRequestTarget.getCode() == 1) {
                    targetUserData = jsonRequestTarget.getData();
                    initDisplayData();
                } else {
                    showToastMsg(jsonRequestTarget.getMsg());
                }
            }
        });
    }

    //拉黑用户逻辑
    private void clickBlack() {
        // The loading dialog is hidden in both onSuccess and onError.
        showLoadingDialog(getString(R.string.loading_action));
        Api.doRequestBlackUser(uId, uToken, targetUserId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                hideLoadingDialog();
                JsonRequestBase jsonRequestBase = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                if (jsonRequestBase.getCode() == 1) {
                    showToastMsg(getResources().getString(R.string.action_success));
                    //成功
                    if (targetUserData.getIs_black()==1) {
                        //黑名单解除
                        targetUserData.setIs_black(0);
                        IMHelp.deleteBlackUser(targetUserId, new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                LogUtils.i("解除拉黑用户失败:" + s);
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                LogUtils.i("解除拉黑用户成功:");
                            }
                        });
                    } else {
                        targetUserData.setIs_black(1);
                        IMHelp.addBlackUser(targetUserId, new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                LogUtils.i("拉黑用户失败:" + s);
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                LogUtils.i("拉黑用户成功:");
                            }
                        });
                    }

                } else {
                    showToastMsg(jsonRequestBase.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_home_page;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The adapter holds exactly four pages, so only positions 0 to 3 arrive here. selectItem
        // keeps the highlight and mSelectPosi matched to a swipe or programmatic change.
        switch (position) {
            case 0:
                selectItem(0);
                viewPager.setCurrentItem(0);
                break;
            case 1:
                selectItem(1);
                viewPager.setCurrentItem(1);
                break;
            case 2:
                selectItem(2);
                viewPager.setCurrentItem(2);
                break;
            case 3:
                selectItem(3);
                viewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onStop() {
        super.onStop();
        // Auto play is started only in initDisplayData, after a successful load.
        homePageWallpaper.stopAutoPlay();
    }

    public static void start(Context context,String targetUserId){
        Intent intent=new Intent(context,CuckooHomePageActivity.class);
        // Stored under the "userId" key that initSet and initData read back.
        intent.putExtra("userId",targetUserId);
        context.startActivity(intent);
    }

}
