/*
 * Pairs a start cell with an end cell; both are set by the constructor and have no setters.
 */
package com.dalvedor.untangleme;

public class Segment {
    private Cell start;
    private Cell end;

    Segment(Cell s, Cell e) {
        start = s;
        end = e;
    }

    public Cell getStart() {
        return start;
    }

    public Cell getEnd() {
        return end;
    }

}
