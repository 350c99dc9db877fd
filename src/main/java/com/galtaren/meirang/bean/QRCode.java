/*
 * Carries six invite figures, three counts and three amounts, and can be passed between screens as
 * a Parcelable. It has getters but no setters, so values arrive only through parsing or a parcel.
 */
package com.galtaren.meirang.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QRCode implements Parcelable {
    private int INVITE_COUNT_ONE_LEVEL;
    private int INVITE_COUNT_TWO_LEVEL;
    private int INVITE_COUNT_THREE_LEVEL;
    private double AMOUNT_ONE_LEVEL;
    private double AMOUNT_TWO_LEVEL;
    private double AMOUNT_THREE_LEVEL;

    public QRCode() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: three ints, then three doubles. Changing
     * one order without the other mixes up the values.
     */
    protected QRCode(Parcel in) {
        INVITE_COUNT_ONE_LEVEL = in.readInt();
        INVITE_COUNT_TWO_LEVEL = in.readInt();
        INVITE_COUNT_THREE_LEVEL = in.readInt();
        AMOUNT_ONE_LEVEL = in.readDouble();
        AMOUNT_TWO_LEVEL = in.readDouble();
        AMOUNT_THREE_LEVEL = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(INVITE_COUNT_ONE_LEVEL);
        dest.writeInt(INVITE_COUNT_TWO_LEVEL);
        dest.writeInt(INVITE_COUNT_THREE_LEVEL);
        dest.writeDouble(AMOUNT_ONE_LEVEL);
        dest.writeDouble(AMOUNT_TWO_LEVEL);
        dest.writeDouble(AMOUNT_THREE_LEVEL);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Android rebuilds instances from a parcel through this field, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<QRCode> CREATOR = new Creator<QRCode>() {
        @Override
        public QRCode createFromParcel(Parcel in) { return new QRCode(in); }

        @Override
        public QRCode[] newArray(int size) { return new QRCode[size]; }
    };

    public int getINVITE_COUNT_ONE_LEVEL() { return INVITE_COUNT_ONE_LEVEL; }
    public int getINVITE_COUNT_TWO_LEVEL() { return INVITE_COUNT_TWO_LEVEL; }
    public int getINVITE_COUNT_THREE_LEVEL() { return INVITE_COUNT_THREE_LEVEL; }
    public double getAMOUNT_ONE_LEVEL() { return AMOUNT_ONE_LEVEL; }
    public double getAMOUNT_TWO_LEVEL() { return AMOUNT_TWO_LEVEL; }
    public double getAMOUNT_THREE_LEVEL() { return AMOUNT_THREE_LEVEL; }
}
