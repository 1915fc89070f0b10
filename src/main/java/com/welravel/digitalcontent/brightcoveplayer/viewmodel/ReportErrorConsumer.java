/*
 * Logs each token stream error at error level under PlayerViewModel's tag. loadVideo uses the
 * shared INSTANCE as the error handler of that subscription.
 */
package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ReportErrorConsumer<T> implements Consumer<Throwable> {
    // Errors from the token stream are logged.
    @Override
    public final void accept(Throwable throwable) {
        Log.e(PlayerViewModel.Companion.getTag(), "Token stream error", throwable);
    }

    public static final ReportErrorConsumer INSTANCE= new ReportErrorConsumer();

    public ReportErrorConsumer() {
    }

}
