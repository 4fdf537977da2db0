/* Stand-in for the shared library ci.gouv.dgbf.extension, which cannot be had here: only the members this service calls. */
package ci.gouv.dgbf.extension.core;

import java.util.ArrayList;

public class StringList extends ArrayList<String> {

    public void addIfNull(Object value, String message) {
        if (value == null)
            add(message);
    }
}
