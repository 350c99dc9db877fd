/* ButterKnife view binding for MoreEvaluteActivity. */
package com.galtaren.meirang.ui.adapter.ui.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class MoreEvaluteActivity_ViewBinding<T extends MoreEvaluteActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MoreEvaluteActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.plMore = Utils.findRequiredViewAsType(source, R.id.pl_more, "field 'plMore'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.plMore = null;
    }
}
