/* Stand-in for the shared library ci.gouv.dgbf.extension, which cannot be had here: only the members this service calls. */
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;
import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;

import jakarta.enterprise.event.Event;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.UUID;

/**
 * Creates an entity from a request in one transaction. Any validation message answers 400 and
 * creates nothing.
 */
public abstract class AbstractIdentifiableCreateBusiness<E extends AbstractIdentifiableAuditable, P extends AbstractIdentifiablePersistence<E>
        , V extends AbstractIdentifiableValidator<E>, R extends AbstractAuditRequestDto> {

    @Inject Event<BusinessLogEvent> businessLogEvent;

    public abstract P getPersistence();

    public abstract V getValidator();

    @Transactional
    public CreateResponseDto create(R request) {
        StringList messages = new StringList();
        Object[] validatedValues = validate(request, messages);
        throwIfAny(messages);
        E instance;
        try {
            instance = getPersistence().getEntityClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException(exception);
        }
        setFields(instance, validatedValues, request);
        getValidator().validate(instance, messages);
        throwIfAny(messages);
        getPersistence().create(instance);
        String message = String.format("%s %s %s", getPersistence().getName(), instance.identifier, getActionDone());
        businessLogEvent.fire(new BusinessLogEvent(message, instance.audit.who, instance.audit.session));
        return new CreateResponseDto(instance.identifier, message);
    }

    /**
     * Returns the values that setFields needs. This one only fills a blank session.
     */
    protected Object[] validate(R request, StringList messages) {
        request.generateAuditSessionIfBlank();
        return new Object[0];
    }

    protected void setFields(E instance, Object[] validatedValues, R request) {
        instance.identifier = UUID.randomUUID().toString();
        instance.audit = new Audit();
        instance.audit.functionality = getActionName() + " " + getPersistence().getName();
        instance.audit.who = request.getAuditWho();
        instance.audit.session = request.getAuditSession();
    }

    protected String getActionName() {
        return "création";
    }

    protected String getActionDone() {
        return "créé";
    }

    static void throwIfAny(StringList messages) {
        if (!messages.isEmpty())
            throw new BadRequestException(Response.status(Response.Status.BAD_REQUEST).type(MediaType.TEXT_PLAIN)
                    .entity(String.join("\n", messages)).build());
    }
}
