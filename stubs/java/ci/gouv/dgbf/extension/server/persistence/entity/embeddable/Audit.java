/* Stand-in for the shared library ci.gouv.dgbf.extension, which cannot be had here: only the members this service calls. */
package ci.gouv.dgbf.extension.server.persistence.entity.embeddable;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import lombok.Getter;
import lombok.Setter;

@Embeddable @Getter @Setter
public class Audit {
	@Column(name = "AUDIT_IDENTIFIANT") public String identifier;
	@Column(name = "AUDIT_FONCTIONNALITE") public String functionality;
	@Column(name = "AUDIT_ACTEUR") public String who;
	@Column(name = "AUDIT_SESSION") public String session;
}
