package com;

public final class ResultTypeMap {

    public static final int[] resultTypeIndex = new int[sna.e.a().length];

    static {
        try {
            resultTypeIndex[sna.e.d - 1] = 1;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            resultTypeIndex[sna.e.e - 1] = 2;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            resultTypeIndex[sna.e.c - 1] = 3;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            resultTypeIndex[sna.e.f - 1] = 4;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            resultTypeIndex[sna.e.g - 1] = 5;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            resultTypeIndex[sna.e.a - 1] = 6;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            resultTypeIndex[sna.e.b - 1] = 7;
        } catch (NoSuchFieldError ignored) {

        }
    }

}
