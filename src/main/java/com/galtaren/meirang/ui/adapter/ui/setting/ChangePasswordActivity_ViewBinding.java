/*
 * Binds ChangePasswordActivity's three password fields and wires the login button to its
 * no-argument onViewClicked; unbind reverses both and throws if called twice. Each lookup fails
 * with an error naming the field when its id is absent from the layout.
 */
package com.galtaren.meirang.ui.adapter.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
    protected T target;
    private View loginView;

    @UiThread
    public ChangePasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvOld = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'tvOld'", EditText.class);
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", EditText.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", EditText.class);
        // The button has no field on the activity; it is stored only here so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
        loginView = view;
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

        target.tvOld = null;
        target.tvNew = null;
        target.tvConfirm = null;

        loginView.setOnClickListener(null);
        loginView = null;

        // Cleared last so that the guard above catches any repeated call.
        this.target = null;
    }
}
