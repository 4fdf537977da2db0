/*
 * Forwards each fired BusinessLogEvent to the logging service as an information entry, keeping the
 * event's message, author and session.
 */
package ci.gouv.dgbf.system.functionary.server.impl.business;

import ci.gouv.dgbf.extension.server.business.BusinessLogEvent;
import ci.gouv.dgbf.system.logging.server.api.LogClient;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.inject.Inject;

@ApplicationScoped
public class BusinessEventObserver {

    @Inject LogClient logClient;

    /**
     * Runs whenever such an event is fired; the three values are passed through unchanged, so null
     * fields reach the log client as null.
     */
    public void onEvent(@Observes BusinessLogEvent event) {
        logClient.createInformation(event.getMessage(),event.getWho(),event.getSession());
    }
}
