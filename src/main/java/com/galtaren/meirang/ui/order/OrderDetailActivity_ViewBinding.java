/*
 * Wires OrderDetailActivity to its layout. The constructor looks up every annotated view under the
 * root and writes each one into the activity's matching field. It also hooks the order-number view
 * and the invoice view to the activity's onViewClicked. unbind reverses this by nulling the fields
 * and detaching the two listeners, and it may run only once per binding.
 */
package com.galtaren.meirang.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;
import com.galtaren.meirang.widget.MyItemTextView;
import com.galtaren.meirang.widget.ShowAllListView;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are also kept here, so unbind can still remove their listeners after
   * the activity's fields have been nulled.
   */
  private View tvCopyView;

  private View tvOrderSelectInvoiceView;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is of another
    // class, so mismatches between the layout and the activity show up at bind time.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressAdr = Utils.findRequiredViewAsType(source, R.id.tv_address_adr, "field 'tvAddressAdr'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.ivOrderHead = Utils.findRequiredViewAsType(source, R.id.iv_order_head, "field 'ivOrderHead'", ImageView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ShowAllListView.class);
    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tvSendMoney'", MyItemTextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    // An untyped lookup followed by castView is used here because the plain view is also needed
    // for the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", MyItemTextView.class);
    tvCopyView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // copies the number once. It forwards the clicked view so that onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payStyle = Utils.findRequiredViewAsType(source, R.id.pay_style, "field 'payStyle'", TextView.class);
    target.tvOrderUpTime = Utils.findRequiredViewAsType(source, R.id.tv_order_up_time, "field 'tvOrderUpTime'", TextView.class);
    target.tvOrderSendTime = Utils.findRequiredViewAsType(source, R.id.tv_order_send_time, "field 'tvOrderSendTime'", TextView.class);
    target.tvOrderSucessTime = Utils.findRequiredViewAsType(source, R.id.tv_order_sucess_time, "field 'tvOrderSucessTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_select_invoice, "field 'tvOrderSelectInvoice' and method 'onViewClicked'");
    target.tvOrderSelectInvoice = Utils.castView(view, R.id.tv_order_select_invoice, "field 'tvOrderSelectInvoice'", TextView.class);
    tvOrderSelectInvoiceView = view;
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
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddressName = null;
    target.tvAddressAdr = null;
    target.llAddress = null;
    target.ivOrderHead = null;
    target.tvSendTime = null;
    target.tvOrderStatus = null;
    target.lvGoods = null;
    target.tvSendMoney = null;
    target.tvHandle = null;
    target.tvCopy = null;
    target.payStyle = null;
    target.tvOrderUpTime = null;
    target.tvOrderSendTime = null;
    target.tvOrderSucessTime = null;
    target.tvOrderSelectInvoice = null;

    // Removing the listeners means the views no longer refer to the anonymous classes that capture
    // the activity.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvOrderSelectInvoiceView.setOnClickListener(null);
    tvOrderSelectInvoiceView = null;

    this.target = null;
  }
}
