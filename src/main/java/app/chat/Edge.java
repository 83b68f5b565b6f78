/*
 * Edge type with two shared values, bottom at ordinal 0 and top at ordinal 1, which toString
 * names.
 */
package app.chat;

import app.call.ui2.EdgeBase;

public final class Edge extends EdgeBase {

    public static final Edge bottom = new Edge(0);

    public static final Edge top = new Edge(1);

    //columns
    public final int ordinal;

    //constructor
    public Edge(int ordinal) {
        this.ordinal = ordinal;
    }

    //impl
    @Override
    public final String toString() {
        // Any ordinal other than 0 prints TOP, so new Edge(2) would also print TOP.
        switch (this.ordinal) {
            case 0:
                return "BOTTOM";
            default:
                return "TOP";
        }
    }
}
