package shared.core.app.network.events;

/**
 * A request that got no answer: the cause, and the failing request when it is known.
 */
public abstract class BaseNetworkErrorEvent extends BaseEvent {
    private final Throwable throwable;
    private final String failingUrl;

    protected BaseNetworkErrorEvent(Throwable throwable, String failingUrl) {
        this.throwable = throwable;
        this.failingUrl = failingUrl;
    }
}
