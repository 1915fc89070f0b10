package nav.executor;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;

import app.bus.core.EventBusWrapper;
import app.logging.LogLevel;
import app.logging.LogMessageEvent;
import nav.event.ExecuteRequestEvent;
import nav.event.ExecutionEvent;
import nav.event.RenderRequestEvent;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * A repository for {@link CommandExecutor} instances per {@link NavigationElement} element type.
 *
 */
public class CommandExecutorsMap implements ExecutorRegistry {

    private final Object lock;
    private Map<String, CommandExecutor> executors;
    private Messages messages;

    /**
     * Constructor
     *
     * @param eventBus The bus on which all events are posted
     */
    public CommandExecutorsMap(EventBusWrapper eventBus, Messages messages) {
        if (messages == null) {
            throw new IllegalArgumentException("messages must be set");
        }
        if (eventBus == null) {
            throw new IllegalArgumentException(messages.getString("commandExecutorsMap_EventBusWrapper"));
        }

        lock = new Object();
        executors = new HashMap<>();
        // From this point on, every ExecuteRequestEvent posted on eventBus reaches
        // handleExecuteRequestEvent.
        eventBus.register(this);

        this.messages = messages;
    }

    @Override
    public void register(CommandExecutor executor, String... identifiers) {
        synchronized (lock) {
            String type = executor.getType();
            // An executor without a type is rejected before anything is stored, so a failed
            // registration adds no aliases either.
            if (type == null || type.length() == 0) {
                throw new IllegalArgumentException(String.format(messages.getString("commandExecutorsMap_NoType"), executor.getClass().getCanonicalName()));
            }
            // A later registration overwrites an earlier one under the same type or alias, so the
            // last one wins.
            executors.put(type, executor);
            for (String alias : identifiers) {
                executors.put(alias, executor);
            }
        }
    }

    public CommandExecutor getExecutor(String navigationElementType) {
        // This returns null when nothing is registered for the type, and the caller then falls
        // back to rendering.
        synchronized (lock) {
            return executors.get(navigationElementType);
        }
    }

    /**
     * Execute a {@link NavigationElement} action chain.
     * <p>
     * The CommandExecutor registered for the element type is called to perform the execution; if this is absent, rendering is called instead.
     *
     * @param erqe ExecuteRequestEvent containing the {@link NavigationElement} to execute
     */
    @Subscribe
    public void handleExecuteRequestEvent(ExecuteRequestEvent erqe) {
        CommandExecutor executor = this.getExecutor(erqe.getElementType());
        // The coordinator ID comes from the source container. If it is negative, ExecutionEvent
        // rejects it and the catch below logs the failure.
        int coordinatorId = erqe.getSource().getContainerId();

        // An unmapped type is never dropped. It goes on as a render request with an empty args
        // array.
        if (executor == null) {
            // absent action executor; render instead...
            RenderRequestEvent.send(erqe.getSource(), erqe.getNavigationElement(), new String[]{});
        } else {
            // Holding the lock keeps executions apart from each other and from register.
            synchronized (lock) {
                try {
                    // The ExecutionEvent is posted whenever execute returns normally, whatever
                    // boolean it returns.
                    executor.execute(erqe.getSource(), erqe.getNavigationElement());
                    ExecutionEvent event = new ExecutionEvent(erqe.getNavigationElement(), coordinatorId);
                    event.attachExecutor(executor);
                    event.post();
                } catch (Exception e) {
                    LogMessageEvent.publishFormatted(LogLevel.ERROR, "CommandExecutorsMap", "executeElementAction", messages.getString("commandExecutorsMap_Exception"), e.getClass().getName(), e.getMessage());
                }
            }
        }
    }
}
