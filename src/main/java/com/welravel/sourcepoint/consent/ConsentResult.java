/*
 * Models the events a consent load can emit as a small set of result types. These are a single
 * LOADED value, an interaction-complete result with error, no-internet and completed flags, and an
 * error result with only the no-internet flag. The two flag-carrying types compare and hash by
 * their flag values, so results with equal flags are interchangeable.
 */
package com.welravel.sourcepoint.consent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public abstract class ConsentResult {

    private ConsentResult() {
    }

    /**
     * Emitted when consent is ready; its flags are snapshots of the loader's state at that moment.
     */
    public static final class InteractionCompleteResult extends ConsentResult {

        public final boolean getHasError() {
            return hasError;
        }

        public final boolean getHasNoInternet() {
            return hasNoInternet;
        }

        public final boolean getCompleted() {
            return completed;
        }

        public InteractionCompleteResult(boolean hasError, boolean hasNoInternet, boolean completed) {
            this.hasError = hasError;
            this.hasNoInternet = hasNoInternet;
            this.completed = completed;
        }

        private final boolean hasError;
        private final boolean hasNoInternet;
        private final boolean completed;

        @Override
        public boolean equals(Object other) {
            // The same instance is equal at once; otherwise other must be an
            // InteractionCompleteResult with all three flags matching.
            if (this != other) {
                if (other instanceof InteractionCompleteResult) {
                    InteractionCompleteResult interactionCompleteResult = (InteractionCompleteResult) other;
                    if (this.hasError == interactionCompleteResult.hasError) {
                        if (this.hasNoInternet == interactionCompleteResult.hasNoInternet) {
                            if (this.completed == interactionCompleteResult.completed) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int hasErrorInt = hasError ? 1 : 0;
            int hasNoInternetInt = hasNoInternet ? 1 : 0;
            int completedInt = completed ? 1 : 0;

            // Each flag becomes 0 or 1 and is folded in with factor 31. For example, hasError true
            // with the others false gives (1*31+0)*31+0 = 961.
            return ((hasErrorInt * 31) + hasNoInternetInt) * 31 + completedInt;
        }

        @Override
        @NotNull
        public String toString() {
            return "InteractionComplete(hasError=" + hasError + ", hasNoInternet=" + hasNoInternet + ", completed=" + completed + ")";
        }
    }

    public static final class ErrorResult extends ConsentResult {

        public final boolean getHasNoInternet() {
            return hasNoInternet;
        }

        private final boolean hasNoInternet;

        public ErrorResult(boolean hasNoInternet) {
            this.hasNoInternet = hasNoInternet;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof ErrorResult) {
                ErrorResult errorResult = (ErrorResult) other;
                if (this.hasNoInternet == errorResult.hasNoInternet) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public int hashCode() {
            // The hash is just the flag as 0 or 1, matching equals, which compares only that flag.
            int hasNoInternet = this.hasNoInternet ? 1 : 0;

            return hasNoInternet;
        }

        @Override
        @NotNull
        public String toString() {
            return "Error(hasNoInternet=" + hasNoInternet + ")";
        }
    }

    // The marker argument is ignored; it only distinguishes this constructor
    public ConsentResult(DefaultConstructorMarker fVar) {
        this();
    }

    public static final class LoadedResult extends ConsentResult {

        private LoadedResult() {
            // Passes a null marker to the public constructor, which ignores it.
            super(null);

        }

        /**
         * Sole instance, since the constructor is private; with no equals override, identity
         * comparison applies.
         */
        public static final LoadedResult LOADED = new LoadedResult();

    }

}
