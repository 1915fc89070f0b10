package com.welravel.sourcepoint.consent;

import com.sourcepoint.gdpr_cmplibrary.ConsentLibException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Only a Throwable that is itself a NoInternetConnectionException yields hasNoInternet true. Unlike onConsentError, its
 * cause is not examined.
 */
final class ErrorMapper<T, R> implements Function<Throwable, ConsentResult> {

    ErrorMapper() {
    }

    @NotNull
    @Override
    public final ConsentResult apply(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "error");
        if (th instanceof ConsentLibException.NoInternetConnectionException) {
            return new ConsentResult.ErrorResult(true);
        } else {
            return new ConsentResult.ErrorResult(false);
        }
    }

    public static final ErrorMapper INSTANCE = new ErrorMapper();

}
