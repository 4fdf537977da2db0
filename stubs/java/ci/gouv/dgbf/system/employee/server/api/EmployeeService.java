/* Stand-in for the employee service's API, which cannot be had here: only the request this service sends. */
package ci.gouv.dgbf.system.employee.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditRequestDto;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;

public interface EmployeeService {

    @Getter @Setter
    class EmployeeCreateRequestDto extends AbstractAuditRequestDto {
        private String registrationNumber;
        private Boolean isRegistrationNumberGroupPublicFunction;
        private String firstName;
        private String lastNames;
        private String emailAddress;
        private String genderIdentifier;
        private Boolean isGenderMasculine;
        private LocalDate birthDate;
        private LocalDate firstServiceStartDate;
    }
}
