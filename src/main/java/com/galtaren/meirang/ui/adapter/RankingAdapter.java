/*
 * Ranking rows below the podium (MyUtils.findPage keeps the first three out of the list, so row 0
 * is rank 4). A tap opens the user's posts of the tab set by setType.
 */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.home.RankBean;
import com.galtaren.meirang.ui.home.RankingListActivity;
import com.galtaren.meirang.utils.ImageTools;
import com.galtaren.meirang.utils.MyUtils;

import java.util.ArrayList;

/**
 * Starts from its own empty ArrayList, so no rows show until items are put into mList; each row
 * shows rank, avatar, nickname and count, and a tap opens RankingListActivity.
 */
public class RankingAdapter extends SimpleBaseAdapter<RankBean> {
    /**
     * Tab value sent to RankingListActivity under the key "type". It is 0 until setType runs, and
     * each click listener reads it at tap time, so a later setType also changes what rows already
     * on screen pass.
     */
    private int type;

    public RankingAdapter(Context mContext) {
        super(new ArrayList<RankBean>(), mContext);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and bound; a recycled row reuses the holder kept in its
        // tag, so the ButterKnife lookups run once per row view.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_ranking, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final RankBean bean = mList.get(position);
        // The rank comes from the position, not from the bean: position 0 shows "4" and position 5
        // shows "9".
        holder.tvRanking.setText((position + 4) + "");
        // getUser() must not return null here, since both the avatar and the nickname are read
        // through it.
        ImageTools.displayCircleImage(bean.getUser().getHeadImg(), holder.ivHead);
        holder.tvNick.setText(bean.getUser().getNickname());
        holder.tvScore.setText(bean.getNum() + "");
        // Each bind sets a new listener that replaces the recycled view's old one, so a tap always
        // carries the bean of the row's current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                // The bean goes under an empty-string key, so the receiving activity must read it
                // with that same key; RankBean has to be Parcelable for this call.
                bundle.putParcelable("", bean);
                MyUtils.openActivity(mContext, RankingListActivity.class, bundle);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_nick)
        TextView tvNick;
        @BindView(R.id.tv_score)
        TextView tvScore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
