package com.welnelor.Model;

/**
 * The signed-in customer, as far as pricing needs it.
 */
public class Customer {
    private final String priceDifferential;

    public Customer(String priceDifferential) {
        this.priceDifferential = priceDifferential;
    }

    public String getPriceDifferential() {
        return priceDifferential;
    }
}
