package com.welnelor.Model;

import java.util.ArrayList;

/**
 * A placed delivery order. The reference type says whether its items are tanks ("FuelTank") or
 * cylinders.
 */
public class OrderDelivery {
    private final String referenceType;
    private ArrayList<Address> addressArrayList;

    public OrderDelivery(String referenceType, ArrayList<Address> addressArrayList) {
        this.referenceType = referenceType;
        this.addressArrayList = addressArrayList;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public ArrayList<Address> getAddressArrayList() {
        return addressArrayList;
    }

    public void setAddressArrayList(ArrayList<Address> addressArrayList) {
        this.addressArrayList = addressArrayList;
    }
}
