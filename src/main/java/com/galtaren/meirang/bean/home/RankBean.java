/*
 * One ranking entry: a user id, a count and a nested UserBean with nickname and avatar. All of it
 * is Parcelable, so an entry can be passed between Android components. The outer parcel writes
 * uid, num and then the nested user, and the Parcel constructor reads them back in that same
 * order.
 */
package com.galtaren.meirang.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

public class RankBean implements Parcelable {
    private int uid;
    private int num;
    /**
     * This is the nested RankBean.UserBean, not the auth UserBean.
     */
    private UserBean user;

    public RankBean() {
    }

    protected RankBean(Parcel in) {
        uid = in.readInt();
        num = in.readInt();
        // The nested class's own loader lets the Parcel find UserBean.CREATOR; a null user written
        // by writeParcelable reads back as null.
        user = in.readParcelable(UserBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeInt(num);
        dest.writeParcelable(user, flags);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<RankBean> CREATOR = new Creator<RankBean>() {
        @Override
        public RankBean createFromParcel(Parcel in) { return new RankBean(in); }

        @Override
        public RankBean[] newArray(int size) { return new RankBean[size]; }
    };

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public UserBean getUser() { return user; }
    public void setUser(UserBean user) { this.user = user; }

    public static class UserBean implements Parcelable {
        private String nickname;
        private String headImg;

        public UserBean() {
        }

        /**
         * Reads nickname and then headImg, matching the order writeToParcel uses.
         */
        protected UserBean(Parcel in) {
            nickname = in.readString();
            headImg = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(nickname);
            dest.writeString(headImg);
        }

        @Override
        public int describeContents() { return 0; }

        public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel in) { return new UserBean(in); }

            @Override
            public UserBean[] newArray(int size) { return new UserBean[size]; }
        };

        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getHeadImg() { return headImg; }
        public void setHeadImg(String headImg) { this.headImg = headImg; }
    }
}
