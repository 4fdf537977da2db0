/*
 * Application-scoped persistence bean for Functionary that gives the generic base class the entity
 * type and an injected EntityManager.
 */
package ci.gouv.dgbf.system.functionary.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import lombok.Getter;

@ApplicationScoped
public class FunctionaryPersistence extends AbstractIdentifiablePersistence<Functionary> {

	@Inject @Getter EntityManager entityManager;
	
	public FunctionaryPersistence() {
		super(Functionary.class);
		// Set after super(...), which must come first, so these labels replace any the base
		// constructor leaves.
		name = "fonctionnaire";
		pluralName = "fonctionnaires";	
	}
}
