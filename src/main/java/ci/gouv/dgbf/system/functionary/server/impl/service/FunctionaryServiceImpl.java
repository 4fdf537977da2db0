/*
 * Thin REST implementation that hands each call to one injected business bean and returns its
 * result unchanged. Both create endpoints go through the create method of their own business bean.
 * Both reads first turn the projection list into a ProjectionDto.
 */
package ci.gouv.dgbf.system.functionary.server.impl.service;

import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.system.functionary.server.api.FunctionaryDto;
import ci.gouv.dgbf.system.functionary.server.api.FunctionaryFilter;
import ci.gouv.dgbf.system.functionary.server.api.FunctionaryService;
import ci.gouv.dgbf.system.functionary.server.impl.business.functionary.FunctionaryCreateBusiness;
import ci.gouv.dgbf.system.functionary.server.impl.business.functionary.FunctionaryImportByRegistrationNumberBusiness;
import ci.gouv.dgbf.system.functionary.server.impl.business.functionary.FunctionaryReadManyBusiness;
import ci.gouv.dgbf.system.functionary.server.impl.business.functionary.FunctionaryReadOneBusiness;

import jakarta.inject.Inject;

import java.util.List;

public class FunctionaryServiceImpl implements FunctionaryService {

    @Inject FunctionaryCreateBusiness createBusiness;
    @Inject FunctionaryImportByRegistrationNumberBusiness importByRegistrationNumberBusiness;
    @Inject FunctionaryReadManyBusiness readManyBusiness;
    @Inject FunctionaryReadOneBusiness readOneBusiness;

    @Override
    public CreateResponseDto create(FunctionaryCreateRequestDto request) {
        return createBusiness.create(request);
    }

    @Override
    public CreateResponseDto importByRegistrationNumber(FunctionaryImportByRegistrationNumberRequestDto request) {
        // The import bean exposes its work through create, like the plain create bean.
        return importByRegistrationNumberBusiness.create(request);
    }

    @Override
    public GetManyResponseDto getMany(FunctionaryFilter filter, List<String> projection) {
        // JAX-RS binds an absent projection parameter to an empty list, which gives a
        // ProjectionDto with no names.
        return readManyBusiness.read(filter, new ProjectionDto().addNames(projection.toArray(String[]::new)));
    }

    @Override
    public FunctionaryDto getByIdentifier(String identifier, List<String> projection) {
        // Same projection conversion as getMany; the read bean decides how a missing identifier is
        // reported.
        return readOneBusiness.read(identifier, new ProjectionDto().addNames(projection.toArray(String[]::new)));
    }
}
