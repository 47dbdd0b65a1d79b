/*
 * Field-descriptor map that, when made immutable, first wraps each repeated field's list value in
 * an unmodifiable view. It covers both the array-backed entries and the overflow entries, then
 * hands off to MapOwner.makeImmutable.
 */
package com;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class NonModifiableList extends MapOwner {

    public NonModifiableList(int arraySize) {
        super(arraySize);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void makeImmutable() {
        // The isImmutable check skips rewrapping the lists on later calls, while the super call
        // still runs every time.
        if (!isImmutable()) {
            for (int i = 0; i < getNumArrayEntries(); i++) {
                Map.Entry entry = getArrayEntryAt(i);
                if (((FieldDescriptorLite) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry : getOverflowEntries()) {
                if (((FieldDescriptorLite) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
