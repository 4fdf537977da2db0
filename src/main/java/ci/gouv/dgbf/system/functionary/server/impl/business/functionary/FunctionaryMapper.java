/*
 * Declares the MapStruct mapping between the functionary entity and its DTO, plus a conversion
 * from a functionary create request to an employee create request.
 */
package ci.gouv.dgbf.system.functionary.server.impl.business.functionary;

import ci.gouv.dgbf.extension.server.business.IdentifiableMapper;
import ci.gouv.dgbf.system.employee.server.api.EmployeeService;
import ci.gouv.dgbf.system.functionary.server.api.FunctionaryDto;
import ci.gouv.dgbf.system.functionary.server.api.FunctionaryService;
import ci.gouv.dgbf.system.functionary.server.impl.persistence.Functionary;

import org.mapstruct.Mapper;

@Mapper
public interface FunctionaryMapper extends IdentifiableMapper<Functionary, FunctionaryDto> {

    /**
     * Implemented field by field in FunctionaryMapperImpl.
     */
    EmployeeService.EmployeeCreateRequestDto map(FunctionaryService.FunctionaryCreateRequestDto request);
}
