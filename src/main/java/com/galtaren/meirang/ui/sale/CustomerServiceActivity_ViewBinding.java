/*
 * Binds CustomerServiceActivity's listView and tvComment fields and its call-row click handler to
 * views found in source, and clears them again in unbind. The constructor looks up each required
 * view by id. It keeps the clickable row in view2131296531 so that unbind can later detach that
 * row's listener.
 */
package com.galtaren.meirang.ui.sale;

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

  private View view2131296531;

  @UiThread
  public CustomerServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'listView'", ExpandableListView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_call, "method 'onViewClicked'");
    view2131296531 = view;
    // DebouncingOnClickListener forwards the click to the activity's no-argument onViewClicked and
    // drops rapid repeat clicks.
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
    // A second unbind call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.tvComment = null;

    view2131296531.setOnClickListener(null);
    view2131296531 = null;

    this.target = null;
  }
}
