/*
 * Gson-mapped category code and name pair; with no constructor or setters, only reflection fills
 * its fields.
 */
package model;

import com.google.gson.annotations.SerializedName;

@lombok.EqualsAndHashCode
@lombok.ToString
public final class Category {
    @SerializedName("cateCd") private String cateCd;
    @SerializedName("cateNm") private String cateNm;
}
