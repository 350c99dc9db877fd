/*
 * Binds GourmetMasterFragment's list, two floating buttons and menu from the inflated layout, and
 * routes clicks on fab1, fab2 and fab3 to onViewClicked. Each clickable view is kept in its own
 * field so unbind can remove its listener. unbind then clears the target's bound fields and the
 * target itself, and it throws if called a second time.
 */
package com.galtaren.meirang.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;

public class GourmetMasterFragment_ViewBinding<T extends GourmetMasterFragment> implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  protected T target;

  private View view2131296414;

  private View view2131296415;

  private View view2131296416;

  @UiThread
  public GourmetMasterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step, throwing if the view is
    // missing or of another type.
    target.plList = Utils.findRequiredViewAsType(source, R.id.pl_list, "field 'plList'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.fab1, "field 'fab1' and method 'onViewClicked'");
    target.fab1 = Utils.castView(view, R.id.fab1, "field 'fab1'", FloatingActionButton.class);
    view2131296414 = view;
    // The debounced listener ignores clicks that arrive before the previous one is handled, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab2, "field 'fab2' and method 'onViewClicked'");
    target.fab2 = Utils.castView(view, R.id.fab2, "field 'fab2'", FloatingActionButton.class);
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuRed = Utils.findRequiredViewAsType(source, R.id.menu_red, "field 'menuRed'", FloatingActionMenu.class);
    // fab3 has no field on the fragment. It is looked up only to attach the click listener and is
    // kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.fab3, "method 'onViewClicked'");
    view2131296416 = view;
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
    // Only the four fragment fields are nulled, because fab3 has none. All three buttons still
    // lose their listeners below.
    target.plList = null;
    target.fab1 = null;
    target.fab2 = null;
    target.menuRed = null;

    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;

    this.target = null;
  }
}
