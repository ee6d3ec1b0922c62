/*
 * Lays out eight MicChildView seats and routes data, PK state, emoji and clicks to them by
 * position 0 to 7. refreshView fills every seat from a list. It gives seat 0 the presenter type 3
 * and hides seat 7 when the list has exactly seven entries. refreshViewForI and showEmojyData
 * address a single seat, and each child's clicks reach the ParentMicListener with that seat's
 * position added. The seat fields are assigned in init by ButterKnife, which must happen before
 * initListener or any setter uses them.
 */
package com.elnovo.voice.widget.mic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.WheatTypeBean;
import com.elnovo.voice.ui.live.LiveRoomCenterView;

import java.util.List;

/**
 * 麦的自定义view
 */
public class MicParentView extends RelativeLayout {
    /**
     * Package-visible rather than private so MicParentView_ViewBinding can assign these fields
     * directly.
     */
    @BindView(R.id.first_mic_mcv)
    MicChildView firstMcv;
    @BindView(R.id.second_mic_mcv)
    MicChildView secondMcv;
    @BindView(R.id.third_mic_mcv)
    MicChildView thirdMcv;
    @BindView(R.id.four_mic_mcv)
    MicChildView fourMcv;
    @BindView(R.id.five_mic_mcv)
    MicChildView fiveMcv;
    @BindView(R.id.six_mic_mcv)
    MicChildView sixMcv;
    @BindView(R.id.seven_mic_mcv)
    MicChildView sevenMcv;
    @BindView(R.id.eight_mic_mcv)
    MicChildView eightMcv;

    /**
     * PK flag pushed to every seat by setPkData.
     */
    private boolean isInPkModel;

    /**
     * Read inside every child click callback with no null check, so it must be set before any seat
     * is tapped.
     */
    private ParentMicListener parentMicListener;

    /**
     * 麦位点击事件
     */
    public interface ParentMicListener {
        /**
         * 当前点击的麦位置
         *
         * @param chirdViewPosi 头像点击事件
         */
        void onImgClickListener(int chirdViewPosi, ImageView imgClick);

        /**
         * 当前点击的麦位置
         *
         * @param chirdViewPosi 礼物数量点击事件
         */
        void onGiftClickListener(int chirdViewPosi);
    }

    public MicParentView(Context context) {
        super(context);
        init(context);
    }

    public MicParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MicParentView(Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 赋值数据
     */
    public void setData(List<WheatTypeBean> list) {
        refreshView(list);
    }

    /**
     * ：初始化麦的控件
     */
    private void init(Context context) {
        // Inflating with a null parent drops the layout root's XML layout params, so width
        // MATCH_PARENT and height WRAP_CONTENT are set by hand.
        View root = inflate(context, R.layout.mic_parent_layout, null);
        root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Fills the eight seat fields from root; initListener depends on them being non-null.
        ButterKnife.bind(this, root);
        addView(root);
        initListener();
    }

    /**
     * 更新麦位数据
     *
     * @param state2mic 麦位数据集合
     */
    public void refreshView(List<WheatTypeBean> state2mic) {
        // The list must hold at least seven beans, or get throws IndexOutOfBoundsException. With
        // seven, index 6 is the last one read. With eight or more, index 7 fills the eighth seat
        // and any further entries are ignored.
        int index = 0;
        // Only seat 0 uses the two-argument setData, with type 3. The other seats keep their
        // current type, 0 unless set earlier.
        firstMcv.setData(state2mic.get(index), 3);
        secondMcv.setData(state2mic.get(++index));
        thirdMcv.setData(state2mic.get(++index));
        fourMcv.setData(state2mic.get(++index));
        fiveMcv.setData(state2mic.get(++index));
        sixMcv.setData(state2mic.get(++index));
        sevenMcv.setData(state2mic.get(++index));
        // Only a size of exactly 7 hides the eighth seat; it is made visible again when a longer
        // list arrives.
        if (state2mic.size() == 7) {
            eightMcv.setVisibility(GONE);
        } else {
            eightMcv.setData(state2mic.get(++index));
            eightMcv.setVisibility(VISIBLE);
        }
    }

    /**
     * 麦位更新
     *
     * @param porsi  麦位
     * @param bean   改变的数据
     * @param isSvga 是否播放svga
     */
    public void refreshViewForI(int porsi, WheatTypeBean bean, boolean isSvga) {
        // isSvga chooses between replaying the seat's aperture effect with the bean's
        // EvenWheatBean and a full rebind. Positions outside 0 to 7 are ignored.
        switch (porsi) {
            case 0:
                if (isSvga) {
                    firstMcv.showSvga(bean.getEvenWheatBean());
                } else {
                    firstMcv.setData(bean);
                }
                break;
            case 1:
                if (isSvga) {
                    secondMcv.showSvga(bean.getEvenWheatBean());
                } else {
                    secondMcv.setData(bean);
                }
                break;
            case 2:
                if (isSvga) {
                    thirdMcv.showSvga(bean.getEvenWheatBean());
                } else {
                    thirdMcv.setData(bean);
                }
                break;
            case 3:
                if (isSvga) {
                    fourMcv.showSvga(bean.getEvenWheatBean());
                } else {
                    fourMcv.setData(bean);
                }
                break;
            case 4:
                if (isSvga) {
                    fiveMcv.showSvga(bean.getEvenWheatBean());
                } else {
                    fiveMcv.setData(bean);
                }
                break;
            case 5:
                if (isSvga) {
                    sixMcv.showSvga(bean.getEvenWheatBean());
                } else {
                    sixMcv.setData(bean);
                }
                break;
            case 6:
                if (isSvga) {
                    sevenMcv.showSvga(bean.getEvenWheatBean());
                } else {
                    sevenMcv.setData(bean);
                }
                break;
            case 7:
                if (isSvga) {
                    eightMcv.showSvga(bean.getEvenWheatBean());
                } else {
                    eightMcv.setData(bean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 展示表情
     *
     * @param porsi 麦位
     * @param emoj  表情
     */
    public void showEmojyData(int porsi, LiveRoomCenterView.EMOJ emoj) {
        // Positions outside 0 to 7 do nothing.
        switch (porsi) {
            case 0:
                firstMcv.showEmojy(emoj);
                break;
            case 1:
                secondMcv.showEmojy(emoj);
                break;
            case 2:
                thirdMcv.showEmojy(emoj);
                break;
            case 3:
                fourMcv.showEmojy(emoj);
                break;
            case 4:
                fiveMcv.showEmojy(emoj);
                break;
            case 5:
                sixMcv.showEmojy(emoj);
                break;
            case 6:
                sevenMcv.showEmojy(emoj);
                break;
            case 7:
                eightMcv.showEmojy(emoj);
                break;
            default:
                break;
        }
    }

    /**
     * Each anonymous listener hard-codes its seat's position, matching the order refreshView and
     * refreshViewForI use.
     */
    private void initListener() {
        firstMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {

            @Override
            public void onImgClickListener(ImageView imgClick) {
                parentMicListener.onImgClickListener(0, imgClick);
            }

            @Override
            public void onGiftClickListener() {
                parentMicListener.onGiftClickListener(0);
            }
        });
        secondMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {

            @Override
            public void onImgClickListener(ImageView imgClick) {
                parentMicListener.onImgClickListener(1, imgClick);
            }

            @Override
            public void onGiftClickListener() {
                parentMicListener.onGiftClickListener(1);
            }
        });
        thirdMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {

            @Override
            public void onImgClickListener(ImageView imgClick) {
                parentMicListener.onImgClickListener(2, imgClick);
            }

            @Override
            public void onGiftClickListener() {
                parentMicListener.onGiftClickListener(2);
            }
        });
        fourMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {

            @Override
            public void onImgClickListener(ImageView imgClick) {
                parentMicListener.onImgClickListener(3, imgClick);
            }

            @Override
            public void onGiftClickListener() {
                parentMicListener.onGiftClickListener(3);
            }
        });
        fiveMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {

            @Override
            public void onImgClickListener(ImageView imgClick) {
                parentMicListener.onImgClickListener(4, imgClick);
            }

            @Override
            public void onGiftClickListener() {
                parentMicListener.onGiftClickListener(4);
            }
        });
        sixMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {

            @Override
            public void onImgClickListener(ImageView imgClick) {
                parentMicListener.onImgClickListener(5, imgClick);
            }

            @Override
            public void onGiftClickListener() {
                parentMicListener.onGiftClickListener(5);
            }
        });
        sevenMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {

            @Override
            public void onImgClickListener(ImageView imgClick) {
                parentMicListener.onImgClickListener(6, imgClick);
            }

            @Override
            public void onGiftClickListener() {
                parentMicListener.onGiftClickListener(6);
            }
        });
        eightMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {

            @Override
            public void onImgClickListener(ImageView imgClick) {
                parentMicListener.onImgClickListener(7, imgClick);
            }

            @Override
            public void onGiftClickListener() {
                parentMicListener.onGiftClickListener(7);
            }
        });
    }

    /**
     * pk的状态，赋值
     */
    public void setInPkModel(boolean isPk) {
        // The flag is stored first so setPkData can read it.
        isInPkModel = isPk;
        setPkData();
    }

    /**
     * pk状态
     */
    public void setPkData() {
        // Each child decides its ring from its own ev, so calling this again after new data
        // re-applies the rings.
        firstMcv.setInPkModel(isInPkModel);
        secondMcv.setInPkModel(isInPkModel);
        thirdMcv.setInPkModel(isInPkModel);
        fourMcv.setInPkModel(isInPkModel);
        fiveMcv.setInPkModel(isInPkModel);
        sixMcv.setInPkModel(isInPkModel);
        sevenMcv.setInPkModel(isInPkModel);
        eightMcv.setInPkModel(isInPkModel);
    }

    /**
     * Every child callback forwards here, so this must be set before the user can tap a seat.
     */
    public void setParentMicListener(ParentMicListener parentMicListener) {
        this.parentMicListener = parentMicListener;
    }
}
