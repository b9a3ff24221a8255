/*
 * Five utm strings are set one by one through the setters and carried between components as a
 * Parcelable. writeToParcel writes them in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.norlanex.jejuair.android16.data;

import android.os.Parcel;
import android.os.Parcelable;

/** The campaign (utm) parameters of a link or push that opened the app, for the analytics tags. */
public class CampaignData implements Parcelable {

    private String utm_source;
    private String utm_medium;
    private String utm_campaign;
    private String utm_term;
    private String utm_content;

    public String getUtm_source() {
        return utm_source;
    }

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }

    public String getUtm_medium() {
        return utm_medium;
    }

    public void setUtm_medium(String utm_medium) {
        this.utm_medium = utm_medium;
    }

    public String getUtm_campaign() {
        return utm_campaign;
    }

    public void setUtm_campaign(String utm_campaign) {
        this.utm_campaign = utm_campaign;
    }

    public String getUtm_term() {
        return utm_term;
    }

    public void setUtm_term(String utm_term) {
        this.utm_term = utm_term;
    }

    public String getUtm_content() {
        return utm_content;
    }

    public void setUtm_content(String utm_content) {
        this.utm_content = utm_content;
    }

    public CampaignData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes (source, medium, campaign, term, content).
     * Reordering one side without the other shifts every value into the wrong field.
     */
    protected CampaignData(Parcel in) {
        utm_source = in.readString();
        utm_medium = in.readString();
        utm_campaign = in.readString();
        utm_term = in.readString();
        utm_content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(utm_source);
        dest.writeString(utm_medium);
        dest.writeString(utm_campaign);
        dest.writeString(utm_term);
        dest.writeString(utm_content);
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    public static final Creator<CampaignData> CREATOR = new Creator<CampaignData>() {
        @Override
        public CampaignData createFromParcel(Parcel in) {
            return new CampaignData(in);
        }

        @Override
        public CampaignData[] newArray(int size) {
            return new CampaignData[size];
        }
    };

    @Override
    public String toString() {
        // Only source, medium and campaign are printed, and term and content are left out. A null
        // field prints as "null", so an empty object gives "source=null, medium=null,
        // campaign=null".
        return "source=" + utm_source + ", medium=" + utm_medium + ", campaign=" + utm_campaign;
    }
}
