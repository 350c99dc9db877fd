/*
 * Binds EnterpriseActivity's list, total, postage and confirm views and routes confirm taps to its
 * no-argument onViewClicked. unbind clears the fields and the listener and throws on a second
 * call. Each lookup fails with an error naming the field when its id is missing from the layout.
 */
package com.galtaren.meirang.ui.adapter.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;

public class EnterpriseActivity_ViewBinding<T extends EnterpriseActivity> implements Unbinder {
    protected T target;
    private View confirmView;

    @UiThread
    public EnterpriseActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.plOrder = Utils.findRequiredViewAsType(source, R.id.pl_order, "field 'plOrder'", PullToRefreshListView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
        // Confirm is both a field and a click target, so one lookup serves both and castView
        // checks the type on its own.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because this handler takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.plOrder = null;
        target.tvTotalPrice = null;
        target.tvPostage = null;
        target.confirm = null;

        confirmView.setOnClickListener(null);
        confirmView = null;

        // Cleared last so that the guard above catches any repeated call.
        this.target = null;
    }
}
