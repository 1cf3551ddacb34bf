/*
 * Talks to StubServer over raw HttpURLConnection, using the data under stubs/server/data and a
 * fresh server for every test. Each test posts JSON through the post helper and checks the parsed
 * reply. The cases are SMS login with the code read back through lastCode, collect state written
 * and read back under a token, and a password reset followed by a password login. Password
 * checking, paging and keyword filtering of the enterprise list, and moving a monitored company
 * between groups are also covered. The helper parses the body as JSON whatever the HTTP status, so
 * codes such as 401 can be asserted.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in over HTTP, with the shipped data file. */
public class StubServerTest {

    private StubServer server;
    /**
     * The URL that start returned; post appends each path to it after a slash.
     */
    private String base;

    @Before
    public void start() throws Exception {
        server = new StubServer(new File("stubs/server/data"));
        base = server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void smsLoginThenWritesAreReadBack() throws Exception {
        // Sending an SMS makes the server hold a code for this phone.
        assertEquals(200, post("api/app/message/sendSmsV2", "{\"phone\":\"13900000001\"}", null).get("code").getAsInt());
        // A wrong identifyCode is refused with code 300 in the body.
        assertEquals(300, post("api/app/user/loginPhoneV2", "{\"phone\":\"13900000001\",\"identifyCode\":\"x\"}", null).get("code").getAsInt());
        // lastCode hands over the code the server issued, so no real SMS is needed.
        String code = server.lastCode("13900000001");
        JsonObject login = post("api/app/user/loginPhoneV2", "{\"phone\":\"13900000001\",\"identifyCode\":\"" + code + "\"}", null);
        // The token from this login authenticates the collect calls below.
        String token = login.getAsJsonObject("data").get("token").getAsString();
        assertEquals("13900000001", login.getAsJsonObject("data").getAsJsonObject("userInfo").get("phone").getAsString());

        // The same body is used for status, add and status again, so the second status read
        // reflects the write.
        String collect = "{\"collectType\":5,\"dataId\":\"7\"}";
        assertEquals(false, post("api/app/user/collectStatus", collect, token).get("data").getAsBoolean());
        post("api/app/user/addCollect", collect, token);
        assertEquals(true, post("api/app/user/collectStatus", collect, token).get("data").getAsBoolean());
        // Without a token header, the same status request answers 401 in its body.
        assertEquals(401, post("api/app/user/collectStatus", collect, null).get("code").getAsInt());

        // A fresh code for the reset; lastCode now returns this newer one.
        post("api/app/message/sendSmsV2", "{\"phone\":\"13900000001\"}", null);
        String reset = "{\"phone\":\"13900000001\",\"pwd\":\"654321\",\"checkCode\":\"" + server.lastCode("13900000001") + "\"}";
        assertEquals(200, post("api/app/user/passwordReset", reset, null).get("code").getAsInt());
        // A login with the new password shows that the reset was stored.
        assertEquals(200, post("api/app/user/loginV2", "{\"userName\":\"13900000001\",\"password\":\"654321\"}", null).get("code").getAsInt());
    }

    @Test
    public void passwordLoginIsChecked() throws Exception {
        // The bad password is refused with 300, and 123456 logs the same user in with 200.
        assertEquals(300, post("api/app/user/loginV2", "{\"userName\":\"13800000000\",\"password\":\"bad\"}", null).get("code").getAsInt());
        assertEquals(200, post("api/app/user/loginV2", "{\"userName\":\"13800000000\",\"password\":\"123456\"}", null).get("code").getAsInt());
    }

    @Test
    public void listsPageAndFilter() throws Exception {
        // pageSize 1 yields one row while totalCount stays 2, so totalCount counts every match,
        // not just the rows on the page.
        JsonObject page = post("api/api/app/jsk/search/enterprisePage", "{\"pageIndex\":1,\"pageSize\":1}", null).getAsJsonObject("data");
        assertEquals(1, page.getAsJsonArray("list").size());
        assertEquals(2, page.get("totalCount").getAsInt());
        // The keyword cuts the count to 1, and the row returned has the keyword in its name.
        JsonObject found = post("api/api/app/jsk/search/enterprisePage", "{\"pageIndex\":1,\"pageSize\":10,\"condition\":{\"keyword\":\"市政\"}}", null).getAsJsonObject("data");
        assertEquals(1, found.get("totalCount").getAsInt());
        assertTrue(found.getAsJsonArray("list").get(0).getAsJsonObject().get("name").getAsString().contains("市政"));
    }

    @Test
    public void aCompanyMovedToAnotherGroupShowsThatGroupsName() throws Exception {
        // tokenFor gives a token for user 1 without going through a login.
        String token = server.tokenFor("1");
        // Moves company 101 to group g2; the paged monitor list is then expected to show 合作单位 as
        // its group name.
        post("api/api-module-monitor/jsk/app/monitor/updateRelationGroup", "{\"relationRroupId\":\"g2\",\"cid\":\"101\"}", token);
        // The test takes company 101 to be the first record of the first page.
        JsonObject moved = post("api/api-module-monitor/jsk/app/monitor/paging", "{\"pageIndex\":1,\"pageSize\":10}", token)
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("101", moved.get("cid").getAsString());
        assertEquals("合作单位", moved.get("groupName").getAsString());
    }

    private JsonObject post(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        // The header is set only when a token is given, so a null token sends no token header at
        // all.
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        // Closing the output stream ends the request body before the response is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for status 400 and above, so those replies are read from
        // getErrorStream; both kinds of body are parsed as JSON objects.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
