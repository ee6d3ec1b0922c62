/*
 * Shows two VoiceRoomRankListFragment pages for the room whose id arrives as the "id" intent
 * extra, in a view pager tied to a TabLayout. The first page is built with setRankType(true,
 * roomId, null) and the second with setRoomId(roomId). Both fragments get a callback that closes
 * this screen and posts a SendGiftEvent on EventBus. The back view finishes the activity and the
 * right view opens a RankExplainDialog.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.FragAdapter;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.event.SendGiftEvent;
import com.elnovo.voice.fragment.VoiceRoomRankListFragment;
import com.elnovo.voice.ui.dialog.RankExplainDialog;
import com.elnovo.voice.utils.BGViewUtil;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Hosts the room's charm (earnings) and wealth (consumption) rank lists under tabs whose titles
 * come from the dates list.
 */
public class CuckooVoice7DaysOrderActivity extends BaseActivity{

    @BindView(R.id.roll_view_viewpage)
    QMUIViewPager vp;
    @BindView(R.id.tab)
    TabLayout tab;

    private FragAdapter mFragAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_order_voice_7_days;
    }
    @Override
    protected void initSet() {
    }
    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        // Sets only the light status bar flag, which darkens the status bar icons over the
        // translucent bar and replaces any other system UI flags on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Passed unchanged to both fragments, so it is null when the extra is missing.
        String roomId = getIntent().getStringExtra("id");

        ArrayList<Fragment> fragments = new ArrayList<>();

        fragments.add(new VoiceRoomRankListFragment().setRankType(true, roomId, null).setShowBottom(true).setCallBack(() -> {
                    finish();
                    // runOnUiThread runs the post at once when the callback is already on the main
                    // thread and queues it otherwise.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SendGiftEvent event = new SendGiftEvent();
                            EventBus.getDefault().post(event);
                        }
                    });
                })
        );
        fragments.add(new VoiceRoomRankListFragment().setRoomId(roomId).setShowBottom(true).setCallBack(() -> {
                    finish();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SendGiftEvent event = new SendGiftEvent();
                            EventBus.getDefault().post(event);
                        }
                    });
                })
        );


        // Titles are matched to pages by index, so this order must follow the fragments list:
        // charm for page 0 and caiqi for page 1.
        ArrayList<String> dates = new ArrayList<>();
        dates.add(getString(R.string.charm));
        dates.add(getString(R.string.caiqi));
        // With two pages, a limit of 1 keeps the page that is not shown alive.
        vp.setOffscreenPageLimit(1);
        mFragAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
        mFragAdapter.setTitleList(dates);
        vp.setAdapter(mFragAdapter);
        tab.setupWithViewPager(vp);
        // Called after setupWithViewPager, which creates the tabs this styles.
        BGViewUtil.rankTab(tab, dates);
        vp.setCurrentItem(0, true);
    }
    @Override
    protected void initPlayerDisplayData() {
    }
    @Override
    protected void initData() {
    }
    @Override
    protected Context getNowContext() {
        return this;
    }
    @Override
    @OnClick({R.id.iv_back,R.id.right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                clickBack();
                break;
            case R.id.right:
                // 规则
                new RankExplainDialog(this).show();
                break;
            default:
                break;
        }
    }
    private void clickBack() {
        finish();
    }
}
