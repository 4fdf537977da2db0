/*
 * Auditable entity for a functionary that stores only a reference to an employee identifier. The
 * names and e-mail address live on Employee and are carried here only in transient fields. The
 * dynamic query fills the names and e-mail address from its join rather than from this table.
 */
package ci.gouv.dgbf.system.functionary.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
import jakarta.validation.constraints.NotNull;

@Entity(name = Functionary.ENTITY_NAME) @Table(name = Functionary.TABLE_NAME)
public class Functionary extends AbstractIdentifiableAuditable {

	/**
	 * Not null and unique, so each employee identifier belongs to at most one functionary;
	 * FunctionaryDynamicQuery uses this field as the parent of its Employee join.
	 */
	@Column(name = COLUMN_EMPLOYEE_IDENTIFIER,nullable=false,unique=true)	@NotNull public String employeeIdentifier;							
	
	/**
	 * Transient, so never written to the table; these names match the nameFieldName values of the
	 * joined projections.
	 */
	@Transient public String firstName,lastNames,emailAddress;
	/**
	 * Also transient and not stored; no projection shown sets it.
	 */
	@Transient public String firstServiceStartDateAsString;
	
	public static final String FIELD_EMPLOYEE_IDENTIFIER = "employeeIdentifier";
	public static final String FIELD_FIRST_NAME = "firstName";
	public static final String FIELD_LAST_NAMES = "lastNames";
	public static final String FIELD_EMAIL_ADDRESS = "emailAddress";
	public static final String FIELD_FIRST_SERVICE_START_DATE_AS_STRING = "firstServiceStartDateAsString";

	public static final String ENTITY_NAME = "Functionary";
	public static final String TABLE_NAME = "TA_FONCTIONNAIRE";
	public static final String COLUMN_EMPLOYEE_IDENTIFIER = "EMPLOYE";
}
