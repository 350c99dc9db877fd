/* ButterKnife view binding for FruitCalendarActivity. */
package com.galtaren.meirang.ui.adapter.ui.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class FruitCalendarActivity_ViewBinding<T extends FruitCalendarActivity> implements Unbinder {
    protected T target;

    @UiThread
    public FruitCalendarActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCalendar = null;
    }
}
