/* Paged money log rows: what the entry was, its signed amount and time. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.AmountResponse;
import com.galtaren.meirang.utils.MyUtils;

import java.util.ArrayList;

/**
 * Starts from an empty list, so rows appear only after records are added to it.
 */
public class AccountAdapter extends SimpleBaseAdapter<AmountResponse.RecordsBean> {

    public AccountAdapter(Context mContext) {
        super(new ArrayList<AmountResponse.RecordsBean>(), mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and its holder stored as the tag; a recycled row takes the
        // holder back from that tag, so the view lookups are not repeated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_log, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AmountResponse.RecordsBean bean = mList.get(position);
        double amount = bean.getAmount();
        holder.tvTitle.setText(bean.getRemark());
        // The sign is chosen from amount and only the magnitude is formatted. For example, -12.5
        // shows "-" before getMoney(12.5), while 0 and 8 both get "+".
        holder.tvRight.setText((amount < 0 ? "-" : "+") + MyUtils.getMoney(mContext, Math.abs(amount)));
        // These rows leave the layout's content line unused, so it is hidden on every bind.
        holder.tvContent.setVisibility(View.GONE);
        holder.tvTime.setText(bean.getCreateTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        /**
         * ButterKnife fills the four fields from view through
         * AccountAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
