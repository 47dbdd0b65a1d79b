package com;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class NonModifiableList extends MapOwner {

    public NonModifiableList(int defaultEntrySize) {
        super(defaultEntrySize);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void a_10() {
        if (!a_11()) {
            for (int i = 0; i < a(); i++) {
                Map.Entry entry = a_7(i);
                if (((kna) entry.getKey()).a_5()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry : a_5()) {
                if (((kna) entry.getKey()).a_5()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.a_10();
    }
}
