/*
 * Hosts two live-room tabs, hot and nearby, in a ViewPager with a MagicIndicator title strip, plus
 * a start-live button gated the same way as in LiveOnlineFragment. initView builds the child
 * fragments and their titles in matching order and hands both to the pager adapter. It then builds
 * a navigator whose title count, text and click targets all read titleList. Finally it binds the
 * indicator and the pager so that swipes and title taps stay in sync. tabPageIndicator is
 * dereferenced at the end of initView, so binding must already have filled it.
 */
package com.elnovo.voice.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.CuckooViewPageAdapter;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.ui.LiveReadyActivity;
import com.elnovo.voice.widget.ScaleTransitionPagerTitleView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LiveTabsFragment extends BaseFragment {

    @BindView(R.id.tab_page_indicator)

    MagicIndicator tabPageIndicator;


    /**
     * Looked up by id inside initView rather than through the binding.
     */
    private ViewPager rollViewViewPage;
    private CuckooViewPageAdapter mFragAdapter;
    /**
     * fragmentList and titleList are index-aligned: entry i of each describes page i of the pager.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    protected void initDate(View view) {
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_index_live, container, false);
    }

    @Override
    protected void initView(View view) {

        rollViewViewPage = view.findViewById(R.id.roll_view_viewpage);

        // Clearing first keeps both lists at two entries if initView runs again on the same
        // instance.
        fragmentList.clear();
        fragmentList.add(new LiveHotFragment());
        fragmentList.add(new LiveNearByFragment());

        titleList.clear();
        titleList.add("热门");
        titleList.add("附近");

        // The child fragment manager makes the tab pages belong to this fragment rather than to
        // the activity.
        mFragAdapter = new CuckooViewPageAdapter(getChildFragmentManager(), fragmentList);
        mFragAdapter.setListTitle(titleList);
        rollViewViewPage.setAdapter(mFragAdapter);
        // With only two pages, a limit of 2 keeps both pages alive while the user switches tabs.
        rollViewViewPage.setOffscreenPageLimit(2);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // An empty or null title list yields no tabs.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Unselected titles are gray and the selected title is black.
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(Color.BLACK);

                titleView.setText(titleList.get(index).toString());
                // The 7 dp value is converted to pixels before it is passed as the text size.
                titleView.setTextSize(UIUtil.dip2px(getContext(), 7));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and ViewPagerHelper then updates the
                        // indicator to match.
                        rollViewViewPage.setCurrentItem(index);
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A zero line height hides the underline, so the selected tab is shown only by the
                // title's colour.
                indicator.setLineHeight(0);
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Relative widths for the titles: 6 for the first, 1.2 for the second, and 1 for
                // any later index.
                if (index == 0) {
                    return 6f;
                } else if (index == 1) {
                    return 1.2F;
                } else {
                    return 1f;
                }
            }
        });

        tabPageIndicator.setNavigator(commonNavigator);
        // From here on, pager scroll and page-change events drive the title strip.
        ViewPagerHelper.bind(tabPageIndicator, rollViewViewPage);
    }

    @Override
    protected void initSet(View view) {

    }

    @OnClick({R.id.tv_start_live})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_start_live) {
            // Same check as LiveOnlineFragment: when live_open_auth is 1, only verified users may
            // open the preparation screen.
            if (ConfigModel.getInitData().getLive_open_auth() == 1 && !SaveData.getInstance().isUserAuthStatus()) {
                ToastUtils.showLong("暂时没有直播权限，需要认证通过后才能开播");
            } else {
                LiveReadyActivity.startLiveReadyAcitivty(getActivity());
            }
        }
    }

    @Override
    protected void initDisplayData(View view) {

    }


}
