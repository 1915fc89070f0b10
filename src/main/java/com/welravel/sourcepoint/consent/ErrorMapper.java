package com.welravel.sourcepoint.consent;

import g.k.a.w;

import j.a.u.g_2;

import l.y.d.l_2;

import org.jetbrains.annotations.NotNull;

/**
 * Only a Throwable that is itself a w.b yields hasNoInternet true. Unlike onConsentError, its
 * cause is not examined.
 */
final class ErrorMapper<T, R> implements g_2<Throwable, ConsentResult> {

    ErrorMapper() {
    }

    @NotNull
    @Override
    public final ConsentResult apply(@NotNull Throwable th) {
        l_2.f(th, "error");
        if (th instanceof w.b) {
            return new ConsentResult.ErrorResult(true);
        } else {
            return new ConsentResult.ErrorResult(false);
        }
    }

    public static final ErrorMapper INSTANCE = new ErrorMapper();

}
