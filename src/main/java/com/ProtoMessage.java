package com;

public final class ProtoMessage extends hpa<ProtoMessage> {

    public String name = null;

    public ProtoMessage() {
        super.a = null;
        ((mpa) this).a = -1;
    }

    @Override
    public final void a(fpa fpa1) throws gpa {
        if (name != null) {
            fpa1.a_6(1, name);
        }
        super.a(fpa1);
    }

    @Override
    public final int b() {

        int size = super.b();

        if (name != null) {
            size += fpa.a(1, name);
        }

        return size;
    }
}
