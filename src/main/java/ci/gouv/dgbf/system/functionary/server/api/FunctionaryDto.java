/*
 * Read model returned by the functionaries resource; fields a projection leaves out come back
 * null, as the tests check.
 */
package ci.gouv.dgbf.system.functionary.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AuditDto;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class FunctionaryDto {
    private String identifier;
    private AuditDto audit;
    private String employeeIdentifier;
    private String emailAddress;
    private String firstName;
    private String lastNames;
}
