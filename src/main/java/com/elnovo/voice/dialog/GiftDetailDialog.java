/*
 * Shows one gift's details in a white card with rounded corners, sized to 70% of the screen width
 * and closed by a close icon. The details are the gift's image, name, count, coin price and label.
 * Every constructor runs init, which sets the layout, styling and size before initView fills the
 * views from giftBean.
 */
package com.elnovo.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elnovo.voice.R;
import com.elnovo.voice.drawable.BGDrawable;
import com.elnovo.voice.modle.GiftBean;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.GlideUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class GiftDetailDialog extends BGDialogBase {
    private Activity context;
    private GiftBean giftBean;

    /**
     * These two constructors leave giftBean null, so only the
     * Activity/GiftBean constructor fills the view.
     */
    public GiftDetailDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public GiftDetailDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.dialogBlackBg);
        init();
    }

    public GiftDetailDialog(@NonNull Activity context, GiftBean giftBean) {
        super(context, R.style.dialogBlackBg);
        this.context = context;
        this.giftBean = giftBean;
        init();
    }

    /**
     * setContentView must come first because the background, the width and the findViewById calls
     * in initView all act on that content view.
     */
    private void init() {
        setContentView(R.layout.dialog_gift_detail_n_layout);
        BGViewUtil.setBackgroundDrawable(getContentView(), new BGDrawable().color(0xFFFFFFFF).cornerAll(30));
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // A 1080 px screen gives 756 px; the int cast drops any fraction.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.7));
        initView();
    }

    private void initView() {
        // The close listener is set before the null check, so the dialog can still be closed when
        // giftBean is absent.
        findViewById(R.id.gift_detail_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (giftBean == null) {
            return;
        }
        ImageView headImgIv = findViewById(R.id.gift_detail_head_img_iv);
        GlideUtils.loadHeadImgToView(giftBean.getImg(), headImgIv);
        TextView giftNameIv = findViewById(R.id.gift_detail_gift_name_iv);
        TextView giftNumIv = findViewById(R.id.gift_detail_gift_num_iv);
        TextView giftPriceIv = findViewById(R.id.gift_detail_gift_price_iv);
        ImageView labelImgIv = findViewById(R.id.gift_detail_lable_img_iv);
        // The label image goes through a different GlideUtils loader than the gift image.
        GlideUtils.loadHeadImgToViewNoErrot(giftBean.getLabel_img(), labelImgIv);
        TextView giftLabelIv = findViewById(R.id.gift_detail_lable_name_tv);
        giftLabelIv.setText(giftBean.getLabel_name());
        giftNameIv.setText(giftBean.getName());
        // A count of 3 is shown as "x 3".
        giftNumIv.setText("x " + giftBean.getGift_count());
        giftPriceIv.setText(giftBean.getCoin());
    }
}
