/*
 * Copies fields by hand between the functionary entity, its DTO and an employee create request,
 * and is registered as an application-scoped bean implementing FunctionaryMapper. Each method
 * returns null for a null input and otherwise builds a new target object. Audit data goes through
 * the two helper methods at the end, which create a fresh object instead of sharing the source's
 * audit.
 */
package ci.gouv.dgbf.system.functionary.server.impl.business.functionary;

import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.entity.AuditDto;
import ci.gouv.dgbf.system.employee.server.api.EmployeeService;
import ci.gouv.dgbf.system.functionary.server.api.FunctionaryDto;
import ci.gouv.dgbf.system.functionary.server.api.FunctionaryService;
import ci.gouv.dgbf.system.functionary.server.impl.persistence.Functionary;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class FunctionaryMapperImpl implements FunctionaryMapper {

    @Override
    public FunctionaryDto mapToDto(Functionary functionary) {
        if ( functionary == null ) {
            return null;
        }

        FunctionaryDto functionaryDto = new FunctionaryDto();

        // The identifier and audit are read through accessors, while the four functionary fields
        // are read directly as public fields.
        functionaryDto.setIdentifier(functionary.getIdentifier());
        // A null entity audit gives a null DTO audit.
        functionaryDto.setAudit(auditToAuditDto(functionary.getAudit()));

        functionaryDto.setEmployeeIdentifier(functionary.employeeIdentifier);
        functionaryDto.setEmailAddress(functionary.emailAddress);
        functionaryDto.setFirstName(functionary.firstName);
        functionaryDto.setLastNames(functionary.lastNames);

        return functionaryDto;
    }

    @Override
    public Functionary mapFromDto(FunctionaryDto functionaryDto) {
        if ( functionaryDto == null ) {
            return null;
        }

        Functionary functionary = new Functionary();

        functionary.setIdentifier(functionaryDto.getIdentifier());
        // A new Audit is built from the DTO, so the entity never shares the DTO's audit object.
        functionary.setAudit(auditDtoToAudit(functionaryDto.getAudit()));
        functionary.employeeIdentifier = functionaryDto.getEmployeeIdentifier();
        functionary.firstName = functionaryDto.getFirstName();
        functionary.lastNames = functionaryDto.getLastNames();
        functionary.emailAddress = functionaryDto.getEmailAddress();

        return functionary;
    }

    /**
     * Copies ten request fields one to one. The public-function flag is not set here;
     * FunctionaryCreateBusiness sets it after mapping and also overwrites the audit author and
     * session.
     */
    @Override
    public EmployeeService.EmployeeCreateRequestDto map(FunctionaryService.FunctionaryCreateRequestDto request) {
        if ( request == null ) {
            return null;
        }

        EmployeeService.EmployeeCreateRequestDto employeeCreateRequestDto = new EmployeeService.EmployeeCreateRequestDto();

        employeeCreateRequestDto.setAuditWho(request.getAuditWho());
        employeeCreateRequestDto.setAuditSession(request.getAuditSession());
        employeeCreateRequestDto.setFirstName(request.getFirstName());
        employeeCreateRequestDto.setLastNames(request.getLastNames());
        employeeCreateRequestDto.setEmailAddress(request.getEmailAddress());
        // Both gender fields are passed through as given, with no check that they agree.
        employeeCreateRequestDto.setGenderIdentifier(request.getGenderIdentifier());
        employeeCreateRequestDto.setIsGenderMasculine(request.getIsGenderMasculine());
        employeeCreateRequestDto.setBirthDate(request.getBirthDate());
        employeeCreateRequestDto.setFirstServiceStartDate(request.getFirstServiceStartDate());
        employeeCreateRequestDto.setRegistrationNumber(request.getRegistrationNumber());

        return employeeCreateRequestDto;
    }

    /**
     * Builds a new AuditDto from four audit fields: identifier, functionality, author and session.
     */
    protected AuditDto auditToAuditDto(Audit audit) {
        if ( audit == null ) {
            return null;
        }

        AuditDto auditDto = new AuditDto();

        auditDto.setIdentifier(audit.getIdentifier());
        auditDto.setFunctionality(audit.getFunctionality());
        auditDto.setWho(audit.getWho());
        auditDto.setSession(audit.getSession());

        return auditDto;
    }

    /**
     * Reverse of auditToAuditDto, copying the same four fields into a new Audit.
     */
    protected Audit auditDtoToAudit(AuditDto auditDto) {
        if ( auditDto == null ) {
            return null;
        }

        Audit audit = new Audit();

        audit.setIdentifier(auditDto.getIdentifier());
        audit.setFunctionality(auditDto.getFunctionality());
        audit.setWho(auditDto.getWho());
        audit.setSession(auditDto.getSession());

        return audit;
    }
}
