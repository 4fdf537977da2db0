/* Stand-in for the shared library ci.gouv.dgbf.extension, which cannot be had here: only the members this service calls. */
package ci.gouv.dgbf.extension.server.service.api.request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Getter;

/**
 * The names of the fields to read.
 */
@Getter
public class ProjectionDto {
    private final List<String> names = new ArrayList<>();

    public ProjectionDto addNames(String... names) {
        this.names.addAll(Arrays.asList(names));
        return this;
    }
}
