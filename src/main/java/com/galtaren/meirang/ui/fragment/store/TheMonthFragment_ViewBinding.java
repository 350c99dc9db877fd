/* ButterKnife view binding for TheMonthFragment. */
package com.galtaren.meirang.ui.fragment.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

/**
 * Gives TheMonthFragment its pull-to-refresh goods list and clears the field on unbind.
 */
public class TheMonthFragment_ViewBinding<T extends TheMonthFragment> implements Unbinder {
    protected T target;

    @UiThread
    public TheMonthFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws at once if the view lacks R.id.plv_goods or it is not a PullToRefreshListView.
        target.plvGoods = Utils.findRequiredViewAsType(source, R.id.plv_goods, "field 'plvGoods'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // After the first unbind, target is null, so any further call ends in this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.plvGoods = null;
    }
}
