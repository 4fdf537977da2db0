/*
 * Creates a functionary from a registration number by fetching its record from an external
 * personnel service and then creating a matching employee from that record. validate performs the
 * lookup and records a French error message when nothing is found. setFields reads the fetched
 * record back from the validated values at index 0, so both methods depend on that array layout.
 * Each remote call carries the request's audit author and session.
 */
package ci.gouv.dgbf.system.functionary.server.impl.business.functionary;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableCreateBusiness;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.system.employee.server.api.EmployeeClient;
import ci.gouv.dgbf.system.employee.server.api.EmployeeService;
import ci.gouv.dgbf.system.functionary.server.api.FunctionaryService;
import ci.gouv.dgbf.system.functionary.server.impl.persistence.Functionary;
import ci.gouv.dgbf.system.functionary.server.impl.persistence.FunctionaryPersistence;
import ci.gouv.dgbf.system.gestbull.server.api.FunctionaryClient;
import ci.gouv.dgbf.system.gestbull.server.api.FunctionaryDto;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class FunctionaryImportByRegistrationNumberBusiness extends AbstractIdentifiableCreateBusiness<Functionary
        , FunctionaryPersistence, FunctionaryValidator, FunctionaryService.FunctionaryImportByRegistrationNumberRequestDto> {

    @Getter @Inject FunctionaryPersistence persistence;
    @Getter @Inject FunctionaryValidator validator;
    @Inject EmployeeClient employeeClient;
    @Inject FunctionaryClient functionaryClient;
    @Inject FunctionaryMapper mapper;

    @Override
    protected Object[] validate(FunctionaryService.FunctionaryImportByRegistrationNumberRequestDto request,StringList messages) {
        // Fills in an audit session if the request has none, so the remote lookup below is sent
        // with one.
        request.generateAuditSessionIfBlank();
        // The registration number is used as the record's identifier, and the projection limits
        // the lookup to the five named fields.
        FunctionaryDto importable = functionaryClient.getByIdentifier(request.getRegistrationNumber(), new ProjectionDto().addNames(
                "identifiant","dateNaissanceChaine","adresseEmail"
                ,"datePremierePriseServiceChaine","noms"), request.getAuditWho(), request.getAuditSession());
        // A null result adds a message, for example "Le matricule 123456 n'existe pas" for
        // registration number 123456; the array is still returned, holding null.
        messages.addIfNull(importable, String.format("Le matricule %s n'existe pas", request.getRegistrationNumber()));
        return new Object[]{importable};
    }

    @Override
    protected void setFields(Functionary instance, Object[] validatedValues, FunctionaryService.FunctionaryImportByRegistrationNumberRequestDto request) {
        super.setFields(instance, validatedValues, request);
        // The cast relies on validate having placed the fetched FunctionaryDto at index 0.
        FunctionaryDto importable = (FunctionaryDto)validatedValues[0];
        EmployeeService.EmployeeCreateRequestDto employeeCreateRequest = new EmployeeService.EmployeeCreateRequestDto();
        employeeCreateRequest.setRegistrationNumber( importable.getIdentifier() );
        employeeCreateRequest.setIsRegistrationNumberGroupPublicFunction(Boolean.TRUE);
        // The whole names string goes into the first name; no last names are set on this path.
        employeeCreateRequest.setFirstName( importable.getNames() );
        employeeCreateRequest.setEmailAddress( importable.getEmailAddress() );
        // As in the plain create, the audit author and session are taken from the functionary
        // instance.
        employeeCreateRequest.setAuditWho(instance.audit.who);
        employeeCreateRequest.setAuditSession(instance.audit.session);
        CreateResponseDto response = employeeClient.create(employeeCreateRequest);
        instance.employeeIdentifier = response.getIdentifier();
    }

    /**
     * Supplies the French action noun for this operation; getActionDone gives its past participle.
     */
    protected String getActionName() {
        return "importation";
    }

    protected String getActionDone() {
        return "importé";
    }
}
