/*
 * A four-column grid of emoji. setList appends items, and a tap passes the tapped item's id, as a
 * string, and its image to RoomCallBack.onRoomCallbackSendEmoj.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.EmojAdapter;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.modle.EmojBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmojListPageView extends RelativeLayout implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView rv_content_list;
    private EmojAdapter emojAdapter;
    private List<EmojBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Set only by the constructor that takes a RoomCallBack; the other three constructors leave it
     * null.
     */
    private RoomCallBack callback;

    public EmojListPageView(Context context) {
        super(context);
        init(context);
    }

    public EmojListPageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public EmojListPageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EmojListPageView(Context context, RoomCallBack callBack) {
        super(context);
        init(context);
        // Assigned after init, which does not read it.
        this.callback = callBack;
    }

    private void init(Context context) {
        View inflate = inflate(context, R.layout.view_list_page, null);
        this.addView(inflate);
        rv_content_list = inflate.findViewById(R.id.rv_content_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        rv_content_list.setLayoutManager(gridLayoutManager);
        emojAdapter = new EmojAdapter(listBeans);
        rv_content_list.setAdapter(emojAdapter);

    }

    /**
     * Appends to the items already held and attaches the click listener, so taps do nothing before
     * the first call.
     */
    public void setList(List<EmojBean.ListBean> list) {
        listBeans.addAll(list);
        emojAdapter.notifyDataSetChanged();
        emojAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is turned into text with String.valueOf, so 12 becomes "12". position indexes
        // listBeans directly because the adapter wraps that list.
        callback.onRoomCallbackSendEmoj(String.valueOf(listBeans.get(position).getId()),listBeans.get(position).getImg());
    }
}
