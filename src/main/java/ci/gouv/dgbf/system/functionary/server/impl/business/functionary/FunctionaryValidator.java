/*
 * Validates functionaries with the generic identifiable validator, adding only the functionary
 * persistence, which the class-level @Getter exposes as getPersistence().
 */
package ci.gouv.dgbf.system.functionary.server.impl.business.functionary;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableValidator;
import ci.gouv.dgbf.system.functionary.server.impl.persistence.Functionary;
import ci.gouv.dgbf.system.functionary.server.impl.persistence.FunctionaryPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped @Getter
public class FunctionaryValidator extends AbstractIdentifiableValidator<Functionary> {

    @Inject private FunctionaryPersistence persistence;
}
