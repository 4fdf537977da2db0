/* Stand-in for the shared library ci.gouv.dgbf.extension, which cannot be had here: only the members this service calls. */
package ci.gouv.dgbf.extension.server.service.api.request;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

/**
 * A request that carries who makes it and in which session.
 */
@Getter @Setter
public abstract class AbstractAuditRequestDto {
    private String auditWho;
    private String auditSession;

    public void generateAuditSessionIfBlank() {
        if (auditSession == null || auditSession.isBlank())
            auditSession = UUID.randomUUID().toString();
    }
}
