/*
 * Barrage item that shows either HTML-formatted text alone or an avatar beside plain text. Both
 * views come from one inflated layout that is looked up once in init.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnovo.voice.R;
import com.elnovo.voice.utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class BarrageTypeView extends RelativeLayout {
    private TextView contentTv;
    private CircleImageView acatarCiv;

    public BarrageTypeView(Context context) {
        super(context);
        init(context);
    }

    public BarrageTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarrageTypeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflating with a null root drops the layout's root layout_ attributes, so addView gives
        // the child default layout parameters.
        View view=inflate(context, R.layout.view_barrage_type_layout,null);
        addView(view);
        contentTv=view.findViewById(R.id.tv_content);
        acatarCiv=view.findViewById(R.id.iv_avatar);

    }

    public void setData(int type,String content,String headImge){
        // Type 1 hides the avatar and renders markup, so "<b>hi</b>" shows bold text. Any other
        // type loads headImge through Glide and shows the content literally.
        if (type==1){
            acatarCiv.setVisibility(GONE);
            contentTv.setText(Html.fromHtml(content));
        }else {
            acatarCiv.setVisibility(VISIBLE);
            GlideUtils.loadHeadImgToView(headImge,acatarCiv);
            contentTv.setText(content);
        }
    }
}
