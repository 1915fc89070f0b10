package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import j.a.u.f_2;

/**
 * Singleton error handler for the token subscription. The type parameter T is never used.
 */
public final class ReportErrorConsumer<T> implements f_2<Throwable> {
    // Errors from the token stream are not acted upon.
    @Override
    public final void  a(Throwable throwable) {
        PlayerViewModel.Companion.getTag();
    }

    public static final ReportErrorConsumer INSTANCE= new ReportErrorConsumer();

    public ReportErrorConsumer() {
    }

}
