/*
 * Reads many functionaries through the generic read-many base. The base is configured with the
 * functionary persistence, dynamic query and mapper, and with the response type used for list
 * results. The class-level @Getter exposes the three injected collaborators as getters.
 */
package ci.gouv.dgbf.system.functionary.server.impl.business.functionary;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableReadManyBusiness;
import ci.gouv.dgbf.system.functionary.server.api.FunctionaryDto;
import ci.gouv.dgbf.system.functionary.server.api.FunctionaryService;
import ci.gouv.dgbf.system.functionary.server.impl.persistence.Functionary;
import ci.gouv.dgbf.system.functionary.server.impl.persistence.FunctionaryDynamicQuery;
import ci.gouv.dgbf.system.functionary.server.impl.persistence.FunctionaryPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped @Getter
public class FunctionaryReadManyBusiness extends AbstractIdentifiableReadManyBusiness<Functionary, FunctionaryPersistence
        , FunctionaryDynamicQuery, FunctionaryDto, FunctionaryMapper, FunctionaryService.GetManyResponseDto> {

    @Inject FunctionaryPersistence persistence;
    @Inject FunctionaryDynamicQuery dynamicQuery;
    @Inject FunctionaryMapper mapper;

    /**
     * The base receives the response type as a Class object, because the generic type argument
     * alone is not available at run time.
     */
    protected FunctionaryReadManyBusiness() {
        super(FunctionaryService.GetManyResponseDto.class);
    }
}
