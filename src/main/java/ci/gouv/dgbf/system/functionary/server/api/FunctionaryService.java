/*
 * JAX-RS contract of the functionaries resource, with two POST endpoints that create a functionary
 * and two GET endpoints that read one or many. One POST takes full details and the other takes
 * only a registration number. Both take audit requests that carry who acts and in which session,
 * and both answer with the new identifier and a message.
 */
package ci.gouv.dgbf.system.functionary.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetManyResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;

import jakarta.ws.rs.BeanParam;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import java.time.LocalDate;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The functionaries resource. The projection parameter names the fields to read; none means all.
 */
@Path("functionaries") @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
public interface FunctionaryService {

    @POST
    CreateResponseDto create(FunctionaryCreateRequestDto request);

    /**
     * Takes only a registration number; the tests expect 400 with a message, and no new
     * functionary or employee, when the number is unknown.
     */
    @POST @Path("import-by-registration-number")
    CreateResponseDto importByRegistrationNumber(FunctionaryImportByRegistrationNumberRequestDto request);

    /**
     * Projection values are the resource's own labels, not the Java field names: the tests send
     * identifiant, nom and prenoms.
     */
    @GET
    GetManyResponseDto getMany(@BeanParam FunctionaryFilter filter, @QueryParam("projection") List<String> projection);

    /**
     * An unknown identifier answers 404 in the tests.
     */
    @GET @Path("{identifier}")
    FunctionaryDto getByIdentifier(@PathParam("identifier") String identifier, @QueryParam("projection") List<String> projection);

    @Getter @Setter
    class FunctionaryCreateRequestDto extends AbstractAuditRequestDto {
        private String registrationNumber;
        private String firstName;
        private String lastNames;
        private String emailAddress;
        private String genderIdentifier;
        private Boolean isGenderMasculine;
        private LocalDate birthDate;
        private LocalDate firstServiceStartDate;
    }

    @Getter @Setter
    class FunctionaryImportByRegistrationNumberRequestDto extends AbstractAuditRequestDto {
        private String registrationNumber;
    }

    /**
     * Concrete, non-generic type for the list response, since the abstract generic base cannot
     * itself be instantiated.
     */
    class GetManyResponseDto extends AbstractGetManyResponseDto<FunctionaryDto> {}
}
