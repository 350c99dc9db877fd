/* ButterKnife view binding for OpinionFeedbackActivity. */
package com.galtaren.meirang.ui.adapter.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

/**
 * Wires the feedback screen's text field, counter and submit button to OpinionFeedbackActivity,
 * and undoes that wiring on unbind.
 */
public class OpinionFeedbackActivity_ViewBinding<T extends OpinionFeedbackActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can take the click listener off the submit button.
     */
    private View viewBtnSubmit;

    @UiThread
    public OpinionFeedbackActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.editOpinion = Utils.findRequiredViewAsType(source, R.id.edit_opinion, "field 'editOpinion'", EditText.class);
        target.idCount = Utils.findRequiredViewAsType(source, R.id.id_count, "field 'idCount'", TextView.class);
        // The button is looked up as a plain View, since only its click is bound and no field
        // holds it.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewBtnSubmit = view;
        // DebouncingOnClickListener drops clicks that come right after one it has just handled, so
        // a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editOpinion = null;
        target.idCount = null;
        // Removing the listener ends the anonymous listener's hold on the activity, which would
        // otherwise stay reachable from the button.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
