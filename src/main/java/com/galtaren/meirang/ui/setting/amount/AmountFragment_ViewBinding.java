/*
 * Wires AmountFragment to its layout. The constructor looks up tvMoney and lvLog by id and sets
 * debouncing click listeners on the recharge and withdrawals views, both forwarding to
 * onViewClicked. unbind reverses this and may run only once per binding.
 */
package com.galtaren.meirang.ui.setting.amount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;

public class AmountFragment_ViewBinding<T extends AmountFragment> implements Unbinder {

    protected T target;

    @UiThread
    public AmountFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.lvLog = Utils.findRequiredViewAsType(source, R.id.lv_log, "field 'lvLog'", PullToRefreshListView.class);
        View viewClicked = Utils.findRequiredView(source, R.id.recharge, "method 'onViewClicked'");
        // The clicked views are kept in fields so that unbind can remove their listeners later.
        rechargeView = viewClicked;
        viewClicked.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View viewClicked2 = Utils.findRequiredView(source, R.id.withdrawals, "method 'onViewClicked'");
        withdrawalsView = viewClicked2;
        viewClicked2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.tvMoney = null;
            target.lvLog = null;

            // Listeners are detached so the views no longer hold the reference each listener keeps
            // to the fragment.
            rechargeView.setOnClickListener(null);
            rechargeView = null;
            withdrawalsView.setOnClickListener(null);
            withdrawalsView = null;

            // Clearing target last is what marks this binding as unbound.
            this.target = null;
        }
    }

    private View rechargeView;
    private View withdrawalsView;
}
