/* ButterKnife view binding for WebActivity. */
package com.galtaren.meirang.ui.adapter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

/**
 * Finds the WebActivity's WebView by id and clears the field again on unbind.
 */
public class WebActivity_ViewBinding<T extends WebActivity> implements Unbinder {
    protected T target;

    @UiThread
    public WebActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws at once if the layout lacks R.id.h5 or that view is not a WebView.
        target.web = Utils.findRequiredViewAsType(source, R.id.h5, "field 'web'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field, and the local copy still reaches the activity, so
        // the field is nulled even though this binding no longer holds the activity.
        this.target = null;

        target.web = null;
    }
}
