/* ButterKnife binding of AddPhotosAdapter.ViewHolder, written by hand in the generated form. */
package com.galtaren.meirang.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

/**
 * Fills the holder's single ImageView from the photo cell and clears it again in unbind.
 */
public class AddPhotosAdapter$ViewHolder_ViewBinding<T extends AddPhotosAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AddPhotosAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when iv_photo is missing from source or is not an ImageView.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPhoto = null;

    this.target = null;
  }
}
