/*
 * Binds EnterpriseOrderActivity to its layout. The constructor looks up eleven views into the
 * activity's fields and attaches click listeners to the time row, the invoice row, the pay button
 * and the address row, all of which call onViewClicked. unbind nulls those fields and detaches the
 * four listeners, and it can run only once. Views that need both a field and a method are looked
 * up once and then cast, so the field and the listener refer to the same view.
 */
package com.galtaren.meirang.ui.adapter.ui.order;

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
   * Each of these four view fields holds the view for one clickable id and exists only so unbind
   * can remove the listener installed on it.
   */
  private View view2131296556;

  private View view2131296545;

  private View view2131296813;

  private View view2131296327;

  @UiThread
  public EnterpriseOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressAdr = Utils.findRequiredViewAsType(source, R.id.tv_address_adr, "field 'tvAddressAdr'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // findRequiredView throws if ll_time is missing; castView then checks that the view is a
    // LinearLayout before storing it in llTime.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view2131296556 = view;
    // All four listeners only forward to onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ShowAllListView.class);
    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tvSendMoney'", MyItemTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    // The same view serves as the tvCoupon field and the invoice click target; it must be a
    // MyItemTextView because the activity calls setMsg on it.
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", MyItemTextView.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    view2131296327 = view;
    // The debouncing limits repeated rapid taps on the pay button, which would otherwise call
    // commitOrder more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    // ll_address has no field in the activity, so only its listener and the saved view are kept.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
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

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;

    // Clearing target last is what makes the check at the top reject a later unbind.
    this.target = null;
  }
}
