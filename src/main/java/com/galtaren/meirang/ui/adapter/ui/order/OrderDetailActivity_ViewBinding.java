/*
 * Connects an OrderDetailActivity to the views of its layout. The constructor finds each required
 * view inside the given source view, stores it in the matching field of the target, and attaches
 * click handlers to the copy view and the invoice-selection view. unbind() reverses this by
 * clearing every field and detaching both listeners, and it may run only once per binding. Both
 * clickable views forward to the same onViewClicked(View) method of the target, which receives the
 * tapped view so it can tell them apart.
 */
package com.galtaren.meirang.ui.adapter.ui.order;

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

/**
 * T lets a subclass of OrderDetailActivity be bound without casts. target stays set until unbind()
 * clears it, and that null is what marks the binding as released.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are held here, apart from the target's fields, so unbind() can still
     * remove their listeners after the target fields are cleared.
     */
    private View copyView;
    private View tvOrderSelectInvoiceView;

    @UiThread
    public OrderDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field if the id is absent from
        // source or the view has another type, so the bound layout must contain all of these
        // views.
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        target.tvAddressAdr = Utils.findRequiredViewAsType(source, R.id.tv_address_adr, "field 'tvAddressAdr'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        target.ivOrderHead = Utils.findRequiredViewAsType(source, R.id.iv_order_head, "field 'ivOrderHead'", ImageView.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ShowAllListView.class);
        target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tvSendMoney'", MyItemTextView.class);
        target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
        // The view is found first as a plain View and then cast, because it is needed both as the
        // field value and as the owner of the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", MyItemTextView.class);
        copyView = view;
        // The debouncing listener drops a repeated tap that arrives before the previous one has
        // been dispatched, so a fast double tap calls onViewClicked only once.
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
        // A second call throws instead of quietly doing nothing, so double unbinding shows up at
        // once.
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

        // Removing the listeners drops the views' reference to the anonymous listeners that
        // capture target, so the views no longer keep the activity reachable.
        copyView.setOnClickListener(null);
        copyView = null;
        tvOrderSelectInvoiceView.setOnClickListener(null);
        tvOrderSelectInvoiceView = null;

        this.target = null;
    }
}
