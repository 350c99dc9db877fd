/*
 * Event carrying one int count, fixed at construction.
 */
package com.galtaren.meirang.event;

public class CountEventBus {
    private int count;

    public CountEventBus(int count) {
        this.count = count;
    }

    public int getCount() { return count; }
}
