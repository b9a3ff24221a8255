/*
 * Gson-mapped campaign key entry; Lombok's all-arguments constructor takes its four strings in
 * declaration order.
 */
package model;

import com.google.gson.annotations.SerializedName;

@lombok.AllArgsConstructor
@lombok.EqualsAndHashCode
@lombok.ToString
public final class CampaignKeyData {
    @SerializedName("campaignKey") private String campaignKey;
    @SerializedName("pushMsgType") private String pushMsgType;
    @SerializedName("pushMsgCnt") private String pushMsgCnt;
    /**
     * Only the send-time field gets a generated getter.
     */
    @lombok.Getter
    @SerializedName("pushSendDtm") private String pushSendDtm;
}
