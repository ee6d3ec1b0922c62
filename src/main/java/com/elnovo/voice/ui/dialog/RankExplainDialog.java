/*
 * Explains the ranking in a transparent dialog at 80% width. The OK button, wired through the view
 * binding, closes it.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.ui.BaseDialog;

public class RankExplainDialog extends BaseDialog {
    @BindView(R.id.ok)
    View ok;

    public RankExplainDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        setTrans();
    }

    /**
     * Closes the wrapped dialog directly through dismiss.
     */
    @OnClick({R.id.ok})
    public void onOK() {
        dialog.dismiss();
    }

    @Override
    public void show() {
        super.show();
        setWith(0.8f);
    }

    @Override
    public int setRes() {
        return R.layout.rank_ecplain_dialog;
    }
}
