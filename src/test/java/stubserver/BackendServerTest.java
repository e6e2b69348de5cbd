package stubserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signInChecksThePasswordAndSearchFiltersSortsAndPages() throws Exception {
        String login = "mutation($e: String, $p: String) { login(email: $e, password: $p) { id token } }";
        Map<String, Object> wrong = post(login, Map.of("e", "an@example.com", "p", "wrong"), null);
        assertEquals("INVALID_PASSWORD", ((Map<?, ?>) ((List<?>) wrong.get("errors")).get(0)).get("statusCode"));
        String token = (String) ((Map<?, ?>) data(post(login, Map.of("e", "an@example.com", "p", "secret-an"), null)).get("login")).get("token");

        Map<?, ?> search = (Map<?, ?>) data(post("{ productSearch(q: \"e\", filters: [{column: \"type\", operator: eq, values: [\"course\"]}],"
                + " sort: [{column: \"pricing.sellingPrice\", operator: desc, order: 1}], page: 1, size: 2)"
                + " { nodes { id myCourse { isPurchased } } pageInfo { totalItems hasNextPage } } }", Map.of(), token)).get("productSearch");
        assertEquals("[{id=c2, myCourse={isPurchased=false}}, {id=c1, myCourse={isPurchased=true}}]", search.get("nodes").toString());
        assertEquals("{totalItems=4, hasNextPage=true}", search.get("pageInfo").toString());
    }

    private static Map<?, ?> data(Map<String, Object> response) {
        return (Map<?, ?>) response.get("data");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> post(String query, Map<String, Object> variables, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.graphqlUrl()).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) connection.setRequestProperty("token", token);
        Map<String, Object> body = new HashMap<>();
        body.put("query", query);
        body.put("variables", variables);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return BackendServer.GSON.fromJson(scanner.next(), Map.class);
        }
    }
}
