/*
 * Maps employee records to a JPA entity holding an e-mail address, registration number, names and
 * birth date. It publishes its entity, table, column and field names as constants so that query
 * code can refer to them by string, as the functionary dynamic query does when it joins this
 * entity.
 */
package ci.gouv.dgbf.system.functionary.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiable;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import java.time.LocalDate;

/**
 * FunctionaryDynamicQuery joins this entity by ENTITY_NAME, so changing the constant changes that
 * join.
 */
@Entity(name = Employee.ENTITY_NAME) @Table(name = Employee.TABLE_NAME)
public class Employee extends AbstractIdentifiable {

	@Column(name = COLUMN_EMAIL_ADDRESS)	public String emailAddress;
	@Column(name = COLUMN_REGISTRATION_NUMBER)	public String registrationNumber;
	@Column(name = COLUMN_FIRST_NAME)	public String firstName;
	@Column(name = COLUMN_LAST_NAMES)	public String lastNames;
	@Column(name = COLUMN_BIRTH_DATE)	public LocalDate birthDate;
	
	/**
	 * Each FIELD_ value must equal the Java field name exactly, because query builders resolve
	 * fields by these strings; FIELD_EMAIL_ADDRESS is the path the functionary e-mail predicate
	 * filters on.
	 */
	public static final String FIELD_EMAIL_ADDRESS = "emailAddress";
	public static final String FIELD_REGISTRATION_NUMBER = "registrationNumber";
	public static final String FIELD_FIRST_NAME = "firstName";
	public static final String FIELD_LAST_NAMES = "lastNames";
	public static final String FIELD_BIRTH_DATE = "birthDate";
	
	public static final String ENTITY_NAME = "Employee";
	public static final String TABLE_NAME = "VMA_EMPLOYE";
	public static final String COLUMN_EMAIL_ADDRESS = "ADRESSE_EMAIL";
	public static final String COLUMN_REGISTRATION_NUMBER = "MATRICULE";
	public static final String COLUMN_FIRST_NAME = "NOM";
	public static final String COLUMN_LAST_NAMES = "PRENOMS";
	public static final String COLUMN_BIRTH_DATE = "DATE_NAISSANCE";
}
