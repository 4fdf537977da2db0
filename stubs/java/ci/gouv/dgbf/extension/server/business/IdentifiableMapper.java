/* Stand-in for the shared library ci.gouv.dgbf.extension, which cannot be had here: only the members this service calls. */
package ci.gouv.dgbf.extension.server.business;

public interface IdentifiableMapper<E, D> {

    D mapToDto(E entity);

    E mapFromDto(D dto);
}
