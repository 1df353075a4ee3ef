package com.welnelor.Model;

/**
 * One company setting of a division, such as the minimum gallons or the tank gauge readings.
 */
public class DivisionSetting {
    private final String getDropDownValue;

    public DivisionSetting(String getDropDownValue) {
        this.getDropDownValue = getDropDownValue;
    }

    public String getGetDropDownValue() {
        return getDropDownValue;
    }
}
