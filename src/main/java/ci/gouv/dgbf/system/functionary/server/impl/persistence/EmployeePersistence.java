/*
 * Application-scoped persistence bean for Employee that gives the generic base class the entity
 * type and an injected EntityManager.
 */
package ci.gouv.dgbf.system.functionary.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import lombok.Getter;

@ApplicationScoped
public class EmployeePersistence extends AbstractIdentifiablePersistence<Employee> {

	@Inject @Getter EntityManager entityManager;
	
	public EmployeePersistence() {
		super(Employee.class);
		// These labels are set after super(...), which must run first, so they replace whatever
		// the base constructor left.
		name = "employé";
		pluralName = "employés";
	}
}
