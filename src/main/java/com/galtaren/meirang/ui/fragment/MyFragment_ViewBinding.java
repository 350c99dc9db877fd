/*
 * Connects MyFragment's annotated fields and click handler to views inside a source view. The
 * constructor looks up each required view by id and stores six of them into the fragment's fields.
 * It also gives fifteen views a DebouncingOnClickListener that forwards to onViewClicked. Each
 * clickable view is kept in a private field so that unbind can detach its listener. unbind clears
 * the fragment's fields, the listeners and the target, so a second call throws
 * IllegalStateException.
 */
package com.galtaren.meirang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;
import com.galtaren.meirang.widget.MyItemTextView;

/**
 * The type bound lets one binding serve MyFragment or any subclass with the same fields.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect that it already ran.
   */
  protected T target;

  /**
   * Each of these fields holds one view that got a click listener, so that unbind can remove the
   * listener later. The names are used as they stand.
   */
  private View view7f090161;

  private View view7f0900ab;

  private View view7f0901c1;

  private View view7f090070;

  private View view7f0901d9;

  private View view7f0901f8;

  private View view7f09007d;

  private View view7f0900e9;

  private View view7f0900f0;

  private View view7f0901a1;

  private View view7f09005d;

  private View view7f09017d;

  private View view7f0900c9;

  private View view7f0901c9;

  private View view7f0901ca;

  /**
   * Must run on the main thread. A missing id throws from findRequiredView, with the quoted
   * description naming the field and method in the message.
   */
  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused as scratch for every lookup; its value is copied into the matching private
    // field before the next lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before it is assigned, and fails
    // with the field description otherwise.
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    view7f090161 = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap opens one screen. The anonymous class captures target,
    // which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlRed = Utils.findRequiredViewAsType(source, R.id.rl_red, "field 'rlRed'", RelativeLayout.class);
    // tv_join is both a field and a click source, so it follows the same find, cast and listen
    // steps as the user head.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", MyItemTextView.class);
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_code, "method 'onViewClicked'");
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    view7f0901c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    view7f090070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    view7f0900e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_footprint, "method 'onViewClicked'");
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "method 'onViewClicked'");
    view7f09007d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    view7f0900f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enterprise, "method 'onViewClicked'");
    view7f09005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_service, "method 'onViewClicked'");
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_underway, "method 'onViewClicked'");
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evalute, "method 'onViewClicked'");
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    view7f0900c9 = view;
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
    // Guards against a second unbind, which would otherwise fail on the already-cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields lets it drop its references to the views of a destroyed
    // layout.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserInfo = null;
    target.rlTop = null;
    target.rlRed = null;
    target.tvJoin = null;

    // Each listener holds target, so removing it stops the views from keeping the fragment
    // reachable; each field is then cleared.
    view7f090161.setOnClickListener(null);
    view7f090161 = null;
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f09007d.setOnClickListener(null);
    view7f09007d = null;
    view7f0900f0.setOnClickListener(null);
    view7f0900f0 = null;
    view7f09005d.setOnClickListener(null);
    view7f09005d = null;
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;

    // target is cleared last, so any later call hits the guard above.
    this.target = null;
  }
}
