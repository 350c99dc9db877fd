/*
 * Binds AboutUsActivity's view fields from a root view, routes clicks on the version, comment and
 * agreement rows to onViewClicked, and undoes all of it in unbind. The constructor must run after
 * the layout is inflated, because each required lookup fails with an error naming the field or
 * method when its id is absent. unbind clears the activity's fields and listeners and can run only
 * once.
 */
package com.galtaren.meirang.ui.adapter.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;
import com.galtaren.meirang.widget.MyItemTextView;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {

    protected T target;
    /**
     * The clicked views are kept here, apart from the target's fields, so unbind can detach their
     * listeners even for tv_xie, which has no field.
     */
    private View tvVersionView;
    private View tvCommentView;
    private View tvXieView;

    @UiThread
    public AboutUsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
        // One lookup serves both the field and the click handler, so the description names both
        // for the error message; castView then checks the type on its own.
        view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
        target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", MyItemTextView.class);
        tvVersionView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a fast double
        // tap does not dial twice or open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because onViewClicked switches on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", MyItemTextView.class);
        tvCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_xie is only a click target, with no matching field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_xie, "method 'onViewClicked'");
        tvXieView = view;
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
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgLogo = null;
        target.versionName = null;
        target.tvVersion = null;
        target.tvComment = null;

        tvVersionView.setOnClickListener(null);
        tvVersionView = null;
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
        tvXieView.setOnClickListener(null);
        tvXieView = null;

        // Cleared last so that the guard above catches any repeated call.
        this.target = null;
    }
}
