/* Stand-in for the shared library ci.gouv.dgbf.extension, which cannot be had here: only the members this service calls. */
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

public abstract class AbstractIdentifiableReadOneBusiness<E, P extends AbstractIdentifiablePersistence<E>, Q extends AbstractDynamicQuery<E>, D
        , M extends IdentifiableMapper<E, D>> {

    protected Class<D> dtoClass;

    protected AbstractIdentifiableReadOneBusiness(Class<D> dtoClass) {
        this.dtoClass = dtoClass;
    }

    public abstract P getPersistence();

    public abstract Q getDynamicQuery();

    public abstract M getMapper();

    public D read(String identifier, ProjectionDto projection) {
        E instance = getDynamicQuery().readOne(identifier, projection);
        if (instance == null)
            throw new NotFoundException(Response.status(Response.Status.NOT_FOUND).type(MediaType.TEXT_PLAIN)
                    .entity(String.format("%s %s n'existe pas", getPersistence().getName(), identifier)).build());
        return getMapper().mapToDto(instance);
    }
}
