/*
 * Fills a static lookup table once, at class load, sized to the number of LiteMessage.MethodKind
 * values, with case numbers 1 to 7.
 */
package com;

// Maps each mode to its case number in switch statements.
public final class EnumOrdinalMap {

    public static final int[] MODE_CASES;

    static {
        // Slots that are not assigned below stay 0, which is not one of the case numbers.
        MODE_CASES = new int[LiteMessage.MethodKind.values().length];
        // Each constant is shifted down by one to index the table, so a constant of 1 fills slot
        // 0. A NoSuchFieldError at run time leaves only that slot at 0 and lets the remaining
        // slots still be set.
        try {
            EnumOrdinalMap.MODE_CASES[LiteMessage.MethodKind.NEW_MUTABLE - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.MODE_CASES[LiteMessage.MethodKind.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.MODE_CASES[LiteMessage.MethodKind.BUILD_INFO - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.MODE_CASES[LiteMessage.MethodKind.GET_DEFAULT - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.MODE_CASES[LiteMessage.MethodKind.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.MODE_CASES[LiteMessage.MethodKind.GET_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.MODE_CASES[LiteMessage.MethodKind.SET_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
