/* Stand-in for the shared library ci.gouv.dgbf.extension, which cannot be had here: only the members this service calls. */
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;

import jakarta.inject.Inject;
import jakarta.validation.Validator;

/**
 * Adds a message for each constraint that the entity breaks.
 */
public abstract class AbstractIdentifiableValidator<E> {

    @Inject Validator validator;

    public abstract AbstractIdentifiablePersistence<E> getPersistence();

    public void validate(E instance, StringList messages) {
        validator.validate(instance).forEach(violation -> messages.add(String.format("%s %s : %s"
                , getPersistence().getName(), violation.getPropertyPath(), violation.getMessage())));
    }
}
