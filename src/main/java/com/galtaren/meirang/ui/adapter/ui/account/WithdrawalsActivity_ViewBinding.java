/*
 * Connects WithdrawalsActivity to its layout: the constructor looks up each required view by id
 * and assigns it to the activity's field. The "all" and "confirm" views are wired to onViewClicked
 * through ButterKnife's debouncing listener, which drops rapid repeat taps. unbind reverses all of
 * this, and it can run only once.
 */
package com.galtaren.meirang.ui.adapter.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;
import com.galtaren.meirang.widget.MoneyEditText;

public class WithdrawalsActivity_ViewBinding<T extends WithdrawalsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the all_money view so unbind can remove its listener; view2131296355 does the same for
   * confirm.
   */
  private View view2131296298;

  private View view2131296355;

  @UiThread
  public WithdrawalsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, so a
    // layout change shows up at bind time.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", MoneyEditText.class);
    target.ktMoney = Utils.findRequiredViewAsType(source, R.id.kt_money, "field 'ktMoney'", TextView.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
    target.rgStyle = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'rgStyle'", RadioGroup.class);
    target.linTx = Utils.findRequiredViewAsType(source, R.id.lin_tx, "field 'linTx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.all_money, "method 'onViewClicked'");
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131296355 = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.ktMoney = null;
    target.rbAlipay = null;
    target.rbWx = null;
    target.rgStyle = null;
    target.linTx = null;

    // The click listeners are removed so the views no longer hold a reference to the activity
    // through them.
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
