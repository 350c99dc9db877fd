/*
 * Connects RankingListFragment's annotated fields to views found by id under the source view, and
 * routes taps on the three podium containers to onViewClicked. The constructor must run before the
 * fragment touches those fields. It keeps the three clickable views so unbind can detach their
 * listeners, null every bound field, and clear target. Because target is cleared last, a second
 * unbind throws IllegalStateException.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;

public class RankingListFragment_ViewBinding<T extends RankingListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the rl_one container.
   */
  private View view2131296667;

  /**
   * Kept only so unbind can remove the click listener from the rl_two container.
   */
  private View view2131296673;

  /**
   * Kept only so unbind can remove the click listener from the rl_three container.
   */
  private View view2131296671;

  @UiThread
  public RankingListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is absent or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.tvMyRanking = Utils.findRequiredViewAsType(source, R.id.tv_my_ranking, "field 'tvMyRanking'", TextView.class);
    target.ivOneHead = Utils.findRequiredViewAsType(source, R.id.iv_one_head, "field 'ivOneHead'", ImageView.class);
    target.tvOneRanking = Utils.findRequiredViewAsType(source, R.id.tv_one_ranking, "field 'tvOneRanking'", TextView.class);
    target.tvOneNick = Utils.findRequiredViewAsType(source, R.id.tv_one_nick, "field 'tvOneNick'", TextView.class);
    target.tvOneScore = Utils.findRequiredViewAsType(source, R.id.tv_one_score, "field 'tvOneScore'", TextView.class);
    // Found and cast in two steps because the same view also gets a click listener; the
    // description names both the field and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onViewClicked'");
    target.rlOne = Utils.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    view2131296667 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding the view to the
    // fragment's switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTwoHead = Utils.findRequiredViewAsType(source, R.id.iv_two_head, "field 'ivTwoHead'", ImageView.class);
    target.tvTwoRanking = Utils.findRequiredViewAsType(source, R.id.tv_two_ranking, "field 'tvTwoRanking'", TextView.class);
    target.tvTwoNick = Utils.findRequiredViewAsType(source, R.id.tv_two_nick, "field 'tvTwoNick'", TextView.class);
    target.tvTwoScore = Utils.findRequiredViewAsType(source, R.id.tv_two_score, "field 'tvTwoScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onViewClicked'");
    target.rlTwo = Utils.castView(view, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivThreeHead = Utils.findRequiredViewAsType(source, R.id.iv_three_head, "field 'ivThreeHead'", ImageView.class);
    target.tvThreeRanking = Utils.findRequiredViewAsType(source, R.id.tv_three_ranking, "field 'tvThreeRanking'", TextView.class);
    target.tvThreeNick = Utils.findRequiredViewAsType(source, R.id.tv_three_nick, "field 'tvThreeNick'", TextView.class);
    target.tvThreeScore = Utils.findRequiredViewAsType(source, R.id.tv_three_score, "field 'tvThreeScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onViewClicked'");
    target.rlThree = Utils.castView(view, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabRanking = Utils.findRequiredViewAsType(source, R.id.tab_ranking, "field 'tabRanking'", TabLayout.class);
    target.plRanking = Utils.findRequiredViewAsType(source, R.id.pl_ranking, "field 'plRanking'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvMyRanking = null;
    target.ivOneHead = null;
    target.tvOneRanking = null;
    target.tvOneNick = null;
    target.tvOneScore = null;
    target.rlOne = null;
    target.ivTwoHead = null;
    target.tvTwoRanking = null;
    target.tvTwoNick = null;
    target.tvTwoScore = null;
    target.rlTwo = null;
    target.ivThreeHead = null;
    target.tvThreeRanking = null;
    target.tvThreeNick = null;
    target.tvThreeScore = null;
    target.rlThree = null;
    target.tabRanking = null;
    target.plRanking = null;

    // Listeners are removed so the views can no longer call into the fragment after unbinding.
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;

    this.target = null;
  }
}
