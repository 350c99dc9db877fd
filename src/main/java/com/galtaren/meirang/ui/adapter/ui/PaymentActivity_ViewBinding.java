/*
 * Binds a PaymentActivity to views in source: each field is looked up by id and cast to its
 * declared type, and three views forward taps to target.onClick. The clickable views are also kept
 * in private fields so unbind can detach their listeners after clearing every field on target.
 * Each lookup fails if source lacks the id, so the layout must contain all of them.
 */
package com.galtaren.meirang.ui.adapter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class PaymentActivity_ViewBinding<T extends PaymentActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the shopping view so unbind can clear its listener; the two fields below do the same for
   * the retry and back-home views.
   */
  private View view2131296906;

  private View view2131296888;

  private View view2131296785;

  @UiThread
  public PaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgPaymentStatus = Utils.findRequiredViewAsType(source, R.id.iv_payment_status, "field 'imgPaymentStatus'", ImageView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'tvPaymentStatus'", TextView.class);
    // Several ids with an iv_ prefix are bound to TextView fields, and the cast fails unless the
    // layout's view really is a TextView or a subclass of it.
    target.tvPaymentDes = Utils.findRequiredViewAsType(source, R.id.iv_payment_des, "field 'tvPaymentDes'", TextView.class);
    target.tvPaymentNo = Utils.findRequiredViewAsType(source, R.id.iv_payment_no, "field 'tvPaymentNo'", TextView.class);
    target.tvPaymentStyle = Utils.findRequiredViewAsType(source, R.id.iv_payment_style, "field 'tvPaymentStyle'", TextView.class);
    target.tvPaymentNumber = Utils.findRequiredViewAsType(source, R.id.iv_payment_number, "field 'tvPaymentNumber'", TextView.class);
    target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.iv_payment_name, "field 'tvPaymentName'", TextView.class);
    target.tvPaymentMoney = Utils.findRequiredViewAsType(source, R.id.iv_payment_money, "field 'tvPaymentMoney'", TextView.class);
    target.activityPayment = Utils.findRequiredViewAsType(source, R.id.activity_payment, "field 'activityPayment'", RelativeLayout.class);
    // tv_shopping is both a field and a click target, so it is found once as a plain View, then
    // cast for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_shopping, "field 'tvShopping' and method 'onClick'");
    target.tvShopping = Utils.castView(view, R.id.tv_shopping, "field 'tvShopping'", TextView.class);
    view2131296906 = view;
    // DebouncingOnClickListener ignores repeated taps in quick succession, so a double tap reaches
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvBtn = Utils.findRequiredViewAsType(source, R.id.lv_btn, "field 'lvBtn'", LinearLayout.class);
    // tv_reset_pay and tv_back_home have no field on target; only their listeners are set, and all
    // three share target.onClick, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_reset_pay, "method 'onClick'");
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onClick'");
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPaymentStatus = null;
    target.tvPaymentStatus = null;
    target.tvPaymentDes = null;
    target.tvPaymentNo = null;
    target.tvPaymentStyle = null;
    target.tvPaymentNumber = null;
    target.tvPaymentName = null;
    target.tvPaymentMoney = null;
    target.activityPayment = null;
    target.tvShopping = null;
    target.lvBtn = null;

    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;

    this.target = null;
  }
}
