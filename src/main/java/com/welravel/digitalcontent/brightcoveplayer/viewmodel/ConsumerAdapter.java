package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import j.a.u.f_2;

import l.y.c.l_2;

/**
 * Adapts a one-argument function object to a consumer. The function's return value is not used
 * beyond the check.
 */
public final class ConsumerAdapter implements f_2 {
    public final l_2 listener;


    public ConsumerAdapter(l_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void  a( Object value) {
        Object result = listener.j(value);
        l.y.d.l_2.b(result,  "invoke(...)");
    }
}
