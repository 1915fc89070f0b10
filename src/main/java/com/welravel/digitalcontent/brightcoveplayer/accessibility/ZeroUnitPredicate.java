/*
 * Kotlin one-argument function object, shared through INSTANCE, that reports whether a time part
 * is exactly "00"; "0", "000" and "05" all give false.
 */
package com.welravel.digitalcontent.brightcoveplayer.accessibility;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZeroUnitPredicate extends Lambda implements Function1 {
    public static final ZeroUnitPredicate INSTANCE = new ZeroUnitPredicate();

    public ZeroUnitPredicate() {
        super(1);
    }

    public final boolean isZeroUnit(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.jvm.internal.Intrinsics.areEqual(it, "00");
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to String, so a value of any other type throws here.
        return isZeroUnit((String) p1);
    }
}
