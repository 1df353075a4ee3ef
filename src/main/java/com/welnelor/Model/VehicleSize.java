package com.welnelor.Model;

/**
 * A vehicle size: a tank whose size names one is ordered by number of gallons only.
 */
public class VehicleSize {
}
