/*
 * Binds CartFragment's views from the inflated layout and wires the settle button's click to
 * onViewClicked. The constructor looks up each required view by id and fails if one is missing or
 * of the wrong type. unbind clears those fields and the click listener so the fragment keeps no
 * stale views.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.galtaren.meirang.R;
import com.galtaren.meirang.widget.ShowAllListView;

public class CartFragment_ViewBinding<T extends CartFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same settle view.
   */
  private View view2131296800;

  @UiThread
  public CartFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lvShop = Utils.findRequiredViewAsType(source, R.id.lv_shop, "field 'lvShop'", ShowAllListView.class);
    target.cbAllCheck = Utils.findRequiredViewAsType(source, R.id.cb_all_check, "field 'cbAllCheck'", CheckBox.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
    // One lookup serves both the field and the click binding; castView then checks that it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_cart_settle, "field 'tvCartSettle' and method 'onViewClicked'");
    target.tvCartSettle = Utils.castView(view, R.id.tv_cart_settle, "field 'tvCartSettle'", TextView.class);
    view2131296800 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.plSr = Utils.findRequiredViewAsType(source, R.id.pl_sr, "field 'plSr'", PullToRefreshScrollView.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvShop = null;
    target.cbAllCheck = null;
    target.tvAllMoney = null;
    target.tvSaleMoney = null;
    target.tvCartSettle = null;
    target.plSr = null;
    target.tvCart = null;

    view2131296800.setOnClickListener(null);
    view2131296800 = null;

    this.target = null;
  }
}
