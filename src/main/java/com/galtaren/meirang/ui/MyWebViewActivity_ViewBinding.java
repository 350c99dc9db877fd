/*
 * Looks up the WebView and five buttons in the source view, stores the WebView on the target
 * activity, and routes clicks on all five buttons to the activity's single onViewClicked method.
 * Each button is also kept in its own field so that unbind can detach its listener later. unbind
 * can succeed only once, because it clears target and a second call throws IllegalStateException.
 */
package com.galtaren.meirang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class MyWebViewActivity_ViewBinding<T extends MyWebViewActivity> implements Unbinder {
  protected T target;

  private View view2131296646;

  private View view2131296643;

  private View view2131296645;

  private View view2131296647;

  private View view2131296644;

  @UiThread
  public MyWebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if webView is absent from source or is not a
    // WebView, so the field is never left silently null after construction.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
    view2131296646 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so rapid taps reach onViewClicked once. The clicked view p0 is passed on so the
    // activity can tell the five buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_back, "method 'onViewClicked'");
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_go, "method 'onViewClicked'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_refresh, "method 'onViewClicked'");
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_clear, "method 'onViewClicked'");
    view2131296644 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    // Each listener is removed before its field is cleared, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable through the buttons.
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;

    this.target = null;
  }
}
