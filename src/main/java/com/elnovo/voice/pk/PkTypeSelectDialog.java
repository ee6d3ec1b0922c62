/*
 * Shows a bottom-sheet dialog offering two PK types and a cancel option. Each click hides the
 * dialog first. The two type rows then report a type code to the listener: the money row sends 1
 * and the user-count row sends 0.
 */
package com.elnovo.voice.pk;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.ui.BaseDialog;

public class PkTypeSelectDialog extends BaseDialog implements View.OnClickListener {
    private Context context = null;
    private PkTypeSelectListener pkTypeSelectListener;

    public interface PkTypeSelectListener {
        void onPkTypeSelectListener(int type);
    }

    public PkTypeSelectDialog(Context context) {
        super(context);
        this.context = context;
        setCancel(true);
        setCanceledOnTouchOutside(true);
        // The width factor of 1.0 is set here and set again after each show.
        setWith(1.0f);
        initView();
    }

    @Override
    public void show() {
        super.show();
        setWith(1.0f);
    }

    @Override
    public void init() {
        super.init();
        setTrans();
        setBottomPop();
    }

    private void initView() {
    }

    @Override
    public int setRes() {
        return R.layout.pk_type_select_dialog_layout;
    }

    @Override
    @OnClick({R.id.pk_type_user_num_ll, R.id.pk_type_money_num_ll, R.id.pk_type_cancel_tv})
    public void onClick(View view) {
        // The listener is called without a null check, so setPkTypeSelectListener must run before
        // either type row is clicked; cancel does not need it.
        switch (view.getId()) {
            case R.id.pk_type_cancel_tv:
                hide();
                return;
            case R.id.pk_type_money_num_ll:
                hide();
                this.pkTypeSelectListener.onPkTypeSelectListener(1);
                return;
            case R.id.pk_type_user_num_ll:
                hide();
                this.pkTypeSelectListener.onPkTypeSelectListener(0);
                return;
            default:
                return;
        }
    }

    public void setPkTypeSelectListener(PkTypeSelectListener pkTypeSelectListener) {
        this.pkTypeSelectListener = pkTypeSelectListener;
    }
}
