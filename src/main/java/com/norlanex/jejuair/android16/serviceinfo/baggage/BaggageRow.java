package com.norlanex.jejuair.android16.serviceinfo.baggage;

/**
 * The 3 x 4 table of one battery kind in the refused-baggage guide. Rows are the battery sizes
 * (up to 100 Wh, 100 to 160 Wh, over 160 Wh); columns are the size, the cabin, the checked
 * baggage and the approval. Each cell is the key of its text in the guide's text pack; the keys
 * reject_baggage_text1120 (allowed) and reject_baggage_text1121 (not allowed) get their colours
 * from the screen.
 */
public class BaggageRow {

    static final String ALLOWED = "reject_baggage_text1120";
    static final String REFUSED = "reject_baggage_text1121";
    static final String APPROVAL = "reject_baggage_text1122";
    static final String NO_APPROVAL = "reject_baggage_text1123";

    private static final String[] SIZES = {
            "reject_baggage_text1107", "reject_baggage_text1108", "reject_baggage_text1109"
    };

    private final BaggageItemType type;

    public BaggageRow(BaggageItemType type) {
        this.type = type;
    }

    /** Name of the view id of the table this row set fills. */
    public String getId() {
        return type.getTableId();
    }

    public boolean isHeader() {
        return type.hasHeader();
    }

    /** Text key of the cell at the row (0 to 2) and column (0 to 3). */
    public String getContents(int row, int column) {
        if (column == 0) {
            return SIZES[row];
        }
        String[][] rules;
        switch (type) {
            case INSTALLED:
                rules = new String[][]{
                        {ALLOWED, ALLOWED, NO_APPROVAL},
                        {ALLOWED, ALLOWED, APPROVAL},
                        {REFUSED, REFUSED, NO_APPROVAL}};
                break;
            case SPAREBATTERY:
                rules = new String[][]{
                        {ALLOWED, REFUSED, NO_APPROVAL},
                        {ALLOWED, REFUSED, APPROVAL},
                        {REFUSED, REFUSED, NO_APPROVAL}};
                break;
            default:
                rules = new String[][]{
                        {ALLOWED, ALLOWED, NO_APPROVAL},
                        {ALLOWED, REFUSED, APPROVAL},
                        {REFUSED, REFUSED, NO_APPROVAL}};
                break;
        }
        return rules[row][column - 1];
    }
}
