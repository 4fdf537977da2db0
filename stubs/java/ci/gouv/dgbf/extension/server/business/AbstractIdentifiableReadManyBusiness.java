/* Stand-in for the shared library ci.gouv.dgbf.extension, which cannot be had here: only the members this service calls. */
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetManyResponseDto;

public abstract class AbstractIdentifiableReadManyBusiness<E, P extends AbstractIdentifiablePersistence<E>, Q extends AbstractDynamicQuery<E>, D
        , M extends IdentifiableMapper<E, D>, RESPONSE extends AbstractGetManyResponseDto<D>> {

    protected Class<RESPONSE> responseClass;

    protected AbstractIdentifiableReadManyBusiness(Class<RESPONSE> responseClass) {
        this.responseClass = responseClass;
    }

    public abstract Q getDynamicQuery();

    public abstract M getMapper();

    public RESPONSE read(Object filter, ProjectionDto projection) {
        try {
            RESPONSE response = responseClass.getDeclaredConstructor().newInstance();
            response.setDatas(getDynamicQuery().readMany(filter, projection).stream().map(getMapper()::mapToDto).toList());
            return response;
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException(exception);
        }
    }
}
