/*
 * Red-envelope dialog that first shows the sender's avatar and nickname on a closed envelope.
 * Tapping the closed layout calls Api.toGrabEnvelope. On a success code, the dialog shows the
 * result by status, swaps to the open layout and reports the list position to ClickGrabListener. A
 * details link opens GrabRedEnvelopeDetailActivity for the same envelope id. The @BindView fields
 * and the @OnClick handler are wired by the generated binding when init calls ButterKnife.bind.
 */
package com.elnovo.voice.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.json.GrabRedBagIdBean;
import com.elnovo.voice.json.RedEnvelopeListBean;
import com.elnovo.voice.ui.GrabRedEnvelopeDetailActivity;
import com.elnovo.voice.utils.GlideUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * <dl>
 * <dd>Description:抢红包对话框</dd>
 * </dl>
 */
public class GrabRedEnvelopeDialog extends BGDialogBase implements View.OnClickListener {

    @BindView(R.id.envelope_close_rl)
    RelativeLayout envelopeCloseRl;
    @BindView(R.id.envelope_open_rl)
    RelativeLayout envelopeOpenRl;
    @BindView(R.id.envelope_close_user_head_civ)
    CircleImageView closeHeadCiv;
    @BindView(R.id.envelope_close_user_nickname_tv)
    TextView closeNickNameTv;
    @BindView(R.id.envelope_open_user_head_civ)
    CircleImageView openHeadCiv;
    @BindView(R.id.envelope_open_user_nickname_tv)
    TextView openNickNameTv;
    @BindView(R.id.envelope_open_money_ll)
    TextView openMoneyTv;
    @BindView(R.id.envelope_open_trim_tv)
    TextView openEnvelopeTrimTv;
    @BindView(R.id.envelope_open_trim_other_tv)
    TextView openEnvelopeTrimOtherTv;
    /**
     * Source of the avatar, nickname and id. It is read in initData and on every grab or detail
     * click.
     */
    private RedEnvelopeListBean.DataBean redBagDataBean;
    /**
     * Index handed back unchanged to clickGrabListener after a successful grab.
     */
    private int position;

    public interface ClickGrabListener {
        void onClickGrabListener(int position);
    }

    public GrabRedEnvelopeDialog(@NonNull Context context, RedEnvelopeListBean.DataBean redBagDataBean, int position) {
        super(context, R.style.dialogBlackBg);
        this.redBagDataBean = redBagDataBean;
        this.position = position;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_red_envelope_layout);
        // Must run before initData, because the @BindView fields stay null until the binding fills
        // them.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
        initData();
    }

    private void initData() {
        GlideUtils.loadHeadImgToView(redBagDataBean.getAvatar(), closeHeadCiv);
        GlideUtils.loadHeadImgToView(redBagDataBean.getAvatar(), openHeadCiv);
        closeNickNameTv.setText(redBagDataBean.getUser_nickname() + "的红包");
        openNickNameTv.setText(redBagDataBean.getUser_nickname() + "的红包");
    }

    private void initView() {

    }

    @OnClick({R.id.envelope_close_iv, R.id.envelope_close_rl, R.id.envelope_open_money_detail_tv})
    @Override
    public void onClick(View view) {
        // The close icon dismisses, the closed envelope layout starts the grab, and the detail
        // text opens the details screen.
        switch (view.getId()) {
            case R.id.envelope_close_iv:
                dismiss();
                break;
            case R.id.envelope_close_rl:
                toGrabEnvelope();
                break;
            case R.id.envelope_open_money_detail_tv:
                // Passes the envelope id under the "redbagId" extra, then dismisses this dialog.
                Intent intent = new Intent(getContext(), GrabRedEnvelopeDetailActivity.class);
                intent.putExtra("redbagId", redBagDataBean.getId());
                getContext().startActivity(intent);
                dismiss();
                break;
            default:
                break;
        }
    }

    private void toGrabEnvelope() {
        // The request carries the envelope id, and the response string is parsed with Gson into
        // GrabRedBagIdBean.
        Api.toGrabEnvelope(redBagDataBean.getId(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                GrabRedBagIdBean bean = new Gson().fromJson(s, GrabRedBagIdBean.class);
                // Code 1 is success: the result is shown, the closed layout gives way to the open
                // one, then the listener gets position. setClickGrabListener must have been called
                // before a successful grab reaches this line.
                if (bean.getCode() == 1) {
                    GrabRedBagIdBean.DataBean dataBean = bean.getData();
                    toShowView(dataBean.getStatus(), dataBean.getMoney());
                    envelopeCloseRl.setVisibility(View.GONE);
                    envelopeOpenRl.setVisibility(View.VISIBLE);
                    clickGrabListener.onClickGrabListener(position);
                } else {
                    // Any other code shows the server's msg as a toast and keeps the closed
                    // layout.
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures go to StringCallback's default handling, and the dialog stays in its
                // closed state.
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Statuses 1 and 2 hide the amount and show a notice text, and 3 shows the amount. Any other
     * value changes no text or visibility, though the caller still reveals the open layout.
     */
    private void toShowView(int status, String money) {
        switch (status) {
            case 1:
                //已抢完
                showOtherlView();
                openEnvelopeTrimOtherTv.setText("手慢了，红包抢完了");
                break;
            case 2:
                //已过期
                showOtherlView();
                openEnvelopeTrimOtherTv.setText("红包已过期（退回）");
                break;
            case 3:
                showNormalView(money);
                break;
            default:
                //不显示
                break;
        }

    }

    private void showNormalView(String money) {
        openMoneyTv.setVisibility(View.VISIBLE);
        openEnvelopeTrimTv.setVisibility(View.VISIBLE);
        openEnvelopeTrimOtherTv.setVisibility(View.GONE);
        // A money value of "50" renders as "50钻".
        openMoneyTv.setText(money + "钻");
    }

    private void showOtherlView() {
        openMoneyTv.setVisibility(View.GONE);
        openEnvelopeTrimTv.setVisibility(View.GONE);
        openEnvelopeTrimOtherTv.setVisibility(View.VISIBLE);
    }

    public void setClickGrabListener(ClickGrabListener clickGrabListener) {
        this.clickGrabListener = clickGrabListener;
    }

    /**
     * Also set through setClickGrabListener; it is called only from the grab success path.
     */
    public ClickGrabListener clickGrabListener;

}
