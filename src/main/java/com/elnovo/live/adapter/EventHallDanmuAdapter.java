/*
 * Builds the views for event-hall barrage items on an xdanmuku track. Each new row inflates
 * item_eventhall_danmu, keeps its BarrageTypeView in a ViewHolder tag, and on reuse reads that
 * holder back. It then hands the barrage's kind, content and avatar to that view. Type 0 is the
 * only view type.
 */
package com.elnovo.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnovo.voice.R;
import com.elnovo.voice.widget.BarrageTypeView;
import com.elnovo.voice.widget.barrage.Barrage;
import com.orzangleli.xdanmuku.XAdapter;

public class EventHallDanmuAdapter extends XAdapter<Barrage> {
    //上下文对象
    private Context context;

    public EventHallDanmuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(Barrage data, View convertView) {
        ViewHolder holder = null;
        if (convertView == null) {
            //1、区分布局类型,通过type的区分，来加载不同的布局类型
            switch (data.getType()) {
                //默认状态
                case 0:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_eventhall_danmu, null);
                    holder = new ViewHolder();
                    // In this layout, the view with the id item_svga_view is a BarrageTypeView.
                    holder.barrageTypeView = convertView.findViewById(R.id.item_svga_view);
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
                    // Reuse depends on the tag set at creation, so views from this adapter always
                    // carry a ViewHolder.
                    holder = (ViewHolder) convertView.getTag();
                    break;
                default:
                    break;
            }
        }
        // The barrage's kind is passed through, so the view itself can vary its look by kind.
        holder.barrageTypeView.setData(data.getKind(), data.getContent(), data.getAvatar());
        return convertView;
    }

    @Override
    public int[] getViewTypeArray() {
        return new int[]{0};//如果全局弹幕区分类型，则这里配置
    }


    @Override
    public int getSingleLineHeight() {
        // The line height is measured from item_zadan_danmu rather than from item_eventhall_danmu,
        // which getView inflates. Track lines therefore take the height of that other layout.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_zadan_danmu, null);
        convertView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return convertView.getMeasuredHeight();
    }


    class ViewHolder {
        private BarrageTypeView barrageTypeView;
    }

}
