/*
 * Cart rows. Check, minus, plus and delete change the row's bean and tell the cart over EventBus:
 * OrderEventBus after a check, CartEventBus after the count moved by 1, DeleteEventBus to drop it.
 */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.order.OrderBean;
import com.galtaren.meirang.event.CartEventBus;
import com.galtaren.meirang.event.DeleteEventBus;
import com.galtaren.meirang.event.OrderEventBus;
import com.galtaren.meirang.utils.ImageTools;
import com.galtaren.meirang.utils.MyUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the beans of the list it is given in place, and leaves every further reaction to the
 * EventBus subscribers.
 */
public class CartAdapter extends SimpleBaseAdapter<OrderBean> {

    public CartAdapter(List<OrderBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_cart, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click handler edits this row's own bean.
        final OrderBean bean = mList.get(position);
        // The check image follows bean.isCheck on each bind, so a recycled row never keeps another
        // row's state.
        holder.ivCheck.setImageResource(bean.isCheck() ? R.drawable.cb_cart_check : R.drawable.cb_cart_uncheck);
        ImageTools.displayImage(bean.getProduct().getLogImg(), holder.ivPic);
        holder.tvName.setText(bean.getProduct().getName());
        // Shows the product's unit price formatted by getMoney, not the price times the count.
        holder.tvPrice.setText(MyUtils.getMoney(mContext, bean.getProduct().getpPrice()));
        holder.tvNum.setText(bean.getNum() + "");
        // A new listener is made on each bind, shared by the four controls and split by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_check:
                        // The bean changes first, then the list redraws, then subscribers learn
                        // that the selection changed.
                        bean.setCheck(!bean.isCheck());
                        notifyDataSetChanged();
                        EventBus.getDefault().post(new OrderEventBus());
                        break;
                    case R.id.tv_reduce:
                        // The last piece goes through delete.
                        if (bean.getNum() <= 1) return;
                        // For example, a count of 3 becomes 2, and the event carries false for a
                        // decrease.
                        bean.setNum(bean.getNum() - 1);
                        notifyDataSetChanged();
                        EventBus.getDefault().post(new CartEventBus(bean, false));
                        break;
                    case R.id.tv_add:
                        // There is no upper limit here: a count of 2 becomes 3, and the event
                        // carries true.
                        bean.setNum(bean.getNum() + 1);
                        notifyDataSetChanged();
                        EventBus.getDefault().post(new CartEventBus(bean, true));
                        break;
                    case R.id.tv_delete:
                        // The bean stays in the list here; removing it is up to whoever handles
                        // DeleteEventBus.
                        EventBus.getDefault().post(new DeleteEventBus(bean));
                        break;
                }
            }
        };
        holder.ivCheck.setOnClickListener(listener);
        holder.tvReduce.setOnClickListener(listener);
        holder.tvAdd.setOnClickListener(listener);
        holder.tvDelete.setOnClickListener(listener);
        return convertView;
    }

    /**
     * Package-private so EnterpriseAdapter can reuse it with the same layout.
     */
    static class ViewHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_reduce)
        TextView tvReduce;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
