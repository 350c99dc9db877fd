/*
 * Looks up OrderDetailActivity's views by id, assigns them to its fields, and sends clicks on six
 * of those views to onViewClicked. Every view that gets a listener is also kept in a field of its
 * own, so unbind can detach the listener later. The constructor must run on the UI thread before
 * any field is used. unbind nulls every activity field and detaches every listener, and may be
 * called only once.
 */
package com.galtaren.meirang.ui.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;
import com.galtaren.meirang.widget.ShowAllListView;
import com.youth.banner.Banner;

/**
 * Typed on T so the same binding serves OrderDetailActivity and any subclass of it.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can remove it
   * without another lookup.
   */
  private View view2131296510;

  private View view2131296480;

  private View view2131296844;

  private View view2131296778;

  private View view2131296663;

  private View view2131296475;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or the view has another type;
    // the quoted description names the field in that error.
    target.ivShopingIcon = Utils.findRequiredViewAsType(source, R.id.iv_shoping_icon, "field 'ivShopingIcon'", ImageView.class);
    target.tvShoppingCount = Utils.findRequiredViewAsType(source, R.id.tv_shopping_count, "field 'tvShoppingCount'", TextView.class);
    // Views that are both a field and a click target use findRequiredView plus castView, so the
    // same View can be stored for unbind and cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    view2131296778 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
    // re-enables it after the current click is handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cart, "field 'rlCart' and method 'onViewClicked'");
    target.rlCart = Utils.castView(view, R.id.rl_cart, "field 'rlCart'", LinearLayout.class);
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductExplain = Utils.findRequiredViewAsType(source, R.id.tv_product_explain, "field 'tvProductExplain'", TextView.class);
    target.tvProductOprice = Utils.findRequiredViewAsType(source, R.id.tv_product_oprice, "field 'tvProductOprice'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvProductSale = Utils.findRequiredViewAsType(source, R.id.tv_product_sale, "field 'tvProductSale'", TextView.class);
    target.tabDetail = Utils.findRequiredViewAsType(source, R.id.tab_detail, "field 'tabDetail'", TabLayout.class);
    target.lvDetailPic = Utils.findRequiredViewAsType(source, R.id.lv_detail_pic, "field 'lvDetailPic'", LinearLayout.class);
    target.lvDetailEvalute = Utils.findRequiredViewAsType(source, R.id.lv_detail_evalute, "field 'lvDetailEvalute'", ShowAllListView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.devBanner = Utils.findRequiredViewAsType(source, R.id.dev_banner, "field 'devBanner'", Banner.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // Back and share have no field in the activity; only the listener field below keeps a
    // reference to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and cleared first, so a second unbind call fails fast on the
    // null check.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopingIcon = null;
    target.tvShoppingCount = null;
    target.tvAddCart = null;
    target.rlCart = null;
    target.tvProductName = null;
    target.tvProductExplain = null;
    target.tvProductOprice = null;
    target.tvProductPrice = null;
    target.tvProductSale = null;
    target.tabDetail = null;
    target.lvDetailPic = null;
    target.lvDetailEvalute = null;
    target.tvMore = null;
    target.ivCollect = null;
    target.devBanner = null;
    target.sv = null;

    // Removing the listeners drops the anonymous listeners, which still refer to the activity
    // through the captured target.
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
  }
}
