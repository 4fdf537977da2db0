/* Stand-in for the shared library ci.gouv.dgbf.extension, which cannot be had here: only the members this service calls. */
package ci.gouv.dgbf.extension.server.persistence.query;

import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Reads entities with one JPQL query made of the chosen projections, the joins they or the active
 * predicates need, and the active predicates. Each row becomes a new entity holding only the
 * projected fields.
 */
public abstract class AbstractDynamicQuery<E> {

	public static final String ROOT_VARIABLE_NAME = "t";

	protected Class<E> entityClass;
	Map<String, Projection> projections = new LinkedHashMap<>();
	List<Join> joins = new ArrayList<>();
	List<Predicate> predicates = new ArrayList<>();

	protected AbstractDynamicQuery(Class<E> entityClass) {
		this.entityClass = entityClass;
	}

	public abstract EntityManager getEntityManager();

	protected Projection projectionBuilder() {
		return new Projection();
	}

	protected Join joinBuilder() {
		return new Join();
	}

	protected Predicate predicateBuilder() {
		return new Predicate();
	}

	public List<E> readMany(Object filter, ProjectionDto projection) {
		return read(filter, null, projection);
	}

	public E readOne(String identifier, ProjectionDto projection) {
		List<E> instances = read(null, identifier, projection);
		return instances.isEmpty() ? null : instances.get(0);
	}

	List<E> read(Object filter, String identifier, ProjectionDto projection) {
		List<Projection> chosen = projection == null ? List.of() : projection.getNames().stream().map(projections::get).filter(Objects::nonNull).toList();
		if (chosen.isEmpty())
			chosen = new ArrayList<>(projections.values());
		List<String> usedNames = new ArrayList<>(chosen.stream().map(chosenProjection -> chosenProjection.name).toList());
		List<String> conditions = new ArrayList<>();
		Map<String, Object> parameters = new HashMap<>();
		for (Predicate predicate : predicates) {
			Object value = filter == null ? null : predicate.valueFunction.apply(filter);
			if (value == null)
				continue;
			usedNames.add(predicate.name);
			conditions.add(variable(predicate.tupleVariableName) + "." + predicate.fieldName + " = :" + predicate.name);
			parameters.put(predicate.name, value);
		}
		if (identifier != null) {
			conditions.add(ROOT_VARIABLE_NAME + ".identifier = :identifier");
			parameters.put("identifier", identifier);
		}
		StringBuilder jpql = new StringBuilder("SELECT ")
				.append(String.join(", ", chosen.stream().map(chosenProjection -> variable(chosenProjection.tupleVariableName) + "." + chosenProjection.fieldName).toList()))
				.append(" FROM ").append(getEntityManager().getMetamodel().entity(entityClass).getName()).append(" ").append(ROOT_VARIABLE_NAME);
		for (Join join : joins)
			if (usedNames.stream().anyMatch(name -> Arrays.asList(join.projectionsNames).contains(name) || Arrays.asList(join.predicatesNames).contains(name)))
				jpql.append(String.format(" LEFT JOIN %1$s %2$s ON %2$s.identifier = %3$s.%4$s", join.entityName, join.tupleVariableName, ROOT_VARIABLE_NAME, join.parentFieldName));
		if (!conditions.isEmpty())
			jpql.append(" WHERE ").append(String.join(" AND ", conditions));
		Query query = getEntityManager().createQuery(jpql.toString());
		parameters.forEach(query::setParameter);
		List<E> instances = new ArrayList<>();
		for (Object row : query.getResultList())
			instances.add(instantiate(chosen, row instanceof Object[] values ? values : new Object[] {row}));
		return instances;
	}

	E instantiate(List<Projection> chosen, Object[] values) {
		try {
			E instance = entityClass.getDeclaredConstructor().newInstance();
			for (int index = 0; index < values.length; index++) {
				Projection projection = chosen.get(index);
				entityClass.getField(projection.nameFieldName == null ? projection.fieldName : projection.nameFieldName).set(instance, values[index]);
			}
			return instance;
		} catch (ReflectiveOperationException exception) {
			throw new IllegalStateException(exception);
		}
	}

	static String variable(String tupleVariableName) {
		return tupleVariableName == null ? ROOT_VARIABLE_NAME : tupleVariableName;
	}

	@Setter @Accessors(fluent = true)
	public class Projection {
		String name, nameFieldName, tupleVariableName, fieldName;

		public void build() {
			projections.put(name, this);
		}
	}

	@Setter @Accessors(fluent = true)
	public class Join {
		String entityName, tupleVariableName, parentFieldName;
		String[] projectionsNames = {}, predicatesNames = {};

		public void build() {
			joins.add(this);
		}
	}

	@Setter @Accessors(fluent = true)
	public class Predicate {
		String name, tupleVariableName, fieldName;
		Function<Object, ?> valueFunction;

		@SuppressWarnings("unchecked")
		public <F> Predicate valueFunction(Function<F, ?> valueFunction) {
			this.valueFunction = (Function<Object, ?>) valueFunction;
			return this;
		}

		public void build() {
			predicates.add(this);
		}
	}
}
