/*
 * Event carrying one int count, fixed at construction, with the same shape as CountEventBus.
 */
package com.galtaren.meirang.event;

public class OnRefreshsEventBus {
    private int count;

    public OnRefreshsEventBus(int count) {
        this.count = count;
    }

    public int getCount() { return count; }
}
