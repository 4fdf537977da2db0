/*
 * Query-string criteria for listing functionaries; the only criterion is the email address.
 */
package ci.gouv.dgbf.system.functionary.server.api;

import jakarta.ws.rs.QueryParam;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class FunctionaryFilter {
    @QueryParam("adresseEmail") private String emailAddress;
}
