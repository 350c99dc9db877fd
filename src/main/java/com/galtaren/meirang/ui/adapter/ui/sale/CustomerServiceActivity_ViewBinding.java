/*
 * Binds the activity's expandable list and hotline label, and routes clicks on lin_call to
 * onViewClicked. lin_call has no field of its own, so its view is kept here only so that unbind
 * can detach the handler. unbind nulls the two fields, removes that listener and can run only
 * once.
 */
package com.galtaren.meirang.ui.adapter.ui.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class CustomerServiceActivity_ViewBinding<T extends CustomerServiceActivity> implements Unbinder {
  protected T target;

  private View linCallView;

  @UiThread
  public CustomerServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'listView'", ExpandableListView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // The description names only the method because no field receives this view; the lookup still
    // throws if lin_call is absent.
    view = Utils.findRequiredView(source, R.id.lin_call, "method 'onViewClicked'");
    linCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.tvComment = null;

    linCallView.setOnClickListener(null);
    linCallView = null;

    this.target = null;
  }
}
