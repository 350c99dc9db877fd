/*
 * Binds ChoosePayActivity's account field, label and two check icons, and sends clicks on the two
 * type rows and the confirm button to onViewClicked with the clicked view, which the handler
 * switches on by id. The click targets are kept only in this class so that unbind can detach their
 * listeners before the activity fields are cleared. A second unbind throws.
 */
package com.galtaren.meirang.ui.adapter.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class ChoosePayActivity_ViewBinding<T extends ChoosePayActivity> implements Unbinder {
    protected T target;

    /**
     * The type rows and confirm button have no activity fields; these references exist only so
     * unbind can reach them.
     */
    private View type1View;
    private View type2View;
    private View tvConfirmView;

    @UiThread
    public ChoosePayActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with this description when the id is missing or the view has
        // another type.
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", EditText.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
        target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
        // The description names only the method because no field receives this view.
        view = Utils.findRequiredView(source, R.id.type1, "method 'onViewClicked'");
        type1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view is passed on because the handler tells the three targets apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.type2, "method 'onViewClicked'");
        type2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        tvConfirmView = view;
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
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvAccount = null;
        target.name = null;
        target.image1 = null;
        target.image2 = null;

        type1View.setOnClickListener(null);
        type1View = null;
        type2View.setOnClickListener(null);
        type2View = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;

        // Cleared last so that the guard above catches any repeated call.
        this.target = null;
    }
}
