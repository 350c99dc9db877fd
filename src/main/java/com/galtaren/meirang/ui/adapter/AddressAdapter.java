/*
 * Address book rows with default, edit and delete actions handed to the screen by position. In
 * select mode a row tap posts the address on EventBus and closes the screen.
 */
package com.galtaren.meirang.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.address.AddressBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressAdapter extends SimpleBaseAdapter<AddressBean> {
    /**
     * Fixed at construction; tapping the row body chooses the address only when this is true.
     */
    private boolean select;
    /**
     * Null until setMyClickListener is called. The default, edit and delete buttons call it
     * directly, so it must be set before they are tapped.
     */
    private myClickListener listener;

    public AddressAdapter(List<AddressBean> mList, Context mContext, boolean select) {
        super(mList, mContext);
        this.select = select;
    }

    /**
     * Replaces any earlier listener; one listener serves every row.
     */
    public void setMyClickListener(myClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_address, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listener below can post this exact bean.
        final AddressBean bean = mList.get(position);
        holder.tvName.setText(bean.getName() + " " + bean.getPhone());
        holder.tvAddress.setText(bean.getAddress());
        // Only a status of "1" counts as default; any other value, null included, shows the
        // set-default label in grey.
        boolean isDefault = "1".equals(bean.getStatus());
        holder.tvDefault.setText(isDefault ? "默认地址" : "设为默认");
        holder.tvDefault.setTextColor(ContextCompat.getColor(mContext, isDefault ? R.color.green : R.color.grey));
        // A new listener is made on each bind and split by the clicked view's id; the three
        // buttons hand the row position to the screen.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_default:
                        listener.defaultAddress(position);
                        break;
                    case R.id.tv_edit:
                        listener.editAddress(position);
                        break;
                    case R.id.tv_delete:
                        listener.deleteAddress(position);
                        break;
                    // Only the row view reaches this branch, since the three buttons are matched
                    // above.
                    default:
                        // Subscribers receive the chosen AddressBean before the screen closes;
                        // mContext must be an Activity for this cast.
                        EventBus.getDefault().post(bean);
                        ((Activity) mContext).finish();
                }
            }
        };
        holder.tvDefault.setOnClickListener(onClick);
        holder.tvEdit.setOnClickListener(onClick);
        holder.tvDelete.setOnClickListener(onClick);
        // Outside select mode the row gets no listener, so row taps do nothing.
        convertView.setOnClickListener(select ? onClick : null);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface myClickListener {
        void defaultAddress(int position);

        void editAddress(int position);

        void deleteAddress(int position);
    }
}
