/* After-sale records: order number, status, reasons and text, and when it was filed. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.store.SaleAfterBean;

import java.util.List;

public class SaleAfterAdapter extends SimpleBaseAdapter<SaleAfterBean.RecordsBean> {

    public SaleAfterAdapter(List<SaleAfterBean.RecordsBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Borrows AccountAdapter's holder, so adapter_log must contain every view that holder
        // binds, including tvTitle, tvRight, tvContent and tvTime.
        AccountAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_log, null);
            holder = new AccountAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AccountAdapter.ViewHolder) convertView.getTag();
        }
        SaleAfterBean.RecordsBean bean = mList.get(position);
        // The order number follows a fixed label with no space, so an order "A1" reads as the
        // label immediately followed by "A1".
        holder.tvTitle.setText("订单编号:" + bean.getOrderNo());
        holder.tvRight.setText(bean.getStatus());
        // Reason and content are joined by one space; because this is string concatenation, a null
        // part prints as the text "null".
        holder.tvContent.setText(bean.getReason() + " " + bean.getContent());
        holder.tvTime.setText(bean.getCreateTime());
        return convertView;
    }
}
