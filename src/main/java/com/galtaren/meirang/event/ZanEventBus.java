/*
 * Event carrying one int id, fixed at construction.
 */
package com.galtaren.meirang.event;

public class ZanEventBus {
    private int id;

    public ZanEventBus(int id, int position) {
        this.id = id;
    }

    public int getId() { return id; }
}
