package com.norlanex.jejuair.android16.serviceinfo.baggage;

/**
 * The kinds of lithium-battery items the refused-baggage guide shows a table for. Each names the
 * table view it fills and whether that table has a header row.
 */
public enum BaggageItemType {
    /** Batteries built into a device. */
    INSTALLED("reject_baggage_installed_table", true),
    /** Spare batteries and power banks. */
    SPAREBATTERY("reject_baggage_spare_table", false),
    /** Smart luggage with a battery. */
    SMARTLUGGAGE("reject_baggage_smart_table", false);

    private final String tableId;
    private final boolean header;

    BaggageItemType(String tableId, boolean header) {
        this.tableId = tableId;
        this.header = header;
    }

    public String getTableId() {
        return tableId;
    }

    public boolean hasHeader() {
        return header;
    }
}
