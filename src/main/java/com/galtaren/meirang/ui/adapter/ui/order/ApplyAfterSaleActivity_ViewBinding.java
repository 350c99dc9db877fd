/*
 * Connects ApplyAfterSaleActivity to its layout. The constructor looks up the three bound views
 * and wires the call view and the submit view to target.onClick, and unbind reverses that. Each
 * lookup throws if source lacks the required view, so a layout mismatch fails when the screen is
 * created.
 */
package com.galtaren.meirang.ui.adapter.ui.order;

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

  /**
   * Kept only so unbind can detach the listener from the submit view; the field below does the
   * same for the call view.
   */
  private View view2131296317;

  private View view2131296791;

  @UiThread
  public ApplyAfterSaleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.gvTag = Utils.findRequiredViewAsType(source, R.id.gv_tag, "field 'gvTag'", ShowAllGridView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.gvPhotos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'gvPhotos'", ShowAllGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    view2131296791 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which limits duplicate calls to onClick
    // from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvTag = null;
    target.editContent = null;
    target.gvPhotos = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;

    this.target = null;
  }
}
