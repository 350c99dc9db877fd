/* ButterKnife view binding for RemarkActivity. */
package com.galtaren.meirang.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

/**
 * Ties RemarkActivity's description text view to the layout and clears it on unbind.
 */
public class RemarkActivity_ViewBinding<T extends RemarkActivity> implements Unbinder {
    protected T target;

    @UiThread
    public RemarkActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if R.id.tv_des is missing or is not a TextView.
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The first unbind nulls target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDes = null;
    }
}
