/* Stand-in for the shared library ci.gouv.dgbf.extension, which cannot be had here: only the members this service calls. */
package ci.gouv.dgbf.extension.server.business;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Fired after each business action, for the logging service.
 */
@Getter @AllArgsConstructor
public class BusinessLogEvent {
    private String message;
    private String who;
    private String session;
}
