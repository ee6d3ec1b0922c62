/*
 * Shows the backgrounds for the room whose id comes from the host activity's intent, in a
 * three-column grid, and opens a preview screen for a tapped item. getData runs from initDate and
 * again on each resume once id is set, and each successful response rebuilds the layout manager
 * and adapter through showList. The background in use is marked using a one-based index taken from
 * the response. A ColoseSelectRoomBgEvent delivered to this fragment finishes the hosting
 * activity.
 */
package com.elnovo.voice.ui.fragment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.event.ColoseSelectRoomBgEvent;
import com.elnovo.voice.modle.BackGroudList;
import com.elnovo.voice.ui.live.OtherActivity;
import com.elnovo.voice.utils.BGViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetBackGroundFragment extends BaseFragment {
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Room id from the intent extra "id"; null until initDate reads it, which onResume checks.
     */
    String id;

    @Override
    public void onResume() {
        super.onResume();
        // Skips the fetch while id is unset; once it is set, every return to this screen reloads
        // the list and its current selection.
        if (id != null) {
            getData();
        }
    }

    @Override
    protected void initDate(View view) {
        id = getActivity().getIntent().getStringExtra("id");
        getData();
    }

    private void getData() {
        Api.getBackGroundList(id, new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                Log.i("背景", "onSuccess: " + body);
                BackGroudList mBean = new Gson().fromJson(body, BackGroudList.class);
                // Only code 1 responses are shown; any other code is dropped without a message.
                if (mBean.getCode() == 1) {
                    showList(mBean);
                }
            }
        });
    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initView(View view) {

    }

    private void showList(BackGroudList bean) {
        // A new layout manager and adapter are created for every response, replacing the earlier
        // ones.
        recy.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BaseQuickAdapter<BackGroudList.VoiceBgListBean, BaseViewHolder> adapter = new BaseQuickAdapter<BackGroudList.VoiceBgListBean, BaseViewHolder>(
                R.layout.set_backgroud_item, bean.getVoice_bg_list()) {
            @Override
            protected void convert(BaseViewHolder helper, BackGroudList.VoiceBgListBean item) {
                BGViewUtil.loadImg(item.getImage(), helper.getView(R.id.img));
                // voice_bg is one-based: with voice_bg 2 only the item at adapter position 1 shows
                // the sel mark, and 0 marks none.
                if (bean.getVoice_bg() - 1 == helper.getAdapterPosition()) {
                    helper.setVisible(R.id.sel, true);
                } else {
                    helper.setVisible(R.id.sel, false);
                }

            }
        };
        recy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the tapped item's id and preview, read from the same response list the
                // adapter shows, together with the room id.
                setBg(bean.getVoice_bg_list().get(position).getId(), bean.getVoice_bg_list().get(position).getPreview());
            }
        });
    }

    public void setBg(String bgId, String preview) {
        OtherActivity.preview(getContext(), id, bgId, preview);
    }

    @Override
    public String getTitle() {
        return "房间背景";
    }

    @Override
    public String getRight() {
        return "";
    }

    @Override
    public void onRightClick() {

    }

    @Override
    protected int getRes() {
        return R.layout.fragment_setroombackgroud;
    }


    /**
     * Runs on the main thread, so the activity is finished from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onColoseSelectRoomBgEvent(ColoseSelectRoomBgEvent mEvent) {
        getActivity().finish();
    }
}
