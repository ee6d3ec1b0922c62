/*
 * Supplies the views for a bullet-comment track through XAdapter. getView builds or reuses an item
 * view for each entity, getViewTypeArray declares the two types it handles, and
 * getSingleLineHeight reports one row's height for track layout. Both types share one layout whose
 * holder keeps an SVGA title view. Each call loads the gift animation settings from ConfigModel's
 * init data into that view, and only the caption text differs between the types.
 */
package com.elnovo.live.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.elnovo.live.bean.ZadanDanmuEntity;
import com.elnovo.voice.R;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.widget.SVGARoomTitleView;
import com.orzangleli.xdanmuku.XAdapter;

public class ZadanDanmuAdapter extends XAdapter<ZadanDanmuEntity> {

    private Context context;

    public ZadanDanmuAdapter(Context context) {

        super();

        this.context = context;

    }

    //根据传入的数据以及当前数量返回一个view,在该方法可以获取并赋值数据
    @Override
    public View getView(ZadanDanmuEntity entity, View view) {

        // Stays null for any type other than 0 or 1; the last switch then skips it, and the view
        // is returned as passed in, which is null when there was none to reuse.
        ViewHolder viewHolder = null;

        if (view == null) {
            switch (entity.getType()) {
                case 0:
                case 1:
                    // A new view is inflated with no parent and tagged with its holder, so a later
                    // call that hands this view back can take the holder from the tag.
                    view = LayoutInflater.from(context).inflate(R.layout.item_zadan_danmu, null);
                    viewHolder = new ViewHolder();
                    viewHolder.svga_view = view.findViewById(R.id.item_svga_view);
                    view.setTag(viewHolder);
                    break;
            }
        } else {
            switch (entity.getType()) {
                case 0:
                case 1:
                    viewHolder = (ViewHolder) view.getTag();
                    break;
            }
        }
        switch (entity.getType()) {
            case 0:
                // The type 0 caption joins message, count and value; for example, message "Rose",
                // sum 3 and money 30 give "Rose×3 价值30".
                viewHolder.svga_view.loadSvgaAnimation(ConfigModel.getInitData().getGift_all_svga(), entity.getSend_msg() + "×" + entity.getSum() + " 价值" + entity.getMoney(), ConfigModel.getInitData().getGift_all_svga_fiel());
                break;
            case 1:
                Log.e("BECOME_NOBLE_MSG", entity.getSend_msg());
                // Type 1 shows the message alone as the caption, on the same animation file as
                // type 0.
                viewHolder.svga_view.loadSvgaAnimation(ConfigModel.getInitData().getGift_all_svga(), entity.getSend_msg(), ConfigModel.getInitData().getGift_all_svga_fiel());
                break;

        }
        return view;
    }

    //返回一个试图类型数组，在该方法中指定
    @Override
    public int[] getViewTypeArray() {

        return new int[]{0, 1};

    }

    //设置一行的高度，方便弹幕轨道计算
    @Override
    public int getSingleLineHeight() {

        // Inflates a spare copy of the item layout only to measure it; getView never uses this
        // copy.
        View v = LayoutInflater.from(context).inflate(R.layout.item_zadan_danmu, null);
        // A value of 0 for both specs means UNSPECIFIED with no size limit, so the result is the
        // layout's natural height.
        v.measure(0, 0);
        return v.getMeasuredHeight();

    }

    class ViewHolder {
        private SVGARoomTitleView svga_view;

    }
}
