/*
 * Holds one contact record that Gson maps to and from JSON. Each property is bound to its
 * SerializedName key and stays null when that key is absent.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class ContactDetails(
    @SerializedName("emailAddress") val emailAddress: String? = null,
    @SerializedName("distributionOption") val distributionOption: String? = null,
    @SerializedName("contactTypeCode") val contactTypeCode: String? = null,
    @SerializedName("name") val name: Name? = null,
    @SerializedName("notificationPreference") val notificationPreference: String? = null,
    @SerializedName("customerNumber") val customerNumber: String? = null,
    @SerializedName("phoneNumbers") val phoneNumbers: List<PhoneNumbersItem?>? = null
) {
    /**
     * Replaces the generated text, so log output starts with P( instead of ContactDetails, while
     * name and phone items print through their own toString.
     */
    override fun toString() = "P(emailAddress=$emailAddress, distributionOption=$distributionOption, contactTypeCode=$contactTypeCode, name=$name, notificationPreference=$notificationPreference, customerNumber=$customerNumber, phoneNumbers=$phoneNumbers)"
}
