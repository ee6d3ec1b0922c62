/*
 * Lists nine named reverb presets. The position of a tapped row is the value sent to
 * onRoomCallbackSetVoiceRever, and the row at the room's current getVoiceRever is marked as in
 * use. onC sends 0, the same as tapping the first row.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnovo.voice.R;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.ui.BaseDialog;
import com.elnovo.voice.ui.live.service.VoiceRoomData;

import java.util.Arrays;
import java.util.List;

/**
 * The voice's effects: the reverb presets of the voice engine, by their index; off takes none.
 */
public class TuningDialog extends BaseDialog {
    /**
     * The order matters because the index is the value sent; for example, tapping KTV sends 1.
     */
    private static final List<String> PRESETS = Arrays.asList("原声", "KTV", "演唱会", "大叔", "清脆", "空旷", "流行", "R&B", "留声机");
    RecyclerView recy;
    View off;
    /**
     * Kept from show so onC can reach it. It is null before show, in which case onC only hides.
     */
    private RoomCallBack callBack;

    public TuningDialog(Context context) {
        super(context);
    }

    @Override
    public int setRes() {
        return R.layout.dialog_tuning;
    }

    public void show(VoiceRoomData roomData, RoomCallBack callBack) {
        this.callBack = callBack;
        recy.setLayoutManager(new LinearLayoutManager(context));
        // Captured once. The marker follows the value at open time, and any tap hides the dialog.
        final int selected = roomData.getVoiceRever();
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_list, PRESETS) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.item_common_title, item);
                helper.setText(R.id.item_common_sub, helper.getAdapterPosition() == selected ? "使用中" : "");
                helper.setGone(R.id.item_common_img, false);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            callBack.onRoomCallbackSetVoiceRever(position);
            hide();
        });
        recy.setAdapter(adapter);
        // Full width is applied by setWith after show().
        setBottomPop();
        show();
        setWith(1f);
    }

    /** Turns the effects off. */
    public void onC() {
        if (callBack != null) callBack.onRoomCallbackSetVoiceRever(0);
        hide();
    }
}
