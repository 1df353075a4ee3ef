/*
 * Carries one tank's stored values, read from fuel_tank or order_item, along with the values
 * entered for it on the form. AddressDao writes only the id, fuel type, size and price back to
 * fuel_tank.
 */
package com.welnelor.Model;

/**
 * One tank at an address, with the values entered for it on the delivery form. The entry fields
 * start empty, so the form can compare them before anything is entered.
 */
public class FuelTank {
    /**
     * Kept as text, as the fuel_tank table stores it.
     */
    private String id;
    private int fuelTypeId;
    private String tankSize, fuelTypePrice;
    /**
     * Empty strings rather than null, so string methods work on these fields without a null check.
     */
    private String readingValue = "", tankGauge = "", estimateCost = "", quantity = "";
    /**
     * Set while the form is filled in and never written by AddressDao.
     */
    private float total;
    private boolean feeAdditive, outOfFuel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFuelTypeId() {
        return fuelTypeId;
    }

    public void setFuelTypeId(int fuelTypeId) {
        this.fuelTypeId = fuelTypeId;
    }

    public String getTankSize() {
        return tankSize;
    }

    public void setTankSize(String tankSize) {
        this.tankSize = tankSize;
    }

    public String getFuelTypePrice() {
        return fuelTypePrice;
    }

    public void setFuelTypePrice(String fuelTypePrice) {
        this.fuelTypePrice = fuelTypePrice;
    }

    public String getReadingValue() {
        return readingValue;
    }

    public void setReadingValue(String readingValue) {
        this.readingValue = readingValue;
    }

    public String getTankGauge() {
        return tankGauge;
    }

    public void setTankGauge(String tankGauge) {
        this.tankGauge = tankGauge;
    }

    public String getEstimateCost() {
        return estimateCost;
    }

    public void setEstimateCost(String estimateCost) {
        this.estimateCost = estimateCost;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setFeeAdditive(boolean feeAdditive) {
        this.feeAdditive = feeAdditive;
    }

    public void setOutOfFuel(boolean outOfFuel) {
        this.outOfFuel = outOfFuel;
    }
}
