package com.welnelor.Model;

/**
 * A cylinder item of an order whose reference type is not "FuelTank".
 */
public class TankCylinder {
}
