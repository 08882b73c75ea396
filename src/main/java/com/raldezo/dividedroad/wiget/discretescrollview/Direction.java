/*
 * Signed direction along a scroll axis: START flips a value's sign, END keeps it, and sameAs tests
 * whether a value's sign matches.
 */
package com.raldezo.dividedroad.wiget.discretescrollview;

public enum Direction {
    START {
        @Override
        public Direction reverse() {
            return END;
        }

        @Override
        public int applyTo(int value) {
            return -1 * value;
        }

        @Override
        public boolean sameAs(int value) {
            return value < 0;
        }
    },
    END {
        @Override
        public Direction reverse() {
            return START;
        }

        @Override
        public int applyTo(int value) {
            return value;
        }

        @Override
        public boolean sameAs(int value) {
            return value > 0;
        }
    };

    public abstract Direction reverse();

    public abstract int applyTo(int value);

    public abstract boolean sameAs(int value);

    /**
     * Zero and negative deltas map to START, so fromDelta(0) is START, yet START.sameAs(0) is
     * false.
     */
    public static Direction fromDelta(int delta) {
        return delta > 0 ? END : START;
    }
}
