/*
 * Connects PrepareFragment's annotated fields to views in its layout and routes clicks on the
 * reduce, add and buy views to onViewClicked. The constructor looks up every view by id, assigns
 * it to the fragment, and keeps the three clickable views in its own fields. unbind must run once
 * after the constructor: it clears the fragment's view fields, removes the click listeners and
 * drops the target, and a second call throws.
 */
package com.galtaren.meirang.ui.fragment.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class PrepareFragment_ViewBinding<T extends PrepareFragment> implements Unbinder {
    /**
     * Fragment being bound; set to null by unbind, which marks the bindings as cleared.
     */
    protected T target;

    /**
     * The three clickable views are kept here so that unbind can detach their listeners later.
     */
    private View view2131296506;
    private View view2131296474;
    private View view2131296324;

    @UiThread
    public PrepareFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // The required lookup throws when the id is absent or the view has another type, so layout
        // mismatches fail here rather than later.
        target.vpImg = Utils.findRequiredViewAsType(source, R.id.vp_img, "field 'vpImg'", ViewPager.class);
        target.viewPagerContainer = Utils.findRequiredViewAsType(source, R.id.viewPagerContainer, "field 'viewPagerContainer'", RelativeLayout.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvShopCout = Utils.findRequiredViewAsType(source, R.id.tv_shop_cout, "field 'tvShopCout'", TextView.class);
        target.llTag1 = Utils.findRequiredViewAsType(source, R.id.ll_tag_1, "field 'llTag1'", LinearLayout.class);
        target.tvShopParams = Utils.findRequiredViewAsType(source, R.id.tv_shop_params, "field 'tvShopParams'", TextView.class);
        target.tvShopExplain = Utils.findRequiredViewAsType(source, R.id.tv_shop_explain, "field 'tvShopExplain'", TextView.class);
        // The raw View is kept for the listener, and a typed copy is assigned to the fragment
        // field.
        view2131296506 = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
        target.ivReduce = Utils.castView(view2131296506, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
        // The debouncing listener filters rapid repeat clicks, then forwards to the shared
        // onViewClicked, which tells the views apart by id.
        view2131296506.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tvShopCount'", TextView.class);
        view2131296474 = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view2131296474, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        view2131296474.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
        view2131296324 = Utils.findRequiredView(source, R.id.btn_now_buy, "field 'btnNowBuy' and method 'onViewClicked'");
        target.btnNowBuy = Utils.castView(view2131296324, R.id.btn_now_buy, "field 'btnNowBuy'", Button.class);
        view2131296324.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the fragment from holding views after its view is gone.
        target.vpImg = null;
        target.viewPagerContainer = null;
        target.tvShopName = null;
        target.tvShopCout = null;
        target.llTag1 = null;
        target.tvShopParams = null;
        target.tvShopExplain = null;
        target.ivReduce = null;
        target.tvShopCount = null;
        target.ivAdd = null;
        target.tvSinglePrice = null;
        target.btnNowBuy = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        view2131296506.setOnClickListener(null);
        view2131296506 = null;
        view2131296474.setOnClickListener(null);
        view2131296474 = null;
        view2131296324.setOnClickListener(null);
        view2131296324 = null;

        this.target = null;
    }
}
