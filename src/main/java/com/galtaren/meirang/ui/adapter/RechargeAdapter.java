/* Grid of recharge amounts; the chosen one (isChoose 1) is drawn selected. Taps belong to the grid's listener. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.Recharge;

import java.util.List;

public class RechargeAdapter extends SimpleBaseAdapter<Recharge> {

    public RechargeAdapter(List<Recharge> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvText = textRow(convertView);
        Recharge bean = mList.get(position);
        tvText.setText(bean.getAmount() + "元");
        tvText.setSelected(bean.getIsChoose() == 1);
        return tvText;
    }
}
