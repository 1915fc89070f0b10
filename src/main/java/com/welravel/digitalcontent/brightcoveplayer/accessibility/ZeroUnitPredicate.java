package com.welravel.digitalcontent.brightcoveplayer.accessibility;

import l.y.c.l_2;
import l.y.d.m_2;

public final class ZeroUnitPredicate extends m_2 implements l_2 {
    public static final ZeroUnitPredicate INSTANCE = new ZeroUnitPredicate();

    public ZeroUnitPredicate() {
        super(1);
    }

    /**
     * Matches only the exact two-character "00"; a single "0" is not matched.
     */
    public final boolean isZeroUnit(String it) {
        l.y.d.l_2.f(it, "it");
        return l.y.d.l_2.a(it, "00");
    }

    @Override
    public Object j(Object p1) {
        return isZeroUnit((String) p1);
    }
}
