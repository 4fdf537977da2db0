/* Stand-in for the payroll service (gestbull) API, which cannot be had here: the record this service imports. */
package ci.gouv.dgbf.system.gestbull.server.api;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class FunctionaryDto {
    private String identifier;
    private String names;
    private String emailAddress;
}
