/*
 * Hosts a two-tab weekly ranking: a pager holding two RankListFragment pages, with arguments "0"
 * and "1", under two tab labels that highlight the active page. initSet builds the fragments and
 * the pager adapter, and initView turns off swiping and highlights the charm tab for page 0. A tab
 * tap sets both the highlight and the pager page. onPageSelected keeps the highlight in step when
 * the page changes in any other way. The my-rank label opens a web dialog whose URL comes from
 * ConfigModel's init data.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.FragAdapter;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.dialog.webview.CuckooWebViewDialog;
import com.elnovo.voice.fragment.RankListFragment;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.widget.NoScrollViewPager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class GiftWeekRankActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.gift_week_xbanner)
    ImageView xBanner;
    @BindView(R.id.gift_week_viewpager_vp)
    NoScrollViewPager viewPager;
    @BindView(R.id.gift_week_contribution_tab_tv)
    TextView contributionTabTv;
    @BindView(R.id.gift_week_charm_tab_tv)
    TextView charmTabTv;
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragAdapter mInfoTabFragAdapter;

    @Override
    protected Context getNowContext() {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_gift_week_rank;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initView() {
        viewPager.setNoScroll(true);
        selectItem(0);
    }

    @Override
    protected void initSet() {
        QMUIStatusBarHelper.translucent(this);
        // Page 0 is the list built with "0" and page 1 the list built with "1". onClick and
        // selectItem pair the charm tab with 0 and the contribution tab with 1.
        fragmentList.add(RankListFragment.getInstance("0"));
        fragmentList.add(RankListFragment.getInstance("1"));

        // A limit of 1 with two pages keeps both fragments alive, so switching tabs does not
        // recreate either list.
        viewPager.setOffscreenPageLimit(1);
        mInfoTabFragAdapter = new FragAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(mInfoTabFragAdapter);
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    @OnClick({R.id.gift_week_back_iv, R.id.gift_week_my_tv, R.id.gift_week_contribution_tab_tv, R.id.gift_week_charm_tab_tv})
    public void onClick(View v) {
        // The base handler runs first for every click, before this switch acts on the ids bound in
        // @OnClick.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.gift_week_back_iv:
                finish();
                break;
            case R.id.gift_week_contribution_tab_tv:
                // The contribution tab maps to page 1 and the charm tab to page 0. The highlight
                // is set before the page.
                selectItem(1);
                viewPager.setCurrentItem(1);
                break;
            case R.id.gift_week_charm_tab_tv:
                selectItem(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.gift_week_my_tv:
                // The my-rank URL is read from ConfigModel's init data each time this is tapped
                // and shown in a dialog titled with the label text.
                new CuckooWebViewDialog(this, ConfigModel.getInitData().getApp_h5().getMyrank_url(), "我的周星",true)
                        .show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * Launches this screen from any Context. No extras are passed.
     */
    public static void start(Context con) {
        Intent intent = new Intent(con, GiftWeekRankActivity.class);
        con.startActivity(intent);
    }

    /**
     * Position 0 highlights the charm tab and position 1 the contribution tab. Any other value
     * leaves both tabs unchanged.
     */
    private void selectItem(int position) {
        switch (position) {
            case 0:
                setDrawableBottom(charmTabTv, null, true);
                setDrawableBottom(contributionTabTv, null, false);
                break;
            case 1:
                setDrawableBottom(charmTabTv, null, false);
                setDrawableBottom(contributionTabTv, null, true);
                break;
        }
    }

    /**
     * Passing null as the bottom drawable clears any bottom image on the tab. The active tab then
     * gets fake-bold pink text and the inactive one plain white text.
     */
    private void setDrawableBottom(TextView tv, Drawable drawable, boolean active) {
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        TextPaint paint = tv.getPaint();
        paint.setFakeBoldText(active);
        if (active) {
            tv.setTextColor(getResources().getColor(R.color.color_pink));
        } else {
            tv.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors page changes, including those started by setCurrentItem in onClick, into the tab
        // highlight. Pages other than 0 and 1 are ignored.
        switch (position) {
            case 0:
                selectItem(0);
                viewPager.setCurrentItem(0);
                break;
            case 1:
                selectItem(1);
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void initData() {

    }
}
