/*
 * Reports that a navigation element was handled, carrying the element, the coordinator ID and the
 * handler that took it. The constructor rejects a null element or a negative ID. Attaching a
 * command executor or a renderer stores the handler in one shared field and writes its class name
 * plus an executed flag of "true" into the message values; resetExecuted sets the flag back to
 * "false", and isExecuted reads it.
 */
package nav.event;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import app.bus.core.ValueMessage;
import navigation.injection.NavigationComponentHolder;
import nav.executor.CommandExecutor;
import nav.executor.NavigationHandler;
import nav.executor.Renderer;

/**
 * Posted when a CommandExecutor has been called
 *
 */

public class ExecutionEvent extends ValueMessage {

    /**
     * Typed as the common parent interface so it can hold either a CommandExecutor or a Renderer;
     * the last attach call wins.
     */
    private NavigationHandler executor;
    private NavigationElement navigationElement;
    private int coordinatorId;

    /**
     * Constructor
     *
     * @param navigationElement The {@link NavigationElement} which was executed
     * @param coordinatorId  the coordinator ID
     */

    public ExecutionEvent(NavigationElement navigationElement, int coordinatorId) {
        Messages messages = NavigationComponentHolder.getMessages();
        if (navigationElement == null) {
            throw new IllegalArgumentException(messages.getString("executionEvent_navigationElement"));
        }
        if (coordinatorId < 0) {
            throw new IllegalArgumentException(messages.getString("executionEvent_badCoordinatorId"));
        }
        this.navigationElement = navigationElement;
        this.coordinatorId = coordinatorId;
    }

    /**
     * Attaches the {@link CommandExecutor} which handled the execution of the
     * {@link NavigationElement} to be executed
     *
     * @param executor {@link CommandExecutor} instance to be attached to this execution event
     */

    public  void attachExecutor(CommandExecutor executor) {
        // The class name goes under the "commandExecutor" key, while attachRenderer uses
        // "renderer", so both keys are present if both attach methods are called.
        setValue("commandExecutor", executor.getClass().getCanonicalName());
        setValue("executed", "true");
        this.executor = executor;
        executor.getPriority();
    }

    public NavigationHandler getExecutor() {
        return executor;
    }

    public int getCoordinatorId() {
        return coordinatorId;
    }

    public NavigationElement getNavigationElement() {
        return navigationElement;
    }

    public String getElementType() {
        return navigationElement.getType();
    }

    public boolean isExecuted() {
        // The flag is stored as text, so a stored "true" reads as executed and "false" does not.
        return Boolean.valueOf(getValue("executed"));
    }

    public void resetExecuted() {
        setValue("executed", "false");
    }

    public void attachRenderer(Renderer renderer) {
        setValue("renderer", renderer.getClass().getCanonicalName());
        setValue("executed", "true");
        executor = renderer;
        renderer.getPriority();
    }

    @Override
    public String toString(){
        return "ExecutionEvent{" +
                "navigationElement=" + navigationElement +
                '}';
    }
}
