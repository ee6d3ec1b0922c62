/*
 * Shows the image whose URL the host intent carries under "preview". On the right title button, it
 * asks the server to set background "bg_id" for room "id". The server's message is always shown as
 * a toast. The screen closes only when the reply reports success, so after a failure the preview
 * stays open for another try.
 */
package com.elnovo.voice.ui.fragment;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.modle.HintBean;
import com.elnovo.voice.utils.Utils;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A room background shown full size before the host takes it.
 */
public class BgPreviewFragment extends BaseFragment {

    @Override
    protected int getRes() {
        return R.layout.fragment_bg_preview;
    }

    @Override
    public String getTitle() {
        return "背景预览";
    }

    @Override
    public String getRight() {
        return "使用";
    }

    @Override
    protected void initView(View view) {
        // The image view's id is passed straight to the loader, so the layout must contain
        // bg_preview_img.
        Utils.loadHttpImg(getContext(), getActivity().getIntent().getStringExtra("preview"), view.findViewById(R.id.bg_preview_img));
    }

    @Override
    public void onRightClick() {
        // All ids are read from the intent at click time; this fragment keeps no state of its own.
        Api.setBackGround(getActivity().getIntent().getStringExtra("id"), getActivity().getIntent().getStringExtra("bg_id"), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                HintBean hint = HintBean.get(s);
                ToastUtils.showShort(hint.getMsg());
                // The screen finishes only on success; any other reply leaves the screen in place.
                if (hint.isOk()) getActivity().finish();
            }
        });
    }

    @Override
    protected void initDate(View view) {
    }

    @Override
    protected void initSet(View view) {
    }

    @Override
    protected void initDisplayData(View view) {
    }
}
