/*
 * Reads a single functionary through the generic read-one base, configured with the functionary
 * persistence, dynamic query and mapper. The class-level @Getter exposes those three fields as
 * getters.
 */
package ci.gouv.dgbf.system.functionary.server.impl.business.functionary;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableReadOneBusiness;
import ci.gouv.dgbf.system.functionary.server.api.FunctionaryDto;
import ci.gouv.dgbf.system.functionary.server.impl.persistence.Functionary;
import ci.gouv.dgbf.system.functionary.server.impl.persistence.FunctionaryDynamicQuery;
import ci.gouv.dgbf.system.functionary.server.impl.persistence.FunctionaryPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped @Getter
public class FunctionaryReadOneBusiness extends AbstractIdentifiableReadOneBusiness<Functionary, FunctionaryPersistence
        , FunctionaryDynamicQuery, FunctionaryDto, FunctionaryMapper> {

    @Inject FunctionaryPersistence persistence;
    @Inject FunctionaryDynamicQuery dynamicQuery;
    @Inject FunctionaryMapper mapper;

    /**
     * Passes FunctionaryDto.class because the DTO type argument is erased at run time and cannot
     * be recovered from the generics alone.
     */
    protected FunctionaryReadOneBusiness() {
        super(FunctionaryDto.class);
    }
}
