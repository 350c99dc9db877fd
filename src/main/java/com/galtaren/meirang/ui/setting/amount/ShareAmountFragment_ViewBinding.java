/*
 * Wires ShareAmountFragment to its layout. The constructor fills the fragment's view fields by id.
 * image and tvShare are each looked up once, cast into their fields and given debouncing click
 * listeners that forward to onViewClicked, so the field and the listener share one View. unbind
 * nulls every field, removes both listeners and then clears target, so a second call throws.
 */
package com.galtaren.meirang.ui.setting.amount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class ShareAmountFragment_ViewBinding<T extends ShareAmountFragment> implements Unbinder {

    protected T target;

    @UiThread
    public ShareAmountFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // The description names both the field and the method, so a missing view reports every
        // binding that needed it.
        View viewClicked = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before it is stored.
        target.image = Utils.castView(viewClicked, R.id.image, "field 'image'", ImageView.class);
        // Kept so that unbind can detach this listener; it is the same object as target.image.
        imageClickView = viewClicked;
        viewClicked.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These views have no click handler, so a plain typed lookup is enough.
        target.imaBg = Utils.findRequiredViewAsType(source, R.id.ima_bg, "field 'imaBg'", ImageView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvOneMoney = Utils.findRequiredViewAsType(source, R.id.tv_one_money, "field 'tvOneMoney'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvTwoMoney = Utils.findRequiredViewAsType(source, R.id.tv_two_money, "field 'tvTwoMoney'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvThreeMoney = Utils.findRequiredViewAsType(source, R.id.tv_three_money, "field 'tvThreeMoney'", TextView.class);
        target.linShare = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'linShare'", LinearLayout.class);
        // Same pattern as the image: one lookup serves both the tvShare field and the click
        // listener.
        View viewClicked2 = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(viewClicked2, R.id.tv_share, "field 'tvShare'", TextView.class);
        shareClickView = viewClicked2;
        viewClicked2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.image = null;
            target.imaBg = null;
            target.tvOne = null;
            target.tvOneMoney = null;
            target.tvTwo = null;
            target.tvTwoMoney = null;
            target.tvThree = null;
            target.tvThreeMoney = null;
            target.linShare = null;
            target.tvShare = null;

            // Detaching the listeners drops the reference each one holds to the fragment through
            // target.
            imageClickView.setOnClickListener(null);
            imageClickView = null;
            shareClickView.setOnClickListener(null);
            shareClickView = null;

            this.target = null;
        }
    }

    private View imageClickView;
    private View shareClickView;
}
