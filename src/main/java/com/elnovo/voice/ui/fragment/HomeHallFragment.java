/*
 * Hosts the hall screen: a banner of rolling images at the top, and a tab strip over a ViewPager
 * of room lists. initView starts two independent requests, one for the banner and one for the hall
 * categories. The pager is built only when the categories request succeeds; otherwise no tabs
 * appear. The first tab holds a HallHotFragment, and each category adds one HallTypeFragment
 * configured with that category's name and id.
 */
package com.elnovo.voice.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.FragAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequestsImage;
import com.elnovo.voice.json.jsonmodle.ImageData;
import com.elnovo.voice.modle.HallTypeBean;
import com.elnovo.voice.ui.WebViewActivity;
import com.elnovo.voice.ui.common.LoginUtils;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.GlideImageLoader;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomeHallFragment extends BaseFragment {


    @BindView(R.id.vp)
    ViewPager vp;

    @BindView(R.id.qmui_tab_segment)
    TabLayout tab_segment;
    @BindView(R.id.banner)
    Banner banner;

    @Override
    protected void initView(View view) {


        // The two requests are not ordered relative to each other; the banner and the pager are
        // each filled whenever their own response arrives.
        requestBanner();

        Api.getHallTypes(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                HallTypeBean hallTypeBean = new Gson().fromJson(s, HallTypeBean.class);
                // On any code other than 1 the method returns, and the pager stays without an
                // adapter.
                if (hallTypeBean.getCode() == 1) {

                } else {
                    return;
                }
                List<HallTypeBean.DataBean> data = hallTypeBean.getData();
                initPagers(data);

            }
        });
    }


    protected void initPagers(List<HallTypeBean.DataBean> data) {

        // list and listTitle are filled in step, so the fragment at index i matches the title at
        // index i.
        ArrayList<Fragment> list = new ArrayList<>();
        ArrayList<String> listTitle = new ArrayList<>();
        list.add(new HallHotFragment());
        listTitle.add("热门");
        for (HallTypeBean.DataBean dataBean : data) {
            list.add(new HallTypeFragment().setType(dataBean.getName(),dataBean.getId()));
            listTitle.add(dataBean.getName()+"");

        }

        vp.setAdapter(new FragAdapter(getChildFragmentManager(), list));
        // Keeps up to three pages on either side of the current one alive, so switching among
        // nearby tabs does not recreate their fragments.
        vp.setOffscreenPageLimit(3);
        tab_segment.setupWithViewPager(vp);

          // Applies the collected titles to the tabs after setupWithViewPager has created them.
          BGViewUtil.homeHallTab(tab_segment, listTitle);

        vp.setCurrentItem(0, true);

    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initDate(View view) {

    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected int getRes() {
        return R.layout.home_hall_fragment;
    }

    private void requestBanner() {
        // uId and uToken are fields of the base fragment; the string "1" is passed as the third
        // argument as is.
        Api.getRollImage(uId, uToken, "1", new JsonCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                JsonRequestsImage jsonObj = JsonRequestsImage.getJsonObj(s);
                if (jsonObj.getCode() == 1) {
                    List<ImageData> imgs = jsonObj.getData();
                    banner.setImageLoader(new GlideImageLoader());
                    List<String> list = new ArrayList<>();

                    // Only the image addresses are collected for display. imgs is kept so that a
                    // click at a position can read that entry's title and url.
                    for (ImageData img : imgs) {
                        list.add(img.getImage());
                    }
                    banner.setImages(list);

                    //设置点击事件
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            WebViewActivity.openH5Activity(getContext(), true, imgs.get(position).getTitle(), imgs.get(position).getUrl());

                        }
                    });
                    banner.start();
                } else if(jsonObj.getCode() == 10001){
                    LoginUtils.doLoginOut(getActivity());
                }


            }

            @Override
            public Context getContextToJson() {
                return getContext();
            }
        });
    }
}
