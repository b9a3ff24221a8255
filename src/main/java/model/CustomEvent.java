/*
 * Gson-mapped custom event key and value pair; the generated constructor takes the key, then the
 * value.
 */
package model;

import com.google.gson.annotations.SerializedName;

@lombok.AllArgsConstructor
@lombok.EqualsAndHashCode
@lombok.ToString
public final class CustomEvent {
    @SerializedName("eventKey") private String eventKey;
    @SerializedName("eventValue") private String eventValue;
}
