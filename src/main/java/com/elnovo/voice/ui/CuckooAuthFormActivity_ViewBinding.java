/*
 * Binds CuckooAuthFormActivity's form, page and result views and routes clicks on the two ID card
 * images and two buttons to the activity's single onClick. Seven views are written into activity
 * fields; the two images are both fields and click sources, while the buttons are kept only by
 * this binding. unbind clears the seven fields, detaches the four listeners in the order they were
 * attached and then calls the base unbind, throwing if the binding was already cleared.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public class CuckooAuthFormActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CuckooAuthFormActivity target;

    private View iv_id_card_1View;
    private View iv_id_card_2View;
    private View btnKnowView;
    private View btnBackView;

    @UiThread
    public CuckooAuthFormActivity_ViewBinding(CuckooAuthFormActivity target) {
        // Looks views up under the decor view, so every id below must exist in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CuckooAuthFormActivity_ViewBinding(final CuckooAuthFormActivity target, View source) {
        super(target,source);
        this.target = target;
        View view;

        // Each findRequiredViewAsType call fails at once if its id is missing or the view has
        // another type, for example an rl_page_2 that is no longer a RelativeLayout.
        target.groupListView = Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'groupListView'", QMUIGroupListView.class);
        target.rl_page_2 = Utils.findRequiredViewAsType(source, R.id.rl_page_2, "field 'rl_page_2'", RelativeLayout.class);
        target.view_from = Utils.findRequiredViewAsType(source, R.id.view_from, "field 'view_from'", ScrollView.class);
        target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_id_card_1, "field 'iv_id_card_1' and method 'onClick'");
        target.iv_id_card_1 = Utils.castView(view, R.id.iv_id_card_1, "field 'iv_id_card_1'", ImageView.class);
        iv_id_card_1View = view;
        // Each listener forwards the tapped view itself, so onClick can tell the two images and
        // two buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View iv_id_card_1View) {
                target.onClick(iv_id_card_1View);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_id_card_2, "field 'iv_id_card_2' and method 'onClick'");
        target.iv_id_card_2 = Utils.castView(view, R.id.iv_id_card_2, "field 'iv_id_card_2'", ImageView.class);
        iv_id_card_2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View iv_id_card_1View) {
                target.onClick(iv_id_card_1View);
            }
        });
        // Lookups run in this order, so the first missing id in the sequence is the one reported.
        target.rl_success = Utils.findRequiredViewAsType(source, R.id.rl_success, "field 'rl_success'", LinearLayout.class);

        // btn_know and btn_back are not activity fields; only btnKnowView and btnBackView keep
        // them for unbind.
        view = Utils.findRequiredView(source, R.id.btn_know, "method 'onClick'");
        btnKnowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View iv_id_card_1View) {
                target.onClick(iv_id_card_1View);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View iv_id_card_1View) {
                target.onClick(iv_id_card_1View);
            }
        });
    }

    @Override
    public void unbind() {
        CuckooAuthFormActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the clearing steps makes a second unbind throw at the check above.
        this.target = null;

        target.groupListView = null;
        target.rl_page_2 = null;
        target.view_from = null;
        target.tv_qq = null;
        target.iv_id_card_1 = null;
        target.iv_id_card_2 = null;
        target.rl_success = null;

        // Removing the listeners releases the references the anonymous handlers hold to the
        // activity.
        iv_id_card_1View.setOnClickListener(null);
        iv_id_card_1View = null;
        iv_id_card_2View.setOnClickListener(null);
        iv_id_card_2View = null;
        btnKnowView.setOnClickListener(null);
        btnKnowView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;

        super.unbind();
    }
}
