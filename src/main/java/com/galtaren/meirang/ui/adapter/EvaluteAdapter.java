/* Product evaluation rows (paged or given); the like button posts a ZanEventBus for the product detail. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.store.ProductEvaluteResponse;
import com.galtaren.meirang.event.ZanEventBus;
import com.galtaren.meirang.utils.ImageTools;
import com.galtaren.meirang.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EvaluteAdapter extends SimpleBaseAdapter<ProductEvaluteResponse.RecordsBean> {

    /**
     * Empty start for screens that add pages of evaluations later.
     */
    public EvaluteAdapter(Context mContext) {
        super(new ArrayList<ProductEvaluteResponse.RecordsBean>(), mContext);
    }

    /**
     * Uses the caller's list for a fixed set of evaluations.
     */
    public EvaluteAdapter(List<ProductEvaluteResponse.RecordsBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_evalute, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the like handler posts this row's own id.
        final ProductEvaluteResponse.RecordsBean bean = mList.get(position);
        // Loads the avatar cropped to a circle by ImageTools.
        ImageTools.displayCircleImage(bean.getHeadImg(), holder.ivHead);
        holder.tvNick.setText(bean.getNickname());
        holder.rbStar.setRating(bean.getStar());
        holder.tvContent.setText(bean.getContent());
        showPics(holder.llPics, bean.getImgs());
        holder.tvTime.setText(bean.getCreateTime());
        // The like count sits inside the label's brackets and changes only after the data changes
        // and the list redraws.
        holder.tvZan.setText("赞(" + bean.getZanCount() + ")");
        holder.tvZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Carries both the evaluation id and the row position; this adapter changes no
                // data itself.
                EventBus.getDefault().post(new ZanEventBus(bean.getId(), position));
            }
        });
        return convertView;
    }

    /**
     * Fills ll with one square image per comma-separated path; ll is hidden when there are none.
     */
    static void showPics(LinearLayout ll, String imgs) {
        // A recycled row still holds the previous evaluation's images, so they are removed first.
        ll.removeAllViews();
        List<String> list = MyUtils.getListStringSplitValue(imgs);
        // Each image is a square a quarter of the width that MyUtils.getWidth returns; for
        // example, 1080 gives 270 by 270.
        int size = MyUtils.getWidth(ll.getContext()) / 4;
        for (String img : list) {
            ImageView iv = new ImageView(ll.getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The 4-pixel padding inside each square keeps neighbouring images apart.
            iv.setPadding(4, 4, 4, 4);
            // Images are added in list order, left to right.
            ll.addView(iv, new LinearLayout.LayoutParams(size, size));
            ImageTools.displayImage(img, iv);
        }
        // An empty list hides the strip so it takes no space; otherwise the strip is shown again,
        // even on a recycled row that had hidden it.
        ll.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Package-private holder, bound through EvaluteAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_nick)
        TextView tvNick;
        @BindView(R.id.rb_star)
        RatingBar rbStar;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_pics)
        LinearLayout llPics;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_zan)
        TextView tvZan;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
