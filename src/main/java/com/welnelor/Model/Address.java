/*
 * Holds one address row and, in memory only, its tanks, cylinders and form state. Both lists start
 * empty and non-null, so the DAOs add to them directly, while the setters replace the list object
 * itself.
 */
package com.welnelor.Model;

import java.util.ArrayList;

/**
 * A customer's address with its tanks. The selection, total and differential are set while the
 * delivery form is filled in and are not stored.
 */
public class Address {
    /**
     * Stays 0 until set. insertAddress treats 0 as a new address and lets the database assign an
     * id.
     */
    private int id;
    private String address, city, state, zip, addressType;
    private int divisionId;
    /**
     * serviceAddress and isPrevious are stored as 1 or 0 in the address table; selected is not
     * stored.
     */
    private boolean serviceAddress, isPrevious, selected;
    private float total;
    private String priceDifferential;
    /**
     * Tanks of the address in the order AddressDao read them, or the single tank of an order item.
     */
    private ArrayList<FuelTank> fuelTypesArrayList = new ArrayList<>();
    /**
     * Filled only by OrderDeliveryDao, with one blank cylinder per item, for orders whose items
     * are cylinders.
     */
    private ArrayList<TankCylinder> tankCylinderArrayList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(int divisionId) {
        this.divisionId = divisionId;
    }

    public boolean isServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(boolean serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public boolean getIsPrevious() {
        return isPrevious;
    }

    public void setIsPrevious(boolean isPrevious) {
        this.isPrevious = isPrevious;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setPriceDifferential(String priceDifferential) {
        this.priceDifferential = priceDifferential;
    }

    public ArrayList<FuelTank> getFuelTypesArrayList() {
        return fuelTypesArrayList;
    }

    /**
     * Replaces the list object, so a list fetched earlier through the getter no longer belongs to
     * this address.
     */
    public void setFuelTypesArrayList(ArrayList<FuelTank> fuelTypesArrayList) {
        this.fuelTypesArrayList = fuelTypesArrayList;
    }

    public ArrayList<TankCylinder> getTankCylinderArrayList() {
        return tankCylinderArrayList;
    }

    public void setTankCylinderArrayList(ArrayList<TankCylinder> tankCylinderArrayList) {
        this.tankCylinderArrayList = tankCylinderArrayList;
    }
}
