package com.welnelor.Model;

/**
 * The company division that serves an address; its settings are keyed by its id.
 */
public class Division {
    private final int id;

    public Division(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
