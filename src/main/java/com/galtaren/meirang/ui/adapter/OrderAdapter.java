/*
 * Paged order rows: number, status, goods and total. A tap opens the order detail; the buttons follow
 * the status (0 unpaid, 1 paid, 2 received and to evaluate, 3 evaluated): logistics once a waybill
 * exists, confirm receipt when paid, evaluate when received, after-sale once received, delete when
 * unpaid or evaluated.
 */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.order.OrderListBean;
import com.galtaren.meirang.bean.order.ProductListBean;
import com.galtaren.meirang.event.DeletesEventBus;
import com.galtaren.meirang.event.SureGoodsEventBus;
import com.galtaren.meirang.type.OrderStatus;
import com.galtaren.meirang.ui.order.ApplyAfterSaleActivity;
import com.galtaren.meirang.ui.order.EvaluteActivity;
import com.galtaren.meirang.ui.order.LogisticsActivity;
import com.galtaren.meirang.ui.order.OrderDetailActivity;
import com.galtaren.meirang.utils.MyUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Each order row is rebuilt on every bind: the goods rows are re-inflated, the total is recomputed
 * from the product list, and button visibility follows the status. Delete and confirm receipt post
 * events for a subscriber. The other buttons and the row itself open a screen with the order as an
 * extra.
 */
public class OrderAdapter extends SimpleBaseAdapter<OrderListBean> {

    public OrderAdapter(Context mContext) {
        // Starts empty, so orders appear only once they are added to mList.
        super(new ArrayList<OrderListBean>(), mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderListBean bean = mList.get(position);
        // The status also picks which buttons show; the label text comes from OrderStatus,
        // combined with the order type.
        int status = bean.getStatus();
        holder.tvOrderNo.setText("订单编号:" + bean.getOrderNo());
        holder.tvStatus.setText(OrderStatus.getStatus(bean.getType(), status));
        // A recycled row still holds the previous order's goods rows, so they are cleared before
        // these are added.
        holder.llGoods.removeAllViews();
        double total = 0;
        if (bean.getProductList() != null) {
            // A throwaway GoodsItemAdapter2 produces the rows. Passing null as convertView makes
            // each row freshly inflated, since nothing is recycled inside a LinearLayout.
            GoodsItemAdapter2 goods = new GoodsItemAdapter2(bean.getProductList(), mContext);
            for (int i = 0; i < goods.getCount(); i++) {
                holder.llGoods.addView(goods.getView(i, null, holder.llGoods));
            }
            for (ProductListBean p : bean.getProductList()) {
                // Sums unit price times count for each product, so 2 at 9.5 plus 1 at 3.0 give
                // 22.0. A null product list leaves the total at 0.
                total += p.getNum() * p.getPPrice();
            }
        }
        holder.tvTotal.setText("合计" + MyUtils.getMoney(mContext, total));
        // Logistics depends on a waybill number, not on the status, so it can show alongside any
        // of the status buttons.
        holder.tvLogistics.setVisibility(TextUtils.isEmpty(bean.getLogisticsNo()) ? View.GONE : View.VISIBLE);
        holder.tvSure.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        holder.tvEvalute.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        // Worked cases, logistics aside: status 0 shows only delete, 1 only confirm, 2 evaluate
        // and after-sale, and 3 after-sale and delete.
        holder.tvAfterSale.setVisibility(status >= 2 ? View.VISIBLE : View.GONE);
        holder.tvDelete.setVisibility(status == 0 || status == 3 ? View.VISIBLE : View.GONE);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order detail screen is the default, used when the row itself is tapped.
                Class<?> screen = OrderDetailActivity.class;
                switch (view.getId()) {
                    case R.id.tv_delete:
                        EventBus.getDefault().post(new DeletesEventBus(bean));
                        // Delete and confirm return here without starting a screen.
                        return;
                    case R.id.tv_sure:
                        EventBus.getDefault().post(new SureGoodsEventBus(bean));
                        return;
                    case R.id.tv_logistics:
                        screen = LogisticsActivity.class;
                        break;
                    case R.id.tv_evalute:
                        screen = EvaluteActivity.class;
                        break;
                    case R.id.tv_after_sale:
                        screen = ApplyAfterSaleActivity.class;
                        break;
                }
                // Every screen gets the whole order as one extra, so OrderListBean must be
                // Serializable or Parcelable for this putExtra call to compile.
                mContext.startActivity(new Intent(mContext, screen).putExtra("", bean));
            }
        };
        // The row and every button share one listener, which picks its action by the id of the
        // tapped view.
        convertView.setOnClickListener(listener);
        holder.tvDelete.setOnClickListener(listener);
        holder.tvSure.setOnClickListener(listener);
        holder.tvLogistics.setOnClickListener(listener);
        holder.tvEvalute.setOnClickListener(listener);
        holder.tvAfterSale.setOnClickListener(listener);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.tv_logistics)
        TextView tvLogistics;
        @BindView(R.id.tv_evalute)
        TextView tvEvalute;
        @BindView(R.id.tv_after_sale)
        TextView tvAfterSale;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
