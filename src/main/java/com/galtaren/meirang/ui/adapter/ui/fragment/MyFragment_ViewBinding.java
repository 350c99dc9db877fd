/*
 * Wires a MyFragment to its inflated layout: the constructor looks up each required view, stores
 * six of them in the fragment's fields, and attaches to fifteen a debouncing click listener that
 * forwards the tapped view to onViewClicked. Every view given a listener is also kept in a private
 * field here so unbind can detach it later. unbind clears the fragment's view fields, removes the
 * listeners and drops the target, after which a second call throws.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment;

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

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a repeat call.
   */
  protected T target;

  /**
   * This and the following view fields hold each view that received a click listener, so unbind
   * can remove it; they are written once in the constructor.
   */
  private View view2131296518;

  private View view2131296833;

  private View view2131296479;

  private View view2131296509;

  private View view2131296789;

  private View view2131296806;

  private View view2131296827;

  private View view2131296776;

  private View view2131296779;

  private View view2131296821;

  private View view2131296894;

  private View view2131296891;

  private View view2131296933;

  private View view2131296822;

  private View view2131296809;

  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click target, so it is found once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    view2131296518 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap does not open two screens; every listener here forwards to
    // the same onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are fields only: they get no listener, so unbind has nothing to detach from them.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlRed = Utils.findRequiredViewAsType(source, R.id.rl_red, "field 'rlRed'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", MyItemTextView.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only; the fragment has no field for them, and the
    // private fields here are their only references.
    view = Utils.findRequiredView(source, R.id.iv_code, "method 'onViewClicked'");
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_footprint, "method 'onViewClicked'");
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "method 'onViewClicked'");
    view2131296776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enterprise, "method 'onViewClicked'");
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_service, "method 'onViewClicked'");
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_underway, "method 'onViewClicked'");
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evalute, "method 'onViewClicked'");
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards a second unbind; the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the old view tree be released while the fragment instance
    // lives on.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserInfo = null;
    target.rlTop = null;
    target.rlRed = null;
    target.tvJoin = null;

    // Each listener refers to the target, so it is detached before the reference to its view is
    // dropped.
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;

    // Cleared last; this is the state the guard above checks.
    this.target = null;
  }
}
