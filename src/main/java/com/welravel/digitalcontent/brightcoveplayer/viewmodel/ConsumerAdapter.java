/*
 * Wraps a Kotlin Function1 as an RxJava Consumer. accept passes each item to the function and
 * throws if the function returns null, as the Intrinsics check enforces.
 */
package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Consumer {
    public final Function1 listener;


    public ConsumerAdapter(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        Object result = listener.invoke(value);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result,  "invoke(...)");
    }
}
