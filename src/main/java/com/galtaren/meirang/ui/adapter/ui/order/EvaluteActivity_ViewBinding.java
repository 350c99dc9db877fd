/*
 * Wires the evaluation screen's views into an EvaluteActivity. The constructor finds each required
 * view in the source tree by id, casts it, and stores it in the activity's fields. It also
 * attaches a debounced click listener to the commit button that calls the activity's
 * onViewClicked. unbind undoes all of this by nulling every field, detaching the listener and
 * dropping the target; it must run once, after construction, because a second call throws.
 */
package com.galtaren.meirang.ui.adapter.ui.order;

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

  /**
   * Holds the commit button so unbind can still detach its click listener after the target's
   * btnCommit field has been nulled.
   */
  private View view2131296319;

  @UiThread
  public EvaluteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvRangbar = Utils.findRequiredViewAsType(source, R.id.tv_rangbar, "field 'tvRangbar'", TextView.class);
    target.rbDescribe = Utils.findRequiredViewAsType(source, R.id.rb_describe, "field 'rbDescribe'", RatingBar.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.gvPhotos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'gvPhotos'", ShowAllGridView.class);
    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", ShowAllListView.class);
    // Looked up as a plain View first because the same object is both cast into btnCommit and kept
    // for the listener; the description names both uses so the error for a missing id says what
    // depended on it.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    view2131296319 = view;
    // ButterKnife's debouncing listener folds taps that land within the same frame into one call,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_input_number, "field 'tvInputNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this check makes a repeated unbind fail at
    // once instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRangbar = null;
    target.rbDescribe = null;
    target.editContent = null;
    target.gvPhotos = null;
    target.lvProduct = null;
    target.btnCommit = null;
    target.tvInputNumber = null;

    view2131296319.setOnClickListener(null);
    view2131296319 = null;

    this.target = null;
  }
}
