package com.galtaren.meirang.utils;

/**
 * Event on the default EventBus: what is the code (10000 address saved, 10001 reset, 10002 withdrawal,
 * 10003 account bound, 10004 cart changed).
 */
public class EventBusUtils<T> {

    private int what;

    public EventBusUtils(T data, int what) {
        this.what = what;
    }

    public int getWhat() {
        return what;
    }
}
