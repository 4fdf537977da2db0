/*
 * Creates a functionary and, while filling its fields, registers a matching employee in the
 * employee service and stores the returned identifier on the functionary. The generic base handles
 * the rest of the create; this class only extends the field-setting step.
 */
package ci.gouv.dgbf.system.functionary.server.impl.business.functionary;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableCreateBusiness;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.system.employee.server.api.EmployeeClient;
import ci.gouv.dgbf.system.employee.server.api.EmployeeService;
import ci.gouv.dgbf.system.functionary.server.api.FunctionaryService;
import ci.gouv.dgbf.system.functionary.server.impl.persistence.Functionary;
import ci.gouv.dgbf.system.functionary.server.impl.persistence.FunctionaryPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class FunctionaryCreateBusiness extends AbstractIdentifiableCreateBusiness<Functionary, FunctionaryPersistence, FunctionaryValidator, FunctionaryService.FunctionaryCreateRequestDto> {

    /**
     * Lombok generates getPersistence() and getValidator() from these two fields; employeeClient
     * and mapper get no getters.
     */
    @Getter @Inject FunctionaryPersistence persistence;
    @Getter @Inject FunctionaryValidator validator;
    @Inject EmployeeClient employeeClient;
    @Inject FunctionaryMapper mapper;

    @Override
    protected void setFields(Functionary instance, Object[] validatedValues, FunctionaryService.FunctionaryCreateRequestDto request) {
        // Runs before instance.audit is read below; if audit is still null at that point, the next
        // lines throw.
        super.setFields(instance, validatedValues, request);
        EmployeeService.EmployeeCreateRequestDto employeeCreateRequest = mapper.map(request);
        // The mapper leaves this flag unset, so it is forced to true for every functionary created
        // here.
        employeeCreateRequest.setIsRegistrationNumberGroupPublicFunction(Boolean.TRUE);
        // Author and session come from the functionary instance and replace the ones the mapper
        // copied from the request, so both records carry the same audit values.
        employeeCreateRequest.setAuditWho(instance.audit.who);
        employeeCreateRequest.setAuditSession(instance.audit.session);
        // The employee is created remotely before the functionary is saved; if this call throws,
        // no employee identifier is set and the exception leaves this method.
        CreateResponseDto response = employeeClient.create(employeeCreateRequest);
        instance.employeeIdentifier = response.getIdentifier();
    }
}
