// Part of the Adobe media heartbeat SDK (not served): the commands MediaHeartbeat registers, each
// an id, its rules and its handlers. Running one checks its rules in order (the first that fails is
// logged and rejects the command), then runs the play-event handler, the command's handlers and the
// follow-up handler, stopping where a handler drops the command.
package media.heartbeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import media.heartbeat.sdk.core.Handler;
import media.heartbeat.sdk.core.Logger;

public class CommandQueue {
    private static final String TAG = "CommandQueue";

    private static class Command {
        final String name;
        final List<Rule> rules;
        final List<Handler> handlers;

        Command(String name, List<Rule> rules, List<Handler> handlers) {
            this.name = name;
            this.rules = new ArrayList<>(rules);
            this.handlers = new ArrayList<>(handlers);
        }
    }

    private final Logger logger;
    private final Map<Integer, Command> commands = new HashMap<>();
    private Handler playEventHandler;
    private Handler followUpHandler;

    public CommandQueue(Logger logger) {
        this.logger = logger;
    }

    public static contextQueue newCommand() {
        return new contextQueue();
    }

    public static Rule rule(Condition condition, boolean expected, String message) {
        return new Rule(condition, expected, message);
    }

    public void setPlayEventHandlers(Handler playEventHandler, Handler followUpHandler) {
        this.playEventHandler = playEventHandler;
        this.followUpHandler = followUpHandler;
    }

    public void register(int id, String name, List<Rule> rules, List<Handler> handlers) {
        commands.put(id, new Command(name, rules, handlers));
    }

    /**
     * Returns false when no command has the id or a rule rejects it, true when it ran (dropped or
     * not).
     */
    public boolean execute(int id, contextQueue context) {
        Command command = commands.get(id);
        if (command == null) {
            logger.error(TAG, "No command registered for id " + id);
            return false;
        }
        context.setId(id);
        for (Rule rule : command.rules) {
            if (rule.condition.call(context) != rule.expected) {
                logger.error(TAG, command.name + ": " + rule.message);
                return false;
            }
        }
        if (playEventHandler != null) {
            playEventHandler.call(context);
        }
        for (Handler handler : command.handlers) {
            if (context.isDropped()) {
                return true;
            }
            handler.call(context);
        }
        if (!context.isDropped() && followUpHandler != null) {
            followUpHandler.call(context);
        }
        return true;
    }
}
