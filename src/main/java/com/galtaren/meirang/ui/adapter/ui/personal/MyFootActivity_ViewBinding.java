/* ButterKnife view binding for MyFootActivity. */
package com.galtaren.meirang.ui.adapter.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class MyFootActivity_ViewBinding<T extends MyFootActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MyFootActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.plFoot = Utils.findRequiredViewAsType(source, R.id.pl_foot, "field 'plFoot'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.plFoot = null;
    }
}
