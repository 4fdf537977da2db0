/* Stand-in for the logging service's client, which cannot be had here: it writes each entry to this service's log. */
package ci.gouv.dgbf.system.logging.server.api;

import jakarta.enterprise.context.ApplicationScoped;

import org.jboss.logging.Logger;

@ApplicationScoped
public class LogClient {

    private static final Logger LOGGER = Logger.getLogger(LogClient.class);

    public void createInformation(String message, String who, String session) {
        LOGGER.infof("%s (par %s, session %s)", message, who, session);
    }
}
