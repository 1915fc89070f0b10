package app.di;

/**
 * To be implemented by the application context to provide the {@link FlavourComponent}.
 */
public interface FlavourComponentProvider {
    /**
     * Called by FlavourComponentResolver once the context passes its instanceof check.
     */
    FlavourComponent provideComponent();
}
