/*
 * Connects ApplyAfterSaleActivity to its layout. The two grids and the text field are stored in
 * the activity. The call text and the submit button are looked up only to attach debounced
 * listeners that forward to onClick. unbind clears those fields, detaches both listeners and
 * leaves the binding unusable.
 */
package com.galtaren.meirang.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;
import com.galtaren.meirang.widget.ShowAllGridView;

public class ApplyAfterSaleActivity_ViewBinding<T extends ApplyAfterSaleActivity> implements Unbinder {
  protected T target;

  private View tvCallView;

  private View btnSubmitView;

  @UiThread
  public ApplyAfterSaleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type.
    target.gvTag = Utils.findRequiredViewAsType(source, R.id.gv_tag, "field 'gvTag'", ShowAllGridView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.gvPhotos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'gvPhotos'", ShowAllGridView.class);
    // No field is kept for this view; tvCallView holds it only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvTag = null;
    target.editContent = null;
    target.gvPhotos = null;

    tvCallView.setOnClickListener(null);
    tvCallView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
