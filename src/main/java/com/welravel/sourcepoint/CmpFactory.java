/*
 * Holds one process-wide CmpFactory that supplies the consent parameters. Callers register it
 * through Companion.setCmpFactory and later read it through Companion.getInstance. Registration
 * must come before any read, because getInstance throws when nothing has been set.
 */
package com.welravel.sourcepoint;

import androidx.annotation.Keep;

import com.welravel.sourcepoint.interfaces.CmpParamsInterface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class CmpFactory {
    /**
     * This static field is shared by every caller, and a later setCmpFactory call replaces the
     * earlier factory.
     */
    private static CmpFactory CMP_FACTORY_INSTANCE;

    public abstract CmpParamsInterface getCmPParams();

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CmpFactory getInstance() {
            CmpFactory cmpFactory = CMP_FACTORY_INSTANCE;
            if (cmpFactory != null) {
                return cmpFactory;
            }
            // The factory has not been set yet
            Intrinsics.throwUninitializedPropertyAccessException("CMP_FACTORY_INSTANCE");
            // This line is never reached, because the call above always throws; it only satisfies
            // the compiler's need for a return or a throw.
            throw null;
        }

        @Keep
        public final void setCmpFactory(CmpFactory cmpFactory) {
            Intrinsics.checkNotNullParameter(cmpFactory, "cmpFactory");
            CMP_FACTORY_INSTANCE = cmpFactory;
        }
    }
}
