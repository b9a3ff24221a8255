package com.norlanex.jejuair.android16.model;

import com.norlanex.jejuair.android16.member.join.ListItem;

/**
 * A kind of 1:1 inquiry as the server lists it: its code (cdId), the name of the main kind it
 * belongs to (cdNm, the key of the detail lists) and its own name (desc), which the pickers show.
 * A main kind's own name is its cdNm.
 */
public class QuestionType implements ListItem {

    private final String cdId;
    private final String cdNm;
    private final String desc;

    public QuestionType(String cdId, String cdNm, String desc) {
        this.cdId = cdId;
        this.cdNm = cdNm;
        this.desc = desc;
    }

    public String getCdId() {
        return cdId;
    }

    public String getCdNm() {
        return cdNm;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String getDisplayString() {
        return desc;
    }
}
