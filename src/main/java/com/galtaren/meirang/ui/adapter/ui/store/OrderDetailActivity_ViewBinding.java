/*
 * Binds OrderDetailActivity's annotated view fields and routes clicks to its onViewClicked method.
 * The constructor looks up each required view in the source tree and casts it to the field's type.
 * For clickable ids it also installs a DebouncingOnClickListener that forwards to the target.
 * Those clickable views are kept in private fields so unbind can later detach their listeners.
 * unbind clears every field it set, removes the listeners and forgets the target, and can run only
 * once.
 */
package com.galtaren.meirang.ui.adapter.ui.store;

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

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  protected T target;

  /**
   * Each of these six fields holds one view that was given a click listener in the constructor, so
   * that unbind can remove that listener.
   */
  private View view2131296778;

  private View view2131296663;

  private View view2131296844;

  private View view2131296480;

  private View view2131296475;

  private View view2131296510;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivShopingIcon = Utils.findRequiredViewAsType(source, R.id.iv_shoping_icon, "field 'ivShopingIcon'", ImageView.class);
    target.tvShoppingCount = Utils.findRequiredViewAsType(source, R.id.tv_shopping_count, "field 'tvShoppingCount'", TextView.class);
    // The raw view is fetched first because it is needed both for the cast field and for attaching
    // the listener; the description string names the field and method in the error raised when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    view2131296778 = view;
    // DebouncingOnClickListener filters out repeated clicks in quick succession before forwarding,
    // so rapid taps do not call onViewClicked twice.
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
    // iv_back and iv_share have no matching field; they are looked up only to attach the click
    // handler.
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
    T target = this.target;
    // A second unbind throws, since target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references after unbinding.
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

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks into the target.
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;

    // Cleared last, because this is the marker checked at the top of unbind.
    this.target = null;
  }
}
