/*
 * Gift card rows in the cart row layout without check and delete; minus and plus hand the position
 * to the screen, which changes the count and notifies.
 */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.EnterpriseBean;
import com.galtaren.meirang.utils.ImageTools;
import com.galtaren.meirang.utils.MyUtils;

import java.util.List;

/**
 * Unlike CartAdapter, it changes no bean itself; counts change only through the screen's listener.
 */
public class EnterpriseAdapter extends SimpleBaseAdapter<EnterpriseBean> {
    private myClickListener listener;

    public EnterpriseAdapter(List<EnterpriseBean> mList, Context mContext) {
        super(mList, mContext);
    }

    public void setMyClickListener(myClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Shares CartAdapter's holder and the adapter_cart layout.
        CartAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_cart, null);
            holder = new CartAdapter.ViewHolder(convertView);
            // Hidden once, at inflation. ListView recycles rows only within this adapter, so
            // recycled rows stay hidden.
            holder.ivCheck.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (CartAdapter.ViewHolder) convertView.getTag();
        }
        EnterpriseBean bean = mList.get(position);
        ImageTools.displayImage(bean.getLogImg(), holder.ivPic);
        holder.tvName.setText(bean.getName());
        // Shows the unit price, not the price times the count.
        holder.tvPrice.setText(MyUtils.getMoney(mContext, bean.getPPrice()));
        // The count is read from the bean on each bind, so it changes only after the screen
        // updates the bean and redraws.
        holder.tvNum.setText(bean.getCount() + "");
        holder.tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands over the row position, not the bean; the screen indexes its own list with
                // it.
                listener.reduce(position);
            }
        });
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.add(position);
            }
        });
        return convertView;
    }

    /**
     * Both methods receive the row's position in the list.
     */
    public interface myClickListener {
        void reduce(int location);

        void add(int location);
    }
}
