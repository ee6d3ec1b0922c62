/*
 * Bottom-anchored, transparent dialog that shows emoji lists in a pager, with a row of dots
 * marking the current page. show() opens the dialog, builds a new pager adapter around the room
 * callback, and then requests emoji data. On a successful reply the list goes into the adapter and
 * one disabled dot per adapter page is added to llpoint. While paging, onPageSelected moves the
 * single enabled dot from lastPosition to the new page, so lastPosition must always name the dot
 * that is currently enabled.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.EmojListPageAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.api.GsonCall;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.modle.EmojBean;
import com.elnovo.voice.ui.BaseDialog;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class EmojDialog extends BaseDialog {


    @BindView(R.id.vpg_content)
    QMUIViewPager vpg_content;
    @BindView(R.id.ll_point)
    LinearLayout llpoint;
    /**
     * Replaced on every initSlidingView call, so each show() starts with an empty adapter until
     * the emoji request answers.
     */
    private EmojListPageAdapter emojListPageAdapter;

    public EmojDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        setBottomPop();
        setTrans();

    }

    /**
     * Index of the dot that onPageSelected treats as enabled; set back to 0 once the dots have
     * been built.
     */
    private int lastPosition = 0;

    /**
     * Sets up the pager for one showing: it installs the adapter that setData later fills and the
     * listener that keeps the dots in step with the page.
     */
    private void initSlidingView(final RoomCallBack roomCallBack) {
        emojListPageAdapter = new EmojListPageAdapter(context, roomCallBack);
        vpg_content.setAdapter(emojListPageAdapter);
        vpg_content.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //将上一个点变灰
                llpoint.getChildAt(lastPosition).setEnabled(false);
                //将当前位置点高亮
                llpoint.getChildAt(position).setEnabled(true);
                //记录一下当前的位置
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * initSlidingView runs before the request is sent, so emojListPageAdapter already exists when
     * the success callback calls setData and getCount.
     */
    public void show(VoiceRoomData binder, RoomCallBack roomCallBack) {
        super.show();
        setWith(1);
        initSlidingView(roomCallBack);
        Api.getEmoj(new GsonCall<EmojBean>() {
            @Override
            public void onSuccess(EmojBean emojBean, Call call, Response response) {
                // A code of 1 means the data is usable; any other code shows the server's msg text
                // as a long toast and adds no dots.
                if (emojBean.getCode() == 1) {
                    setData(emojBean.getList());

                    // The adapter's count is read after setData, so it matches the new data: for
                    // example, 3 pages give 3 dots with indexes 0 to 2.
                    for (int i = 0; i < emojListPageAdapter.getCount(); i++) {
                        //有多少个view就有多少个点，并给它设置一个默认背景
                        View view = new View(context);
                        view.setBackgroundResource(R.drawable.point_selector);
                        // LayoutParams sizes are in pixels, so each dot is 8×8 px; every dot
                        // except the first gets a 20 px left gap.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(8, 8);
                        if (i != 0) {
                            params.leftMargin = 20;
                        }
                        // Each dot starts disabled, and onPageSelected later switches them on and
                        // off through setEnabled on point_selector.
                        view.setEnabled(false);
                        llpoint.addView(view, params);
                    }
                    lastPosition = 0;
                } else {
                    ToastUtils.showLong(emojBean.getMsg());
                }
            }
        });

    }

    /**
     * vpg_content's adapter is the same emojListPageAdapter that initSlidingView installed, so
     * both notify calls go to one adapter.
     */
    public void setData(List<EmojBean.ListBean> data) {
        emojListPageAdapter.updateData(data);
        emojListPageAdapter.notifyDataSetChanged();
        vpg_content.getAdapter().notifyDataSetChanged();
    }

    @Override
    public int setRes() {
        return R.layout.dialog_emoj;
    }
}
