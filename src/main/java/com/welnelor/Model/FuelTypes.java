package com.welnelor.Model;

/**
 * A fuel sold by a division, with its base price per gallon.
 */
public class FuelTypes {
    private final int id;
    private final String name, price;

    public FuelTypes(int id, String name, String price) {
        this.id = id;
        this.name = name;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
