/* ButterKnife view binding for EnterpriseCultureFragment. */
package com.galtaren.meirang.ui.adapter.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class EnterpriseCultureFragment_ViewBinding<T extends EnterpriseCultureFragment> implements Unbinder {
    protected T target;

    @UiThread
    public EnterpriseCultureFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.lvHome = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lvHome'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvHome = null;
    }
}
