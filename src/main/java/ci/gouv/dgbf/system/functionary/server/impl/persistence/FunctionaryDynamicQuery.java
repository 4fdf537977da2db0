/*
 * Builds the dynamic query for Functionary at startup by registering named projections, one
 * Employee join and one filter predicate. The join, the projections that read employee columns and
 * the predicate all share one tuple alias. The join also lists by name which projections and
 * predicates depend on it.
 */
package ci.gouv.dgbf.system.functionary.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;
import ci.gouv.dgbf.system.functionary.server.api.FunctionaryFilter;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import lombok.Getter;

@ApplicationScoped
public class FunctionaryDynamicQuery extends AbstractDynamicQuery<Functionary> {

	@Getter @Inject EntityManager entityManager;
	
	/**
	 * The one alias shared by the join, the three employee projections and the predicate; each
	 * must use the same value or they read an unjoined variable.
	 */
	String employeeVariableName = "i";
	
	public FunctionaryDynamicQuery() {
		super(Functionary.class);
	}
	
	/**
	 * Runs after injection, so the builders have their EntityManager when they register.
	 */
	@PostConstruct
	void postConstruct() {
		// No tuple variable is given, so this projection reads identifier from the Functionary
		// root rather than the join.
		projectionBuilder().name("identifiant").fieldName("identifier").build();
		projectionBuilder().name("nom").nameFieldName("firstName").tupleVariableName(employeeVariableName).fieldName("firstName").build();
		projectionBuilder().name("prenoms").nameFieldName("lastNames").tupleVariableName(employeeVariableName).fieldName("lastNames").build();
		projectionBuilder().name("adresseEmail").nameFieldName("emailAddress").tupleVariableName(employeeVariableName).fieldName("emailAddress").build();
		
		// This joins Employee through Functionary.employeeIdentifier and ties the join by name to
		// the projections and the predicate that read its alias.
		joinBuilder()
			.entityName(Employee.ENTITY_NAME)
			.tupleVariableName(employeeVariableName)
			.parentFieldName(Functionary.FIELD_EMPLOYEE_IDENTIFIER)
			.projectionsNames(new String[]{"nom","prenoms","adresseEmail"})
			.predicatesNames(new String[]{"adresseEmail"})
			.build();
		// Its name must match the join's predicatesNames entry; the filter's e-mail value is
		// compared with Employee.emailAddress through the shared alias.
		predicateBuilder().name("adresseEmail").tupleVariableName(employeeVariableName).fieldName(Employee.FIELD_EMAIL_ADDRESS).valueFunction(FunctionaryFilter::getEmailAddress).build();
	}
}
