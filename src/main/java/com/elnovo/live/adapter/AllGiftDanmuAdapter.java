/*
 * Builds the views for full-screen gift banner items shown on an xdanmuku barrage track. getView
 * makes or reuses a row, getViewTypeArray lists type 0 as the only view type, and
 * getSingleLineHeight reports the height of one track line. A new row inflates item_zadan_danmu
 * and keeps its SVGA title view in a ViewHolder stored as the view's tag. A reused row reads that
 * holder back from the tag before the animation is loaded.
 */
package com.elnovo.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnovo.live.bean.AllGiftDanmuEntity;
import com.elnovo.voice.R;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.widget.SVGARoomTitleView;
import com.orzangleli.xdanmuku.XAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllGiftDanmuAdapter extends XAdapter<AllGiftDanmuEntity> {
    //上下文对象
    private Context context;

    public AllGiftDanmuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(AllGiftDanmuEntity data, View convertView) {
        // Starts null and is filled only by the type 0 branches below, either from a fresh
        // inflation or from the recycled view's tag.
        ViewHolder holder = null;
        if (convertView == null) {
            //1、区分布局类型,通过type的区分，来加载不同的布局类型
            switch (data.getType()) {
                //默认状态
                case 0:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_zadan_danmu, null);
                    holder = new ViewHolder();
                    holder.svga_view = convertView.findViewById(R.id.item_svga_view);
                    convertView.setTag(holder);
                    break;
                default:
                    break;
            }
        } else {
            //2、区分viewHolder
            switch (data.getType()) {
                //默认状态
                case 0:
                    holder = (ViewHolder) convertView.getTag();
                    break;
                default:
                    break;
            }
        }
        // The SVGA file and its companion value come from the app's init config. The caption is
        // the message text followed directly by the sender's nickname, with no separator, so "sent
        // a rocket" and "Bob" give "sent a rocketBob".
        holder.svga_view.loadSvgaAnimation(ConfigModel.getInitData().getGift_all_svga(), data.getSend_msg() + data.getSend_user_nickname(), ConfigModel.getInitData().getGift_all_svga_fiel());
        return convertView;
    }

    @Override
    public int[] getViewTypeArray() {
        // Only type 0 is listed, matching the only type that getView inflates or reads a holder
        // for.
        return new int[]{0};//如果全局弹幕区分类型，则这里配置
    }


    @Override
    public int getSingleLineHeight() {
        // The height comes from a freshly inflated item layout that is not attached to any parent,
        // not from a row on screen.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_zadan_danmu, null);
        convertView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return convertView.getMeasuredHeight();
    }


    class ViewHolder {
        private CircleImageView iv_sender_avatar;
        private TextView tv_sender_name;
        private ImageView iv_gift_icon;
        /**
         * This is the one view that getView looks up, by the id item_svga_view, and drives.
         */
        private SVGARoomTitleView svga_view;
        private CircleImageView iv_getter_avatar;
        private TextView tv_content;


    }

}
