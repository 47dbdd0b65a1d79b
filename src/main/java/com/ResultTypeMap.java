/*
 * Lookup table from LiteMessage.MethodKind to the codes 1 to 7. It is sized to the number of kinds
 * and filled once in the static initializer. Each assignment sits in its own try, so a kind
 * missing at run time is skipped and its slot stays 0.
 */
package com;

public final class ResultTypeMap {

    public static final int[] resultTypeIndex = new int[LiteMessage.MethodKind.values().length];

    static {
        try {
            // Each slot index is the kind's value minus one, so a kind numbered 1 fills slot 0.
            resultTypeIndex[LiteMessage.MethodKind.NEW_MUTABLE - 1] = 1;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            resultTypeIndex[LiteMessage.MethodKind.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            resultTypeIndex[LiteMessage.MethodKind.BUILD_INFO - 1] = 3;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            resultTypeIndex[LiteMessage.MethodKind.GET_DEFAULT - 1] = 4;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            resultTypeIndex[LiteMessage.MethodKind.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            resultTypeIndex[LiteMessage.MethodKind.GET_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            resultTypeIndex[LiteMessage.MethodKind.SET_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError ignored) {

        }
    }

}
