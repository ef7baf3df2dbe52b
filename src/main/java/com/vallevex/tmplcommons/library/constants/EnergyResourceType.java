/*
 * Integer codes 0 to 3 for kinds of energy resource, in a class whose private constructor blocks
 * instantiation.
 */
package com.vallevex.tmplcommons.library.constants;

public class EnergyResourceType {

    private EnergyResourceType() {

    }

    public static final int WARM_WATER = 0;
    public static final int COLD_WATER = 1;
    public static final int ELECTRICITY = 2;
    public static final int SOLAR_ENERGY = 3;
}
