/*
 * Binds eleven view fields of PaymentActivity from the source view and connects three clickable
 * views, tv_shopping, tv_reset_pay and tv_back_home, to its onClick through debouncing listeners.
 * Only tv_shopping is both a field and a click target. The three clickable views are kept here so
 * that unbind can detach their listeners. unbind then nulls all eleven fields and target, and a
 * second call throws IllegalStateException.
 */
package com.galtaren.meirang.ui;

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

  private View view2131296906;

  private View view2131296888;

  private View view2131296785;

  @UiThread
  public PaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgPaymentStatus = Utils.findRequiredViewAsType(source, R.id.iv_payment_status, "field 'imgPaymentStatus'", ImageView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'tvPaymentStatus'", TextView.class);
    // These iv_payment_* lookups are requested as TextView, so each of those views must be a
    // TextView in the layout, or binding fails here.
    target.tvPaymentDes = Utils.findRequiredViewAsType(source, R.id.iv_payment_des, "field 'tvPaymentDes'", TextView.class);
    target.tvPaymentNo = Utils.findRequiredViewAsType(source, R.id.iv_payment_no, "field 'tvPaymentNo'", TextView.class);
    target.tvPaymentStyle = Utils.findRequiredViewAsType(source, R.id.iv_payment_style, "field 'tvPaymentStyle'", TextView.class);
    target.tvPaymentNumber = Utils.findRequiredViewAsType(source, R.id.iv_payment_number, "field 'tvPaymentNumber'", TextView.class);
    target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.iv_payment_name, "field 'tvPaymentName'", TextView.class);
    target.tvPaymentMoney = Utils.findRequiredViewAsType(source, R.id.iv_payment_money, "field 'tvPaymentMoney'", TextView.class);
    target.activityPayment = Utils.findRequiredViewAsType(source, R.id.activity_payment, "field 'activityPayment'", RelativeLayout.class);
    // A single findRequiredView lookup serves the field and the listener: castView checks the type
    // for the field, and the same view object receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_shopping, "field 'tvShopping' and method 'onClick'");
    target.tvShopping = Utils.castView(view, R.id.tv_shopping, "field 'tvShopping'", TextView.class);
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvBtn = Utils.findRequiredViewAsType(source, R.id.lv_btn, "field 'lvBtn'", LinearLayout.class);
    // tv_reset_pay and tv_back_home get listeners but no fields. They are kept only in this class,
    // for unbind to detach.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the view tree. Any later code that
    // reads them sees null.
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

    // The listeners are removed explicitly, because each one captures target. Clearing the fields
    // alone would still leave the three clickable views referencing the activity.
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;

    this.target = null;
  }
}
