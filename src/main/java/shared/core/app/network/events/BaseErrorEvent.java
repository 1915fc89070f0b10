package shared.core.app.network.events;

/**
 * A request that got an HTTP answer other than 2xx: its status code and the failing request.
 */
public abstract class BaseErrorEvent extends BaseEvent {
    private final int statusCode;
    private final String failingUrl;

    protected BaseErrorEvent(int statusCode, String failingUrl) {
        this.statusCode = statusCode;
        this.failingUrl = failingUrl;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
