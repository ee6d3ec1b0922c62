/*
 * Builds the views for ordinary barrage items on an xdanmuku track, in two view types that both
 * inflate item_danmu. Type 0 rows keep their image, name and content views in a ViewHolder1 tag,
 * and on reuse they are filled with the entity's image, name and text. Type 1 rows carry no holder
 * and are left unfilled. getSingleLineHeight measures item_danmu to give the height of one track
 * line.
 */
package com.elnovo.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnovo.live.bean.DanmuEntity;
import com.elnovo.voice.R;
import com.bumptech.glide.Glide;
import com.orzangleli.xdanmuku.XAdapter;

import java.util.Random;

public class DanmuAdapter extends XAdapter<DanmuEntity> {
    //上下文对象
    private Context context;

    Random random;

    public DanmuAdapter(Context context) {
        this.context = context;
        random = new Random();
    }

    @Override
    public View getView(DanmuEntity data, View convertView) {
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        // A new view is built only when the track has no view of this type to reuse. Otherwise the
        // view and its tag are reused.
        if (convertView == null) {
            //1、区分布局类型,通过type的区分，来加载不同的布局类型
            switch (data.getType()) {
                //默认状态
                case 0:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_danmu, null);
                    holder1 = new ViewHolder1();
                    holder1.content = convertView.findViewById(R.id.content);

                    holder1.image = convertView.findViewById(R.id.image);

                    holder1.name = convertView.findViewById(R.id.name);

                    convertView.setTag(holder1);
                    break;

                case 1:
                    // Type 1 has no layout of its own, so the item_danmu layout is used without a holder.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_danmu, null);
                    convertView.setTag(null);
                    break;

                default:
                    break;
            }
        } else {
            //2、区分viewHolder
            switch (data.getType()) {
                //默认状态
                case 0:
                    holder1 = (ViewHolder1) convertView.getTag();
                    break;

                case 1:

                    // A type 1 view made above has a null tag, so holder2 is null here. The type 1
                    // fill step below never reads it.
                    holder2 = (ViewHolder2) convertView.getTag();
                    break;

                default:
                    break;
            }
        }

        //内容填充
        //根据弹幕类型，填充不同的数据
        switch (data.getType()) {
            //默认状态
            case 0:
                // Glide loads the image into the cached view without blocking and replaces what
                // the reused view last showed. The name and content are set straight away.
                Glide.with(context).load(data.getImg()).into(holder1.image);
                holder1.name.setText(data.getName());
                holder1.content.setText(data.getContent());
                break;

            case 1:
                break;

            default:
                break;
        }
        return convertView;

    }

    @Override
    public int[] getViewTypeArray() {

        // Both types are listed, but only type 0 views carry a ViewHolder1 tag.
        return new int[]{0, 1};//如果全局弹幕区分类型，则这里配置
    }


    /*
     *  单行弹幕的高度，由 item_danmu 布局测量得出
     */
    @Override
    public int getSingleLineHeight() {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_danmu, null);
        // measure(0, 0) passes UNSPECIFIED specs of size 0, so the layout reports its own
        // wrap-content height.
        convertView.measure(0, 0);
        return convertView.getMeasuredHeight();
    }


    class ViewHolder1 {
        public ImageView image;
        public TextView name;
        public TextView content;

    }

    class ViewHolder2 {
        public TextView content;
        public TextView time;

    }
}
