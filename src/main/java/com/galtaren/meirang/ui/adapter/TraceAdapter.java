/* Courier trace timeline, newest first; the newest entry is drawn in green. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.meirang.R;
import com.galtaren.meirang.bean.order.Traces;

import java.util.List;

public class TraceAdapter extends RecyclerView.Adapter<TraceAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The list is kept as given and not copied, so outside changes show after a notify; a null
     * list counts as empty in getItemCount.
     */
    private List<Traces> mList;

    public TraceAdapter(Context mContext, List<Traces> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the RecyclerView's layout params without
        // attaching it, since RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_trace, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Traces bean = mList.get(position);
        // Only position 0 gets green and every other row grey; content and time share the same
        // color, so a recycled row always has both reset.
        int color = ContextCompat.getColor(mContext, position == 0 ? R.color.green : R.color.grey);
        holder.tvContent.setText(bean.getContext());
        holder.tvContent.setTextColor(color);
        holder.tvTime.setText(bean.getTime());
        holder.tvTime.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows instead of an exception.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
