package com.norlanex.jejuair.android16.data;

/** One mobile ticket of the logged-in user: its booking (PNR), passenger and whether check-in is done. */
public class MobileTicketInfo {

    private final String pnrNo;
    private final String paxNo;
    private final boolean ticketComplete;

    public MobileTicketInfo(String pnrNo, String paxNo, boolean ticketComplete) {
        this.pnrNo = pnrNo;
        this.paxNo = paxNo;
        this.ticketComplete = ticketComplete;
    }

    public String getPnrNo() {
        return pnrNo;
    }

    public String getPaxNo() {
        return paxNo;
    }

    /** True when check-in is done, so the boarding pass can be shown. */
    public boolean ismTicketComplete() {
        return ticketComplete;
    }
}
