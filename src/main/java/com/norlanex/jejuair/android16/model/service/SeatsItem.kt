/*
 * Describes one seat assignment that Gson reads from JSON. It links a passenger key to a unit, its
 * compartment, its seat information, and the departure and arrival stations. Each property keeps
 * its JSON key through @SerializedName on the backing field. Every property defaults to null, so a
 * key missing from the payload leaves that property null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class SeatsItem(

    @field:SerializedName("unitKey")
    val unitKey: String? = null,

    @field:SerializedName("seatInformation")
    val seatInformation: SeatInformation? = null,

    @field:SerializedName("passengerKey")
    val passengerKey: String? = null,

    @field:SerializedName("penalty")
    val penalty: Int? = null,

    @field:SerializedName("unitDesignator")
    val unitDesignator: String? = null,

    @field:SerializedName("departureStationName")
    val departureStationName: String? = null,

    @field:SerializedName("arrivalStationName")
    val arrivalStationName: String? = null,

    @field:SerializedName("compartmentDesignator")
    val compartmentDesignator: String? = null,

    @field:SerializedName("departureStation")
    val departureStation: String? = null,

    @field:SerializedName("isPending")
    val isPending: Boolean? = null,

    @field:SerializedName("arrivalStation")
    val arrivalStation: String? = null
) {
    /**
     * Builds the same ClassName(name=value, ...) text a data class would, listing all eleven
     * properties in declaration order. Nulls print as null, and seatInformation prints through its
     * own toString.
     */
    override fun toString(): String {
        return "SeatsItem(" +
                "unitKey=$unitKey, " +
                "seatInformation=$seatInformation, " +
                "passengerKey=$passengerKey, " +
                "penalty=$penalty, " +
                "unitDesignator=$unitDesignator, " +
                "departureStationName=$departureStationName, " +
                "arrivalStationName=$arrivalStationName, " +
                "compartmentDesignator=$compartmentDesignator, " +
                "departureStation=$departureStation, " +
                "isPending=$isPending, " +
                "arrivalStation=$arrivalStation)"
    }
}
