/*
 * Event carrying one int id, fixed at construction.
 */
package com.galtaren.meirang.event;

public class CollectEventBus {
    private int id;

    public CollectEventBus(int id) {
        this.id = id;
    }

    public int getId() { return id; }
}
