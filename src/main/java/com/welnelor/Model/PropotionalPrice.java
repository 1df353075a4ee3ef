package com.welnelor.Model;

/**
 * The tiered prices of a fuel type: min and max price per gallon, the surcharges for small
 * orders and the steady price for large ones.
 */
public class PropotionalPrice {
    private final String minPrice, maxPrice, minimumSurcharge, maximumSurcharge, steadyPrice;

    public PropotionalPrice(String minPrice, String maxPrice, String minimumSurcharge, String maximumSurcharge, String steadyPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.minimumSurcharge = minimumSurcharge;
        this.maximumSurcharge = maximumSurcharge;
        this.steadyPrice = steadyPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinimumSurcharge() {
        return minimumSurcharge;
    }

    public String getMaximumSurcharge() {
        return maximumSurcharge;
    }

    public String getSteadyPrice() {
        return steadyPrice;
    }
}
