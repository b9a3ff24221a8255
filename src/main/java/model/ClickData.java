/*
 * Gson-mapped click record; the generated constructor takes the click type, then the click URL.
 */
package model;

import com.google.gson.annotations.SerializedName;

@lombok.AllArgsConstructor
@lombok.EqualsAndHashCode
@lombok.ToString
public final class ClickData {
    @SerializedName("clickType") private String clickType;
    @SerializedName("clickUrl") private String clickUrl;
}
