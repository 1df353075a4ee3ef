package com.welnelor.Model;

/**
 * The price per gallon of a fuel type for orders from the start to the end of a gallon range.
 */
public class RangeFuelPrice {
    private final String gallonStartRange, gallonEndRange, ppg;

    public RangeFuelPrice(String gallonStartRange, String gallonEndRange, String ppg) {
        this.gallonStartRange = gallonStartRange;
        this.gallonEndRange = gallonEndRange;
        this.ppg = ppg;
    }

    public String getGallonStartRange() {
        return gallonStartRange;
    }

    public String getGallonEndRange() {
        return gallonEndRange;
    }

    public String getPpg() {
        return ppg;
    }
}
