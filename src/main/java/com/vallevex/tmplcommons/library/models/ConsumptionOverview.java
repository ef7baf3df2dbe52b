/*
 * Holds a read-only consumption summary: four EnergyResource readings (warm water, cold water,
 * electricity, solar energy), a space count and two dates kept as plain strings. Gson maps the
 * snake_case keys through @SerializedName on the fields, and Jackson uses the same keys through
 * @JsonProperty on the getters.
 */
package com.vallevex.tmplcommons.library.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsumptionOverview implements Serializable {

    @SerializedName("warm_water")
    private EnergyResource warmWater;
    @SerializedName("cold_water")
    private EnergyResource coldWater;
    /**
     * No annotation is needed here because the key "electricity" already equals the field name.
     */
    private EnergyResource electricity;
    @SerializedName("solar_energy")
    private EnergyResource solarEnergy;
    @SerializedName("space_count")
    private int spaceCount;
    @SerializedName("move_in_date")
    private String moveInDate;
    @SerializedName("updated_date")
    private String updatedDate;

    @JsonProperty("warm_water")
    public EnergyResource getWarmWater() {
        return warmWater;
    }

    @JsonProperty("cold_water")
    public EnergyResource getColdWater() {
        return coldWater;
    }

    public EnergyResource getElectricity() {
        return electricity;
    }

    @JsonProperty("solar_energy")
    public EnergyResource getSolarEnergy() {
        return solarEnergy;
    }

    @JsonProperty("space_count")
    public int getSpaceCount() {
        return spaceCount;
    }

    @JsonProperty("move_in_date")
    public String getMoveInDate() {
        return moveInDate;
    }

    @JsonProperty("updated_date")
    public String getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Current, average and rank are kept as raw strings with no parsing, so any numeric work on
     * them is left to the caller.
     */
    public class EnergyResource implements Serializable {
        private String current;
        private String average;
        private String rank;

        public String getCurrent() {
            return current;
        }

        public String getAverage() {
            return average;
        }

        public String getRank() {
            return rank;
        }
    }
}
