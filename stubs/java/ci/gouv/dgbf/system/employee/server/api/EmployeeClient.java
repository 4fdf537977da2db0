/* Stand-in for the employee service's client, which cannot be had here: it records the employee in
   VMA_EMPLOYE, where this service reads employees, inside the caller's transaction. */
package ci.gouv.dgbf.system.employee.server.api;

import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.UUID;

@ApplicationScoped
public class EmployeeClient {

    @Inject EntityManager entityManager;

    public CreateResponseDto create(EmployeeService.EmployeeCreateRequestDto request) {
        String identifier = UUID.randomUUID().toString();
        entityManager.createNativeQuery("INSERT INTO VMA_EMPLOYE (IDENTIFIANT, MATRICULE, NOM, PRENOMS, ADRESSE_EMAIL, DATE_NAISSANCE) VALUES (?1, ?2, ?3, ?4, ?5, ?6)")
                .setParameter(1, identifier).setParameter(2, request.getRegistrationNumber()).setParameter(3, request.getFirstName())
                .setParameter(4, request.getLastNames()).setParameter(5, request.getEmailAddress()).setParameter(6, request.getBirthDate())
                .executeUpdate();
        return new CreateResponseDto(identifier, String.format("employé %s créé", identifier));
    }
}
