package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Singleton error handler for the token subscription. The type parameter T is never used.
 */
public final class ReportErrorConsumer<T> implements Consumer<Throwable> {
    // Errors from the token stream are not acted upon.
    @Override
    public final void accept(Throwable throwable) {
        PlayerViewModel.Companion.getTag();
    }

    public static final ReportErrorConsumer INSTANCE= new ReportErrorConsumer();

    public ReportErrorConsumer() {
    }

}
