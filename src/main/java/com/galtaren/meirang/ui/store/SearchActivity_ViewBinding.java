/*
 * Connects SearchActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each id in source, casts the view to the field's type and stores it on
 * target. It also puts a debouncing click listener on tv_clear and tv_close that passes the
 * clicked view to onViewClicked. The two clickable views are kept in fields so that unbind can
 * detach their listeners. unbind clears the target's fields, removes both listeners and drops
 * target; calling it a second time throws.
 */
package com.galtaren.meirang.ui.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;
import com.galtaren.meirang.widget.tag.FlowTagLayout;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View view2131296803;

  private View view2131296804;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the error that findRequiredView raises when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", ImageView.class);
    view2131296803 = view;
    // Both listeners forward the clicked view itself, because onViewClicked tells clear and close
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagSearch = Utils.findRequiredViewAsType(source, R.id.tag_search, "field 'tagSearch'", FlowTagLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.plSearch = Utils.findRequiredViewAsType(source, R.id.pl_search, "field 'plSearch'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvClear = null;
    target.tagSearch = null;
    target.edtSearch = null;
    target.tvClose = null;
    target.plSearch = null;

    // The anonymous listeners capture target, so detaching them stops the views from holding on to
    // the activity.
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;

    this.target = null;
  }
}
