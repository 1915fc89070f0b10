package nav.executor;

/**
 * An interface which defines the contract for navigation which may register
 * {@link CommandExecutor} instances
 *
 */

public interface ExecutorRegistry {

    /**
     * Registers a {@link CommandExecutor} instance for an active set of identifiers
     *
     * @param executor {@link CommandExecutor} instance to be registered
     * @param additonalIdentifiers an array of additional identifiers to associate
     *                             with the executor instance. A navigation element
     *                             with an element type which matches any of the values in this array will have this
     *                             executor instance called. These identifiers are additional to the value
     *                             returned by {@link CommandExecutor#getType()}.
     */
    void register(CommandExecutor executor, String... additonalIdentifiers);
}
