package com;

// Maps each mode to its case number in switch statements.
public final class EnumOrdinalMap {

    public static final int[] MODE_CASES;

    static {
        // Case numbers run from 1 to 7, and any slot left unset stays 0. Each store has its own
        // try, so a NoSuchFieldError on one constant skips only that slot and the class still
        // loads.
        MODE_CASES = new int[ModeHolder.Mode.values().length];
        try {
            EnumOrdinalMap.MODE_CASES[ModeHolder.Mode.DELTA - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.MODE_CASES[ModeHolder.Mode.ECHO - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.MODE_CASES[ModeHolder.Mode.CHARLIE - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.MODE_CASES[ModeHolder.Mode.FOXTROT - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.MODE_CASES[ModeHolder.Mode.GOLF - 1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.MODE_CASES[ModeHolder.Mode.ALPHA - 1] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.MODE_CASES[ModeHolder.Mode.BRAVO - 1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
