/*
 * Bridges the event bus to a Logger. The constructor registers the instance on the bus, and every
 * ValueMessage then delivered to onEvent is routed through a LoggerDispatcher. unregister detaches
 * it only if it is still registered, so calling it twice does no harm.
 */
package app.logging;

import app.bus.core.EventBusWrapper;
import app.bus.core.ValueMessage;

import org.greenrobot.eventbus.Subscribe;

public class LogEventSubscriber {

    private LoggerDispatcher dispatcher;

    private EventBusWrapper eventBus;

    public LogEventSubscriber(EventBusWrapper eventBus) {
        this(eventBus, null);
    }

    private void register() {
        this.eventBus.register(this);
    }

    public void unregister() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * A LogMessageEvent goes to the dispatcher method matching its level, with its source used as
     * the tag; an event whose level was never set makes the enum switch throw
     * NullPointerException.
     */
    @Subscribe
    public void onEvent(ValueMessage value) {
        if(value instanceof LogMessageEvent){
            LogMessageEvent logEvent = (LogMessageEvent) value;
            String source = logEvent.getSource();
            String message = logEvent.getMessage();

            switch(logEvent.getLevel()) {
                case ERROR:
                    dispatcher.error(source, message);
                    break;
                case WARNING:
                    dispatcher.warning(source, message);
                    break;
                case INFO:
                    dispatcher.info(source, message);
                    break;
                case VERBOSE:
                    dispatcher.verbose(source, message);
                    break;
                case DEBUG:
                    dispatcher.debug(source, message);
            }
        } else {
            // Any message that is not a LogMessageEvent is logged at debug level under the fixed
            // tag "Event", using its own logMessage text.
            String message = value.logMessage();
            dispatcher.debug("Event", message);
        }
    }

    /**
     * A null logger is accepted, because the dispatcher creates a DefaultTagLogger on first use.
     * Registration comes last, after both fields are assigned, so onEvent never runs against a
     * null dispatcher.
     */
    public LogEventSubscriber(EventBusWrapper eventBus, Logger logger) {
        this.eventBus = eventBus;
        this.dispatcher = new LoggerDispatcher(logger);
        register();
    }
}
