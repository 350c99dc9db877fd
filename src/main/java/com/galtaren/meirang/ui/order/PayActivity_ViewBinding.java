/*
 * Binds PayActivity's amount text, the two payment radio buttons, the radio group and the pay
 * button from the layout. Pay-button clicks go through a debouncing listener to onViewClicked.
 * unbind nulls the fields and detaches that listener, and it throws if called a second time.
 */
package com.galtaren.meirang.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately so that unbind can still reach the button after the activity's btnSurePay
   * field is nulled.
   */
  private View btnSurePayView;

  @UiThread
  public PayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvActionMoney = Utils.findRequiredViewAsType(source, R.id.tv_action_money, "field 'tvActionMoney'", TextView.class);
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", RadioButton.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_sure_pay, "field 'btnSurePay' and method 'onViewClicked'");
    target.btnSurePay = Utils.castView(view, R.id.btn_sure_pay, "field 'btnSurePay'", TextView.class);
    btnSurePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is forwarded without the view because PayActivity's handler takes no argument
        // and reads the radio group instead.
        target.onViewClicked();
      }
    });
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvActionMoney = null;
    target.cbWx = null;
    target.cbAlipay = null;
    target.btnSurePay = null;
    target.rgPay = null;

    btnSurePayView.setOnClickListener(null);
    btnSurePayView = null;

    this.target = null;
  }
}
