/* Stand-in for the shared library ci.gouv.dgbf.extension, which cannot be had here: only the members this service calls. */
package ci.gouv.dgbf.extension.server.persistence;

import jakarta.persistence.EntityManager;

import lombok.Getter;

/**
 * name and pluralName label the entity in messages. Subclasses replace these defaults.
 */
@Getter
public abstract class AbstractIdentifiablePersistence<E> {

	protected Class<E> entityClass;
	protected String name;
	protected String pluralName;

	protected AbstractIdentifiablePersistence(Class<E> entityClass) {
		this.entityClass = entityClass;
		name = entityClass.getSimpleName();
		pluralName = name + "s";
	}

	public abstract EntityManager getEntityManager();

	public void create(E entity) {
		getEntityManager().persist(entity);
	}
}
