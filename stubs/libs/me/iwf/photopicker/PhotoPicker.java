// Small replacement for the PhotoPicker library's starter, written for this project.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Launches PhotoPickerActivity for a result, passing only the maximum photo count, which is nine
 * unless set.
 */
public class PhotoPicker {

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";

    private int photoCount = 9;

    public static PhotoPicker builder() {
        return new PhotoPicker();
    }

    public PhotoPicker setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class).putExtra(EXTRA_MAX_COUNT, photoCount), requestCode);
    }
}
