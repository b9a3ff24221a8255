/*
 * Gson-mapped member profile of seven strings; the generated constructor takes them in declaration
 * order, from id through iagr.
 */
package model;

import com.google.gson.annotations.SerializedName;

@lombok.AllArgsConstructor
@lombok.EqualsAndHashCode
@lombok.ToString
public final class MemberData {
    @SerializedName("id") private String id;
    @SerializedName("grade") private String grade;
    @SerializedName("gender") private String gender;
    @SerializedName("age") private String age;
    @SerializedName("type") private String type;
    @SerializedName("pagr") private String pagr;
    @SerializedName("iagr") private String iagr;
}
