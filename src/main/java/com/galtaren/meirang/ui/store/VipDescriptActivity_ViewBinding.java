/* ButterKnife view binding for VipDescriptActivity. */
package com.galtaren.meirang.ui.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

/**
 * Binds the description TextView of the target activity by id and clears it on unbind; the
 * target's field must be non-private for the direct assignment.
 */
public class VipDescriptActivity_ViewBinding<T extends VipDescriptActivity> implements Unbinder {
    protected T target;

    @UiThread
    public VipDescriptActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Fails with an exception if R.id.tv_des is missing from the layout or is not a TextView.
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind again after it has cleared the target throws, so the binding is released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDes = null;
    }
}
