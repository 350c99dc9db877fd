/*
 * Binds SureOrderActivity's annotated fields to views found by id in source, and routes clicks on
 * ll_time, tv_coupon, btn_pay and ll_address to onViewClicked. Each click passes through a
 * DebouncingOnClickListener, which drops rapid repeat clicks. The clickable views are also kept in
 * private fields so unbind can detach their listeners. unbind nulls every bound field, and a
 * second call throws.
 */
package com.galtaren.meirang.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;
import com.galtaren.meirang.widget.MyItemTextView;
import com.galtaren.meirang.widget.ShowAllListView;

public class SureOrderActivity_ViewBinding<T extends SureOrderActivity> implements Unbinder {
  protected T target;

  private View viewLlTime;

  private View viewTvCoupon;

  private View viewBtnPay;

  private View viewLlAddress;

  @UiThread
  public SureOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressAdr = Utils.findRequiredViewAsType(source, R.id.tv_address_adr, "field 'tvAddressAdr'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    viewLlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ShowAllListView.class);
    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tvSendMoney'", MyItemTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", MyItemTextView.class);
    viewTvCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    // ll_address only has a click handler and no activity field, so this private reference is the
    // only one kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    viewLlAddress = view;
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
    // target is nulled at the end of unbind, so a repeated call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddressName = null;
    target.tvAddressAdr = null;
    target.tvTime = null;
    target.llTime = null;
    target.lvGoods = null;
    target.tvSendMoney = null;
    target.tvCoupon = null;
    target.tvAllMoney = null;
    target.btnPay = null;
    target.tvType = null;
    target.tvHandle = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
    viewTvCoupon.setOnClickListener(null);
    viewTvCoupon = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;

    this.target = null;
  }
}
