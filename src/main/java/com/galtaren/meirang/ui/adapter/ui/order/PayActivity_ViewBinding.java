/*
 * Binds PayActivity's amount text, the two payment radio buttons, the radio group and the pay
 * button from the given view, and routes debounced taps on the pay button to onViewClicked().
 * unbind() clears those fields and the pay button's listener, and it throws if the binding was
 * already released.
 */
package com.galtaren.meirang.ui.adapter.ui.order;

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
     * Kept so unbind() can detach the click listener after the target field btnSurePay has been
     * set to null.
     */
    private View btnSurePayView;

    @UiThread
    public PayActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Any missing or mistyped view throws an IllegalStateException naming the field, so the
        // bound layout must contain all five ids.
        target.tvActionMoney = Utils.findRequiredViewAsType(source, R.id.tv_action_money, "field 'tvActionMoney'", TextView.class);
        target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", RadioButton.class);
        target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", RadioButton.class);
        View view = Utils.findRequiredView(source, R.id.btn_sure_pay, "field 'btnSurePay' and method 'onViewClicked'");
        target.btnSurePay = Utils.castView(view, R.id.btn_sure_pay, "field 'btnSurePay'", TextView.class);
        btnSurePayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
