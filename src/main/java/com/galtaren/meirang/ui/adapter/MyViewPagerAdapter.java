/* Pre-order product pages: the product image and a collect icon that posts a CollectEventBus. */
package com.galtaren.meirang.ui.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.meirang.R;
import com.galtaren.meirang.bean.order.ProductBean;
import com.galtaren.meirang.event.CollectEventBus;
import com.galtaren.meirang.utils.ImageTools;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each page is inflated when the pager asks for it and removed when it leaves. The page view
 * itself is the key object, which isViewFromObject checks by identity.
 */
public class MyViewPagerAdapter extends PagerAdapter {
    private FragmentActivity activity;
    private List<ProductBean> list;

    public MyViewPagerAdapter(FragmentActivity activity, List<ProductBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflating against the container gives the page its layout params. attachToRoot false
        // leaves the adding to the explicit addView below.
        View view = activity.getLayoutInflater().inflate(R.layout.adapter_view_pager, container, false);
        ViewHolder holder = new ViewHolder(view);
        final ProductBean bean = list.get(position);
        ImageTools.displayImage(bean.getLogImg(), holder.ivImg);
        holder.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the product id is posted; whoever subscribes to CollectEventBus does the
                // collecting.
                EventBus.getDefault().post(new CollectEventBus(bean.getId()));
            }
        });
        // PagerAdapter expects instantiateItem to attach the page itself, so the view is added
        // before it is returned.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object returned by instantiateItem is the page view, so it can be removed directly.
        container.removeView((View) object);
    }

    static class ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_collect)
        ImageView ivCollect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
