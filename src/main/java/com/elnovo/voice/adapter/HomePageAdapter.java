/*
 * Starts with an empty String list on item_user_home_gift rows; convert binds nothing, so rows
 * show only the layout's static content.
 */
package com.elnovo.voice.adapter;

import com.elnovo.voice.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HomePageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomePageAdapter() {
        super(R.layout.item_user_home_gift, new ArrayList<String>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
