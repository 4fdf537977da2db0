/* Stand-in for the payroll service (gestbull) client, which cannot be had here: it reads the records
   from the file named by the setting gestbull.functionaries, one a line as identifiant;noms;adresseEmail. */
package ci.gouv.dgbf.system.gestbull.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.eclipse.microprofile.config.inject.ConfigProperty;

@ApplicationScoped
public class FunctionaryClient {

    @ConfigProperty(name = "gestbull.functionaries") String file;

    /**
     * Answers the record with this identifier, or null.
     */
    public FunctionaryDto getByIdentifier(String identifier, ProjectionDto projection, String who, String session) {
        try (Stream<String> lines = Files.lines(Path.of(file))) {
            return lines.map(line -> line.split(";", -1)).filter(values -> values[0].equals(identifier)).findFirst().map(values -> {
                FunctionaryDto functionary = new FunctionaryDto();
                functionary.setIdentifier(values[0]);
                functionary.setNames(values[1]);
                functionary.setEmailAddress(values[2]);
                return functionary;
            }).orElse(null);
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
