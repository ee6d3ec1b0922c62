/*
 * Bottom sheet for picking or typing a title for a room and publishing it to the server.
 * Construction inflates the layout, binds views with ButterKnife, builds the room line and the
 * title list, then requests preset titles from the server. The adapter, the item click handler and
 * the server callback all work on voiceRoomTitleList. Tapping a preset makes it the only selected
 * one and copies its text into the edit box. The publish button sends the trimmed text with the
 * room id and closes the sheet on success.
 */
package com.elnovo.voice.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.api.GsonCall;
import com.elnovo.voice.drawable.BGDrawable;
import com.elnovo.voice.modle.HintBean;
import com.elnovo.voice.modle.VoiceRoomTitleListBean;
import com.elnovo.voice.utils.BGViewUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 分享房间到首页、选择并发布房间标题的弹窗
 */
public class ShareToHomeDialog extends BGDialogBase implements View.OnClickListener {
    @BindView(R.id.lv)
    RecyclerView list;
    @BindView(R.id.ed_info)
    EditText ed_info;
    @BindView(R.id.room_info_tv)
    TextView room_info_tv;
    BaseQuickAdapter adapter;
    /**
     * Each item's select flag drives both its text color and its check icon in convert.
     */
    private List<VoiceRoomTitleListBean.DataBean> voiceRoomTitleList = new ArrayList<>();
    private String roomId;
    /**
     * Kept because convert runs later and needs it to read colors.
     */
    private Context context;

    public ShareToHomeDialog(@NonNull Context context,String roomId) {
        super(context, R.style.dialogBlackBg);
        // Both fields are set before init, because init reads roomId and context while it builds
        // the views.
        this.roomId=roomId;
        this.context=context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_share_home_layout);
        // Binding must follow setContentView, because ButterKnife finds the views in the inflated
        // layout and the bound fields stay null until then.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        paddings(0);
        // On a 2000 px tall screen the sheet is 1400 px high.
        setHeight((int) (ScreenUtils.getScreenHeight()*0.7));

        BGViewUtil.setBackgroundDrawable(getContentView(), new BGDrawable().color(Color.WHITE).cornerAll(0));

        showBottom();

        initView();

        initData();

    }

    private void initData() {
        // The request is asynchronous, so the list first shows empty and fills when onSuccess
        // runs.
        requestData();
    }

    private void initView() {

        String pre="我在"+context.getResources().getString(R.string.app_name)+"，房间ID：";
        String end=" ，快来找我玩~";
        // The room id gets its own color between two grey segments, and Html.fromHtml turns the
        // font tags into colored spans. For roomId "123" only "123" is highlighted, between the
        // app-name prefix and the closing phrase.
        String str="<font color=\"#666666\">"+pre+"</font><font color=\"#928EFE\">"+roomId+"</font><font color=\"#666666\">"+end+"</font>";
        room_info_tv.setText(Html.fromHtml(str));


        list.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        adapter= new BaseQuickAdapter<VoiceRoomTitleListBean.DataBean, BaseViewHolder>(R.layout.item_room_title,voiceRoomTitleList) {

            @Override
            protected void convert(BaseViewHolder helper, VoiceRoomTitleListBean.DataBean item) {
                TextView tv = helper.getView(R.id.tv_room_title);
                tv.setText(item.getTitle());
                // Selected rows get white text and the other rows get the unselected color; the
                // check image below follows the same flag.
                tv.setTextColor(item.isSelect()?context.getResources().getColor(R.color.white):context.getResources().getColor(R.color.color_room_title_unselect));
                ImageView im_room_title_select = helper.getView(R.id.im_room_title_select);
                im_room_title_select.setImageResource(item.isSelect()?R.drawable.release_title_select:R.drawable.release_title_unselect);

            }
        };
        list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The loop walks the whole list so that exactly one item stays selected. Tapping
                // position 2 of 4 sets item 2 true and copies its title into ed_info, and clears
                // items 0, 1 and 3.
                for (int i = 0; i < voiceRoomTitleList.size(); i++) {
                    if (i == position) {
                        voiceRoomTitleList.get(position).setSelect(true);
                        ed_info.setText(voiceRoomTitleList.get(position).getTitle());
                    } else {
                        voiceRoomTitleList.get(i).setSelect(false);
                    }

                }
                // A full refresh is needed because any row's selection may have changed.
                adapter.notifyDataSetChanged();
            }
        });

    }


    public void requestData() {
        Api.getVoiceRoomTitleList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                VoiceRoomTitleListBean obj = VoiceRoomTitleListBean.getJsonObj(s);
                // Code 1 means success; any other code shows the server message as a toast and
                // leaves the current list as it was.
                if (obj.getCode() == 1) {
                    // the adapter keeps a reference to this list, so refill it in place
                    voiceRoomTitleList.clear();
                    // If the server sends no list, the titles end up empty and addAll is skipped.
                    if (obj.getList() != null) {
                        voiceRoomTitleList.addAll(obj.getList());
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    ToastUtils.showShort(obj.getMsg());
                }
            }
        });
    }
    /**
     * ButterKnife's binding sends only the publish button's clicks here.
     */
    @OnClick({R.id.push_right_tv})
    @Override
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.push_right_tv:
                // Blank or whitespace-only input sends nothing and shows no message; the trimmed
                // text is what gets saved.
                if (!TextUtils.isEmpty(ed_info.getText().toString().trim())) {
                    Api.saveRoomTitle(ed_info.getText().toString().trim(),roomId, new GsonCall<HintBean>() {
                        @Override
                        public void onSuccess(HintBean response, Call call, okhttp3.Response init) {
                            // On failure the sheet stays open, so the user can read the message
                            // and try again.
                            if (response.isOk()){
                                ToastUtils.showShort("发布成功");
                                dismiss();
                            }else {
                                ToastUtils.showShort(response.getMsg());
                            }

                        }
                    });
                }
                break;
        }
    }
}
