/*
 * Renders one microphone seat: avatar, frame, name, role badge, gift total, volume indicator,
 * emoji overlay, and either an SVGA or a plain aperture effect. setData passes a WheatTypeBean to
 * init. init fills the views from the bean's EvenWheatBean, or resets them to an empty-seat look,
 * and then initTitle sets the role badge from type. The last occupant is kept in ev, so
 * setInPkModel can later choose the red or blue PK ring. Avatar and gift-count taps go to a
 * ChilcMicListener. notifyGiftData and showSvga update one part of the seat without a full rebind.
 */
package com.elnovo.voice.widget.mic;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.EvenWheatBean;
import com.elnovo.voice.modle.WheatTypeBean;
import com.elnovo.voice.ui.live.LiveRoomCenterView;
import com.elnovo.voice.ui.live.RoomApertureView;
import com.elnovo.voice.ui.live.VolumeView;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.GlideUtils;
import com.elnovo.voice.utils.StringUtils;
import com.elnovo.voice.utils.Utils;
import com.elnovo.voice.widget.LiveEmojView;
import com.elnovo.voice.widget.SVGARoomImageView;

/**
 * 麦位的子控件
 */
public class MicChildView extends RelativeLayout implements View.OnClickListener {
    //头像
    private ImageView headCiv;//头像
    //头像框
    private ImageView headDecorationIv;
    private ImageView pkSelectIcon; //pk时候选中的圈圈ui
    //名字
    private TextView headTitle;
    //管理员
    private TextView adminIv;
    /**
     * Occupant from the latest init call, read by setInPkModel to pick the PK ring. It is
     * overwritten only when a non-null WheatTypeBean arrives.
     */
    private EvenWheatBean ev;
    private SVGARoomImageView svgaImageView;//光圈svga特效
    private VolumeView volumeView;//麦音量波动
    private LiveEmojView emojy; //表情特效
    private RoomApertureView apertureView;  //光圈

    private TextView giftCount; //礼物数量
    private LinearLayout giftLl; //礼物数量

    /**
     * Read by init and initTitle. Only the two-argument setData changes it, so later one-argument
     * calls keep the slot's role.
     */
    private int type = 0;//类型： 0是普通用户，1是房主，2是嘉宾，3是主持 //手动指定位置
    private RelativeLayout leaveRl; //房主不在身边

    private boolean isInPkModel;
    private ChilcMicListener chilcMicListener;

    /**
     * 麦的子控件监听事件
     */
    public interface ChilcMicListener {
        //头像点击事件
        void onImgClickListener(ImageView imgClick);

        //礼物数量点击事件
        void onGiftClickListener();
    }

    public MicChildView(Context context) {
        super(context);
        initView(context);
    }

    public MicChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MicChildView(Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 赋值数据
     */
    public void setData(WheatTypeBean selectAvatar) {
        // Keeps the current type, so a seat once marked as host, guest or presenter keeps its
        // badge across rebinds.
        init(selectAvatar);
    }

    /**
     * 赋值数据并指定麦位类型
     */
    public void setData(WheatTypeBean selectAvatar, int type) {
        // Set before init because both init and initTitle branch on type.
        this.type = type;
        init(selectAvatar);
    }

    /**
     * 设置PK状态
     */
    public void setInPkModel(boolean isPk) {
        isInPkModel = isPk;
        if (ev != null) {
            // Red is checked before blue, so an occupant flagged for both sides shows the red
            // ring.
            if (isInPkModel && ev.isRedPkIsSelect()) {
                pkSelectIcon.setImageResource(R.mipmap.pk_select_red_user_icon);
                pkSelectIcon.setVisibility(VISIBLE);
            } else if (isInPkModel && ev.isBluePkIsSelect()) {
                pkSelectIcon.setImageResource(R.mipmap.pk_select_blue_user_icon);
                pkSelectIcon.setVisibility(VISIBLE);
            } else {
                pkSelectIcon.setVisibility(GONE);
            }
        } else {
            // With no occupant no ring is shown, whatever the PK flag.
            pkSelectIcon.setVisibility(GONE);
        }


        // These two views are toggled here by the PK flag alone; ev and type are not consulted.
        if (isInPkModel) {
            adminIv.setVisibility(GONE);
            giftLl.setVisibility(GONE);
        } else {
            adminIv.setVisibility(VISIBLE);
            giftLl.setVisibility(VISIBLE);
        }
    }


    /**
     * ：初始化麦的控件
     */
    private void initView(Context context) {
        // Inflated with no parent and added as the only child, so this RelativeLayout wraps the
        // seat layout.
        View root = inflate(context, R.layout.vlive_mic_child_layout, null);
        addView(root);
        headCiv = root.findViewById(R.id.img);
        headTitle = root.findViewById(R.id.name);
        adminIv = root.findViewById(R.id.icon_zhu);
        headDecorationIv =  root.findViewById(R.id.head_decoration_iv);
        svgaImageView = root.findViewById(R.id.child_svga_view);
        volumeView =  root.findViewById(R.id.volume_view);
        apertureView =  root.findViewById(R.id.aperture_view);
        emojy =  root.findViewById(R.id.emoj);
        giftLl =  root.findViewById(R.id.ll_gif);
        View mic_bg = root.findViewById(R.id.rl_icon);
        View mic_head = root.findViewById(R.id.img);
        giftCount = root.findViewById(R.id.gif_count);
        pkSelectIcon = root.findViewById(R.id.pk_select_icon_iv);
        leaveRl = root.findViewById(R.id.top_mc_host_leave_rl);
        // Fixed sizes passed to BGViewUtil.setWH: 75 for the seat background and 55 for the
        // avatar. mic_head is the same view as headCiv.
        BGViewUtil.setWH(mic_bg, 75, 75);
        BGViewUtil.setWH(mic_head, 55, 55);

        // Both taps land in onClick, which dispatches on the view id.
        root.findViewById(R.id.img).setOnClickListener(this);
        root.findViewById(R.id.ll_gif).setOnClickListener(this);
    }

    /**
     * There are three outcomes. An occupant fills every view. An empty seat on a non-host slot
     * resets to blank. A null bean changes the view only for the host slot, which then shows the
     * leave overlay.
     */
    private void init(WheatTypeBean obj) {
        if (obj != null) {

            //用户对象
            ev = obj.getEvenWheatBean();
            if (ev != null) {
                //头像
                BGViewUtil.loadUserIcon(ev.getAvatar(), headCiv);
                headCiv.setVisibility(VISIBLE);
                //表情
                emojy.bind(ev.getUser_id());
                //名字
                headTitle.setText(ev.getUser_nickname());
                headTitle.setTextColor(Color.parseColor("#FFFFFF"));
                headTitle.setVisibility(VISIBLE);

                if (ev.getIs_admin()) {
                    //管理员
                    adminIv.setVisibility(VISIBLE);
                    adminIv.setBackgroundResource(R.drawable.self_seven_room_admin_bac);
                    adminIv.setText("管理");
                } else {
                    adminIv.setVisibility(GONE);
                }
                //礼物数量
                giftLl.setVisibility(VISIBLE);
                // The shown total comes from the occupant's gift_earnings string; notifyGiftData
                // later adds to this same field.
                giftCount.setText(Utils.ticketFormat(ev.getGift_earnings()));
                //音量
                volumeView.bind(StringUtils.toInt(ev.getUser_id()));
                // Only a voice_status of exactly 1 shows the mic as open; any other value shows it
                // closed.
                if (ev.getVoice_status() == 1) {
                    //开麦
                    volumeView.setOpenMic();
                } else {
                    volumeView.setCloseMic();
                }
                //头像框
                headDecorationIv.setVisibility(VISIBLE);
                // Nothing is loaded when headdress is empty, and the frame view is left as it was.
                if (!TextUtils.isEmpty(ev.getHeaddress())) {
                    GlideUtils.loadHeadImgGifToViewNoErrot(ev.getHeaddress(), headDecorationIv);
                }
                // Exactly one aperture view is visible: the SVGA view when aperture_svga is set,
                // otherwise the plain aperture. showSvga applies the same rule.
                if (TextUtils.isEmpty(ev.getAperture_svga())) {
                    svgaImageView.setVisibility(GONE);
                    apertureView.setVisibility(VISIBLE);
                } else {
                    svgaImageView.setVisibility(VISIBLE);
                    apertureView.setVisibility(GONE);
                }

            } else if (ev == null && type != 1) {
                // Resource id 0 clears the avatar image.
                headCiv.setImageResource(0);
                apertureView.setVisibility(GONE);
                headDecorationIv.setVisibility(GONE);
                adminIv.setVisibility(GONE);
                giftLl.setVisibility(GONE);
                headTitle.setTextColor(Color.parseColor("#B26FF7"));
                headTitle.setVisibility(GONE);//没人是不显示
                // Id 0 and "0" take the place of a user id for an empty seat.
                volumeView.bind(0);
                svgaImageView.setVisibility(GONE);
                emojy.bind("0");
                //判断空麦状态
                if (type == 2) {
                    volumeView.setType(obj.getType(), true);
                } else {
                    volumeView.setType(obj.getType(), false);
                }

            }

            //房主离开
            if (type ==  1 && ev != null && ev.getIs_room() != 1) {
                setHostLeave(true);
            }
        } else {
            //房主离开
            if (type == 1) {
                setHostLeave(true);
            }
        }

        //标题
        initTitle();
    }

    /**
     * 房主是否不在房间
     *
     * @param isLeave 房主暂时离开
     */
    public void setHostLeave(boolean isLeave) {
        if (isLeave) {
            leaveRl.setVisibility(VISIBLE);
        } else {
            leaveRl.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Both cases return early when no listener is registered, so taps before
        // setChilcMicListener are dropped.
        switch (v.getId()) {
            case R.id.img://头像
                if (chilcMicListener == null) {
                    return;
                }
                chilcMicListener.onImgClickListener(headCiv);
                break;
            case R.id.ll_gif://礼物数量
                if (chilcMicListener == null) {
                    return;
                }
                chilcMicListener.onGiftClickListener();
                break;
            default:
                break;
        }
    }


    /**
     * 麦位的标题
     */
    private void initTitle() {
        // Any type other than 1, 2 or 3 hides the badge; listing default first does not change
        // which case matches.
        switch (type) {
            default:
                adminIv.setVisibility(GONE);
                break;
            case 1:
                adminIv.setVisibility(VISIBLE);
                adminIv.setBackgroundResource(R.drawable.self_seven_homeowner_bac);
                adminIv.setText("房主");
                break;
            case 2:
                adminIv.setVisibility(VISIBLE);
                adminIv.setBackgroundResource(R.drawable.self_seven_homeowner_friend_bac);
                adminIv.setText("嘉宾");
                break;
            case 3:
                adminIv.setVisibility(VISIBLE);
                adminIv.setBackgroundResource(R.drawable.self_seven_preside_bac);
                adminIv.setText("主持");
                break;
        }
    }


    /**
     * 收到礼物，赋值数量
     */
    public void notifyGiftData(EvenWheatBean ev, String count) {
        // A count of exactly "0" resets the total instead of adding to it. Otherwise both strings
        // are parsed as doubles and must be numeric, or Double.valueOf throws
        // NumberFormatException. For example, stored "12" plus count "3" gives 15.0, which is
        // written back as "15.0" and shown through ticketFormat. The ev argument is updated, not
        // the field.
        if ("0".equals(count)) {
            giftCount.setText("0");
            ev.setGift_earnings(String.valueOf(0));
        } else {
            double all = Double.valueOf(ev.getGift_earnings()) + Double.valueOf(count);
            giftCount.setText(Utils.ticketFormat( String.valueOf(all)));
            ev.setGift_earnings(String.valueOf(all));
        }
    }

    /**
     * 显示表情
     */
    public void showEmojy(LiveRoomCenterView.EMOJ emoj) {
        emojy.shoEmojy(emoj);
    }

    /**
     * 展示svga动画
     *
     * @param gs 麦位的用户数据
     */
    public void showSvga(EvenWheatBean gs) {

        // Visibility follows the same SVGA-or-aperture rule as init.
        if (TextUtils.isEmpty(gs.getAperture_svga())) {
            svgaImageView.setVisibility(GONE);
            apertureView.setVisibility(VISIBLE);
        } else {
            svgaImageView.setVisibility(VISIBLE);
            apertureView.setVisibility(GONE);
        }
        // A null aperture_svga is logged as the text "null" before the isEmpty check below.
        Log.e("isThisPosiIsShowAnim", String.valueOf(gs.getAperture_svga()));
        // Only the visible effect is bound with the numeric user id; the SVGA view also gets the
        // aperture_svga value.
        if (!TextUtils.isEmpty(gs.getAperture_svga())) {
            svgaImageView.bind(StringUtils.toInt(gs.getUser_id()), gs.getAperture_svga());
        } else {
            apertureView.bind(StringUtils.toInt(gs.getUser_id()));
        }
    }

    public void setChilcMicListener(ChilcMicListener chilcMicListener) {
        this.chilcMicListener = chilcMicListener;
    }

}
