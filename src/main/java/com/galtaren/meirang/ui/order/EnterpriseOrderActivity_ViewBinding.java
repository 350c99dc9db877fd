/*
 * Binds the order-confirmation screen's views by ID into the activity's fields, and sends clicks
 * on four views to the activity's single onViewClicked(View): the time row, the coupon item, the
 * pay button and the address row. The activity then branches on the clicked view's ID. The views
 * that got listeners are also kept here, so unbind can detach them later. unbind clears every
 * field and listener, and it may run only once, because a second call throws. Construction must
 * happen on the UI thread, after the layout holding these IDs has been inflated.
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

public class EnterpriseOrderActivity_ViewBinding<T extends EnterpriseOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these holds a view that was given a click listener, so unbind can remove that listener
   * even where the activity keeps no field for the view, as with the address row.
   */
  private View llTimeListenerView;

  private View tvCouponListenerView;

  private View btnPayListenerView;

  private View llAddressListenerView;

  @UiThread
  public EnterpriseOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent from source or the view has another type.
    // A layout that loses one of these IDs therefore fails here at bind time, not later with a
    // null field.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressAdr = Utils.findRequiredViewAsType(source, R.id.tv_address_adr, "field 'tvAddressAdr'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // This view is both the llTime field and a click target, so it is looked up once and then
    // cast. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeListenerView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, which lets one activity method tell the time,
        // coupon, pay and address clicks apart by ID.
        target.onViewClicked(p0);
      }
    });
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ShowAllListView.class);
    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tvSendMoney'", MyItemTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", MyItemTextView.class);
    tvCouponListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    // The address row is bound only for its click. The activity gets no field for it, so this
    // listener reference is the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressListenerView = view;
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
    // target is set to null at the end of unbind, so a second unbind lands here and throws instead
    // of clearing twice.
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

    // Each anonymous listener captures target. Removing the listeners stops views that outlive the
    // binding from keeping the activity reachable.
    llTimeListenerView.setOnClickListener(null);
    llTimeListenerView = null;
    tvCouponListenerView.setOnClickListener(null);
    tvCouponListenerView = null;
    btnPayListenerView.setOnClickListener(null);
    btnPayListenerView = null;
    llAddressListenerView.setOnClickListener(null);
    llAddressListenerView = null;

    // This is cleared last, so the guard at the top only trips once all the fields and listeners
    // above have been released.
    this.target = null;
  }
}
