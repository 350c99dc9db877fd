/*
 * Wraps one long time value and is Parcelable so it can ride inside OrderListBean.
 */
package com.galtaren.meirang.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateTimeBean implements Parcelable {
    /**
     * Stored as a raw long with no conversion to dates or strings; a new instance holds 0.
     */
    private long time;

    public CreateTimeBean() {
    }

    protected CreateTimeBean(Parcel in) {
        time = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written with writeLong and read with readLong, so the full 64-bit value survives the
        // round trip.
        dest.writeLong(time);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<CreateTimeBean> CREATOR = new Creator<CreateTimeBean>() {
        @Override
        public CreateTimeBean createFromParcel(Parcel in) { return new CreateTimeBean(in); }

        @Override
        public CreateTimeBean[] newArray(int size) { return new CreateTimeBean[size]; }
    };

    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
