/*
 * Binds EvaluteActivity's seven view fields from the inflated layout and forwards taps on the
 * commit button to the activity's no-argument onViewClicked. unbind then clears the fields and the
 * listener, and it is allowed only once.
 */
package com.galtaren.meirang.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;
import com.galtaren.meirang.widget.ShowAllGridView;
import com.galtaren.meirang.widget.ShowAllListView;

public class EvaluteActivity_ViewBinding<T extends EvaluteActivity> implements Unbinder {
  protected T target;

  private View btnCommitListenerView;

  @UiThread
  public EvaluteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing or the view has the wrong type, so layout
    // mismatches surface at bind time.
    target.tvRangbar = Utils.findRequiredViewAsType(source, R.id.tv_rangbar, "field 'tvRangbar'", TextView.class);
    target.rbDescribe = Utils.findRequiredViewAsType(source, R.id.rb_describe, "field 'rbDescribe'", RatingBar.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.gvPhotos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'gvPhotos'", ShowAllGridView.class);
    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", ShowAllListView.class);
    // The commit button is looked up once and serves as both the btnCommit field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    btnCommitListenerView = view;
    // Debouncing means a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed because the activity's handler takes no parameters.
        target.onViewClicked();
      }
    });
    target.tvInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_input_number, "field 'tvInputNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRangbar = null;
    target.rbDescribe = null;
    target.editContent = null;
    target.gvPhotos = null;
    target.lvProduct = null;
    target.btnCommit = null;
    target.tvInputNumber = null;

    // The listener captures target, so removing it stops the button from holding the activity
    // after unbinding.
    btnCommitListenerView.setOnClickListener(null);
    btnCommitListenerView = null;

    this.target = null;
  }
}
