/*
 * Binds the order-confirmation screen's views into the target activity's fields and sends clicks
 * on four of them to the single target.onViewClicked(View) handler, which tells them apart by the
 * clicked view. The constructor looks each view up by id in source and casts it to its field type.
 * It keeps the four clickable views in private fields so that unbind can detach their listeners.
 * After one unbind, target is null, so a second call throws.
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

public class SureOrderActivity_ViewBinding<T extends SureOrderActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Holds the ll_time view so that unbind can clear its click listener.
   */
  private View view2131296556;

  /**
   * Holds the tv_coupon view for the same listener cleanup.
   */
  private View view2131296813;

  /**
   * Holds the btn_pay view for the same listener cleanup.
   */
  private View view2131296327;

  /**
   * Holds the ll_address view, which has a listener but no matching field on the target.
   */
  private View view2131296545;

  @UiThread
  public SureOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressAdr = Utils.findRequiredViewAsType(source, R.id.tv_address_adr, "field 'tvAddressAdr'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // For clickable views the lookup and cast are split, so the same View can be cast into the
    // field, stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view2131296556 = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a burst of clicks reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward to the same method and pass the clicked view, so the activity
        // can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ShowAllListView.class);
    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tvSendMoney'", MyItemTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    // ll_address is looked up only for its click; no target field receives it.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    view2131296545 = view;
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
    // The first unbind nulls this.target, so reaching this point a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to views of a torn-down layout.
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

    // Listeners are cleared before the references are dropped, because each anonymous listener
    // holds target and would keep it reachable from the view.
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;

    // Cleared last; this is the null the guard above checks on a repeated call.
    this.target = null;
  }
}
