/*
 * Binds each ProductListBean to a row that shows its name and a like icon chosen from isCheck(),
 * and reuses recycled rows through a ZanViewHolder stored as the view's tag. Tapping the icon does
 * not change the bean here. Instead it posts a ZanEventBus with the item id and row position on
 * the default EventBus, for a subscriber to handle.
 */
package com.galtaren.meirang.ui.adapter.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.order.ProductListBean;
import com.galtaren.meirang.event.ZanEventBus;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZanItemAdapter extends SimpleBaseAdapter<ProductListBean> {

    public ZanItemAdapter(List<ProductListBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ZanViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_zan, null);
            holder = new ZanViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ZanViewHolder) convertView.getTag();
        }
        ProductListBean bean = mList.get(position);
        holder.tvName.setText(bean.getName());
        holder.ivZan.setImageResource(bean.isCheck() ? R.drawable.icon_zan : R.drawable.icon_un_zan);

        // The listener is replaced on every bind because it captures this row's bean and position;
        // otherwise a recycled view would post the id of whatever item it showed before.
        holder.ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ZanEventBus(bean.getId(), position));
            }
        });
        return convertView;
    }

    static class ZanViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_zan)
        ImageView ivZan;

        public ZanViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
