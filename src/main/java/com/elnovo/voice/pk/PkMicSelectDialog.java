/*
 * Shows the room's mic seats so the user can pick one occupant for the red side (flag 0) or the
 * blue side (any other flag). Seats come from the saved room data. Seat 0 goes to masterMcv, seat
 * 1 to guestsMcv, and seats from 2 onward to the grid view. Every seat click ends in setRedSelect
 * or setBlueSelect with the absolute seat index. A pick is refused if the other side already holds
 * that occupant. Otherwise it moves that side's mark to the chosen seat, hands the occupant to the
 * listener and hides the dialog.
 */
package com.elnovo.voice.pk;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.manage.SaveOldRoomData;
import com.elnovo.voice.modle.EvenWheatBean;
import com.elnovo.voice.modle.LiveRoomInfoBean;
import com.elnovo.voice.modle.WheatTypeBean;
import com.elnovo.voice.ui.BaseDialog;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.elnovo.voice.widget.mic.MicChildView;
import com.elnovo.voice.widget.mic.MicParentView;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PkMicSelectDialog extends BaseDialog {
    /**
     * Set by initMicData, and setRedSelect and setBlueSelect read the seat list through it, so
     * they need initMicData to have run first.
     */
    private VoiceRoomData binder;
    /**
     * Holds seats from index 2 onward, in order, so a grid position p maps back to seat p + 2.
     */
    private List<WheatTypeBean> centerList;
    @BindView(R.id.guest_mic_mcv)
    MicChildView guestsMcv;
    @BindView(R.id.guest_mic_mcv_ll)
    LinearLayout guestsMcvLl;
    private String isOpenGust;
    @BindView(R.id.roomer_mic_mcv)
    MicChildView masterMcv;
    private UserSelectListener userSelectListener;
    @BindView(R.id.vlive_mpv)
    MicParentView view_mpv;
    private Context context = null;
    /**
     * At 0 every seat click is a red-side pick, and any other value makes it a blue-side pick.
     */
    private int flag = 0;

    public interface UserSelectListener {
        void onUserSelctListener(EvenWheatBean evenWheatBean);
    }

    public PkMicSelectDialog(Context context, int flag, String isOpenGust) {
        super(context);
        this.centerList = new ArrayList();
        this.context = context;
        this.flag = flag;
        this.isOpenGust = isOpenGust;
        // Only "1" shows the guest seat row; any other value, including null, hides it.
        if ("1".equals(isOpenGust)) {
            this.guestsMcvLl.setVisibility(View.VISIBLE);
        } else {
            this.guestsMcvLl.setVisibility(View.GONE);
        }
        initView();
    }

    private void initView() {
        initMicData(SaveOldRoomData.getInstance().getRoomData());
    }

    @Override
    public void init() {
        super.init();
        setTrans();
    }

    /**
     * Needs a wheat type list with at least two entries. Seat 0 is drawn only when it has an
     * occupant, while seat 1 is drawn even when its occupant is null.
     */
    public void initMicData(VoiceRoomData binder) {
        if (binder.getRoomInfo().getVoice().getLuck() == 0) {
            binder.getRoomInfo().getVoice().getUser_id();
        } else {
            String.valueOf(binder.getRoomInfo().getVoice().getLuck());
        }
        this.binder = binder;
        List<WheatTypeBean> list = binder.getRoomInfo().getVoice().getWheat_type();
        EvenWheatBean evenWheatBean = binder.getRoomInfo().getEvenBeanForPosi(0);
        if (evenWheatBean != null) {
            list.get(0).setEvenWheatBean(evenWheatBean);
            initTopMc(list.get(0));
        }
        list.get(1).setEvenWheatBean(binder.getRoomInfo().getEvenBeanForPosi(1));
        initTopMcFriend(list.get(1));
        // Cleared first so that calling initMicData again replaces the grid's seats instead of
        // appending to them.
        this.centerList.clear();
        for (int i = 0; i < list.size(); i++) {
            // With five seats, indexes 2, 3 and 4 go to the grid as positions 0, 1 and 2.
            if (i > 1) {
                list.get(i).setEvenWheatBean(binder.getRoomInfo().getEvenBeanForPosi(i));
                this.centerList.add(list.get(i));
            }
        }
        this.view_mpv.setData(this.centerList);
        this.view_mpv.setInPkModel(true);
        this.view_mpv.setParentMicListener(new MicParentView.ParentMicListener() {
            @Override
            public void onImgClickListener(int posi, ImageView v) {
                if (PkMicSelectDialog.this.flag == 0) {
                    // The grid reports its own position, so 2 is added to get the seat index; grid
                    // position 1 selects seat 3.
                    PkMicSelectDialog.this.setRedSelect(posi + 2);
                } else {
                    PkMicSelectDialog.this.setBlueSelect(posi + 2);
                }
            }

            @Override
            public void onGiftClickListener(int posi) {
            }
        });
    }

    private void initTopMc(WheatTypeBean wheatTypeBean) {
        this.masterMcv.setData(wheatTypeBean, 1);
        this.masterMcv.setInPkModel(true);
        this.masterMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {
            @Override
            public void onImgClickListener(ImageView v) {
                if (PkMicSelectDialog.this.flag == 0) {
                    PkMicSelectDialog.this.setRedSelect(0);
                } else {
                    PkMicSelectDialog.this.setBlueSelect(0);
                }
            }

            @Override
            public void onGiftClickListener() {
            }
        });
    }

    private void initTopMcFriend(WheatTypeBean wheatTypeBean) {
        this.guestsMcv.setData(wheatTypeBean, 2);
        this.guestsMcv.setInPkModel(true);
        this.guestsMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {
            @Override
            public void onImgClickListener(ImageView v) {
                if (PkMicSelectDialog.this.flag == 0) {
                    PkMicSelectDialog.this.setRedSelect(1);
                } else {
                    PkMicSelectDialog.this.setBlueSelect(1);
                }
            }

            @Override
            public void onGiftClickListener() {
            }
        });
    }

    /**
     * Makes a blue-side pick. An occupant already picked by red is refused. Otherwise this seat
     * gets the blue mark and every other occupied seat loses it, so at most one seat holds it.
     * userSelectListener must be set before any click reaches here, because it is called without a
     * check.
     */
    public void setBlueSelect(int posi) {
        List<WheatTypeBean> wheatBeanLists = this.binder.getRoomInfo().getVoice().getWheat_type();
        EvenWheatBean evenWheatBean = wheatBeanLists.get(posi).getEvenWheatBean();
        if (evenWheatBean != null) {
            if (evenWheatBean.isRedPkIsSelect()) {
                ToastUtils.showShort("被红方选中 无法选择");
                return;
            }
            for (int i = 0; i < wheatBeanLists.size(); i++) {
                EvenWheatBean eve = wheatBeanLists.get(i).getEvenWheatBean();
                if (posi == i) {
                    if (eve != null) {
                        eve.setBluePkIsSelect(true);
                    }
                } else if (eve != null) {
                    eve.setBluePkIsSelect(false);
                }
            }
            this.userSelectListener.onUserSelctListener(evenWheatBean);
            hide();
            return;
        }
        // Reached only when the seat has no occupant bean, and the dialog stays open.
        ToastUtils.showShort("麦位上无人");
    }

    /**
     * Mirrors setBlueSelect for the red side. For example, if red picks seat 2 while seat 4 holds
     * the old red mark, seat 2 becomes red-selected, seat 4 is cleared and seat 2's occupant goes
     * to the listener.
     */
    public void setRedSelect(int posi) {
        List<WheatTypeBean> wheatBeanLists = this.binder.getRoomInfo().getVoice().getWheat_type();
        EvenWheatBean evenWheatBean = wheatBeanLists.get(posi).getEvenWheatBean();
        if (evenWheatBean != null) {
            if (evenWheatBean.isBluePkIsSelect()) {
                ToastUtils.showShort("被蓝方选中 无法选择");
                return;
            }
            for (int i = 0; i < wheatBeanLists.size(); i++) {
                EvenWheatBean eve = wheatBeanLists.get(i).getEvenWheatBean();
                if (posi == i) {
                    if (eve != null) {
                        eve.setRedPkIsSelect(true);
                    }
                } else if (eve != null) {
                    eve.setRedPkIsSelect(false);
                }
            }
            this.userSelectListener.onUserSelctListener(evenWheatBean);
            hide();
            return;
        }
        ToastUtils.showShort("麦位上无人");
    }

    @Override
    public int setRes() {
        return R.layout.pk_mic_select_dialog_layout;
    }

    public void show(String type) {
        super.show();
        // The width factor of 0.7 is applied after super.show() has run.
        setWith(0.7f);
    }

    @Override
    public void hide() {
        super.hide();
        // Cancels any OkGo requests tagged with this dialog whenever it is hidden.
        OkGo.getInstance().cancelTag(this);
    }

    public void setUserSelectListener(UserSelectListener listener) {
        this.userSelectListener = listener;
    }

    /**
     * Copies a list by writing it through Java serialization and reading it back, so the list and
     * its elements must be Serializable. Any failure prints the stack trace and returns a new
     * empty list instead of throwing.
     */
    public static <E> List<E> deepCopy(List<E> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (List<E>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }
}
