/*
 * End-to-end tests of the functionaries resource over HTTP with REST Assured, in a running Quarkus
 * application. Most tests create a functionary through the create helper, then read, filter or
 * project it. The mocked log client checks that creates and imports are logged with the caller's
 * audit details, and the entity manager counts employees.
 */
package ci.gouv.dgbf.system.functionary.server.impl.service;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.verify;

import ci.gouv.dgbf.system.logging.server.api.LogClient;

import io.quarkus.test.InjectMock;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import org.junit.jupiter.api.Test;

@QuarkusTest
class FunctionaryServiceTest {

    /**
     * Replaces the logging client bean with a Mockito mock so verify can inspect the calls made
     * while serving a request.
     */
    @InjectMock LogClient logClient;
    /**
     * Used only to count Employee rows directly in the database.
     */
    @Inject EntityManager entityManager;

    /**
     * Posts a full create request and returns the new identifier. The registration number is R-
     * plus the first name, so two calls with the same first name send the same number. Every
     * functionary made here gets lastNames Aya, audit user agent.logue and session session-42.
     */
    static String create(String firstName, String emailAddress) {
        return given().contentType(ContentType.JSON)
                .body(String.format("{\"registrationNumber\":\"R-%s\",\"firstName\":\"%s\",\"lastNames\":\"Aya\",\"emailAddress\":\"%s\""
                        + ",\"birthDate\":\"1985-03-02\",\"auditWho\":\"agent.logue\",\"auditSession\":\"session-42\"}", firstName, firstName, emailAddress))
                .post("/functionaries").then().statusCode(200).extract().path("identifier");
    }

    @Test
    void create() {
        String identifier = create("KOFFI", "koffi@example.ci");
        given().get("/functionaries/" + identifier).then().statusCode(200).body("identifier", equalTo(identifier))
                .body("firstName", equalTo("KOFFI")).body("lastNames", equalTo("Aya")).body("emailAddress", equalTo("koffi@example.ci"));
    }

    @Test
    void createIsLogged() {
        String identifier = create("BAMBA", "bamba@example.ci");
        // The expected log text is the entity label, the new identifier and créé, and the
        // request's audit user and session are passed through.
        verify(logClient).createInformation(eq("fonctionnaire " + identifier + " créé"), eq("agent.logue"), eq("session-42"));
    }

    @Test
    void importByRegistrationNumber() {
        // No auditSession is sent, so the check below only asks that a non-blank session reached
        // the log.
        String identifier = given().contentType(ContentType.JSON).body("{\"registrationNumber\":\"M-0002\",\"auditWho\":\"agent\"}")
                .post("/functionaries/import-by-registration-number").then().statusCode(200).extract().path("identifier");
        // The imported record's names end up whole in firstName, e.g. TRAORE Aminata.
        given().get("/functionaries/" + identifier).then().statusCode(200)
                .body("firstName", equalTo("TRAORE Aminata")).body("emailAddress", equalTo("aminata.traore@example.ci"));
        verify(logClient).createInformation(argThat(message -> message.endsWith("importé")), eq("agent"), argThat(session -> !session.isBlank()));
    }

    @Test
    void importUnknownRegistrationNumberCreatesNothing() {
        // Counts taken before the failing call, through the API and straight from the Employee
        // table, so both can be compared afterwards.
        int functionaries = given().get("/functionaries").then().extract().path("datas.size()");
        long employees = entityManager.createQuery("SELECT COUNT(e) FROM Employee e", Long.class).getSingleResult();
        given().contentType(ContentType.JSON).body("{\"registrationNumber\":\"X-9\",\"auditWho\":\"agent\"}")
                .post("/functionaries/import-by-registration-number").then().statusCode(400).body(equalTo("Le matricule X-9 n'existe pas"));
        given().get("/functionaries").then().body("datas.size()", equalTo(functionaries));
        // Unchanged counts show the rejected import created neither a functionary nor an employee.
        assertEquals(employees, entityManager.createQuery("SELECT COUNT(e) FROM Employee e", Long.class).getSingleResult());
    }

    @Test
    void getMany() {
        String identifier = create("KONE", "kone@example.ci");
        // datas.find is a Groovy GPath lookup of the entry with this identifier among all listed
        // functionaries.
        given().get("/functionaries").then().statusCode(200).body("datas.identifier", hasItem(identifier))
                .body("datas.find { it.identifier == '" + identifier + "' }.emailAddress", equalTo("kone@example.ci"));
    }

    @Test
    void getManyFilterAndProjections() {
        String identifier = create("YAO", "yao@example.ci");
        create("AKA", "aka@example.ci");
        // contains requires the filtered list to hold exactly this one identifier, so AKA, created
        // with another email, must be left out.
        given().queryParam("adresseEmail", "yao@example.ci").get("/functionaries").then().statusCode(200)
                .body("datas.identifier", contains(identifier));
        // An email matching nobody yields 200 with an empty list, not 404.
        given().queryParam("adresseEmail", "nobody@example.ci").get("/functionaries").then().statusCode(200).body("datas", empty());
        String found = "datas.find { it.identifier == '" + identifier + "' }";
        // With projection identifiant and nom, firstName is filled, while emailAddress, not
        // requested, comes back null.
        given().queryParam("projection", "identifiant", "nom").get("/functionaries").then().statusCode(200)
                .body(found + ".firstName", equalTo("YAO")).body(found + ".emailAddress", nullValue());
    }

    @Test
    void getByIdentifier() {
        String identifier = create("DIALLO", "diallo@example.ci");
        // prenoms selects lastNames only, so firstName is null.
        given().queryParam("projection", "prenoms").get("/functionaries/" + identifier).then().statusCode(200)
                .body("lastNames", equalTo("Aya")).body("firstName", nullValue());
        // An unknown identifier answers 404 whose body is just the message.
        given().get("/functionaries/unknown").then().statusCode(404).body(equalTo("fonctionnaire unknown n'existe pas"));
    }
}
