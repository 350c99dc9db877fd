/*
 * Butter Knife view binding for MyWebViewActivity. The constructor finds the WebView and five
 * buttons inside the source view and sends a click on any of the buttons to the activity's single
 * onViewClicked handler. unbind() reverses this work. Create the binding once per target and
 * unbind it exactly once, because a second unbind throws.
 */
package com.galtaren.meirang.ui.adapter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;
import com.galtaren.meirang.ui.MyWebViewActivity;

public class MyWebViewActivity_ViewBinding<T extends MyWebViewActivity> implements Unbinder {
  /**
   * Holds the activity until unbind runs. Once unbind sets it to null, the binding counts as
   * cleared.
   */
  protected T target;

  /**
   * The activity has no field for the button views, so the binding keeps its own references to
   * them. unbind uses these references to detach the listeners.
   */
  private View rbtHomeView;

  private View rbtBackView;

  private View rbtGoView;

  private View rbtRefreshView;

  private View rbtClearView;

  @UiThread
  public MyWebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the error message. The lookup throws if the id is
    // missing from source or the view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
    rbtHomeView = view;
    // All five listeners go to the same handler, and onViewClicked tells the buttons apart by view
    // id. The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_back, "method 'onViewClicked'");
    rbtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_go, "method 'onViewClicked'");
    rbtGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_refresh, "method 'onViewClicked'");
    rbtRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_clear, "method 'onViewClicked'");
    rbtClearView = view;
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
    // Calling unbind a second time fails here instead of dereferencing the views, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    // Each anonymous listener captures target. Detaching the listeners before dropping the view
    // references stops the views from keeping the activity reachable.
    rbtHomeView.setOnClickListener(null);
    rbtHomeView = null;
    rbtBackView.setOnClickListener(null);
    rbtBackView = null;
    rbtGoView.setOnClickListener(null);
    rbtGoView = null;
    rbtRefreshView.setOnClickListener(null);
    rbtRefreshView = null;
    rbtClearView.setOnClickListener(null);
    rbtClearView = null;

    this.target = null;
  }
}
