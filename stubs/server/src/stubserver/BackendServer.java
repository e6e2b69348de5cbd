package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExceptionWhileDataFetching;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLError;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the real service): the app's GraphQL schema
 * (src/main/graphql/schema.graphqls) served by graphql-java over HTTP on 127.0.0.1, answered from an
 * in-memory store seeded from stubs/server/data.json, plus the REST calls the app makes (upload to a
 * signed URL, file downloads). Start with {@link #start(int)} (0 = a free port), stop with {@link #stop()}.
 */
public final class BackendServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final HttpServer http;
    private final Store store;
    private final GraphQL graphQL;

    private BackendServer(int port, File schema, File data) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(data, "http://127.0.0.1:" + http.getAddress().getPort());
        TypeDefinitionRegistry registry = new SchemaParser().parse(schema);
        GraphQLSchema graphQLSchema = new SchemaGenerator().makeExecutableSchema(
                registry, Wiring.build(registry, new Resolvers(store)));
        graphQL = GraphQL.newGraphQL(graphQLSchema).build();
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1, run from the project's folder (it reads the schema and the data file there). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port,
                new File("src/main/graphql/schema.graphqls"), new File("stubs/server/data.json"));
        server.http.start();
        return server;
    }

    public InetSocketAddress address() {
        return http.getAddress();
    }

    /** The address the app's GraphQL client is pointed at. */
    public String graphqlUrl() {
        return store.base + "/graphql/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.graphqlUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.startsWith("/upload/")) {
                boolean stored = ("PUT".equals(method) || "POST".equals(method))
                        && store.receiveUpload(path.substring(8), read(exchange.getRequestBody()));
                send(exchange, stored ? 200 : 404, "text/plain", new byte[0]);
            } else if (path.startsWith("/files/")) {
                byte[] file = store.file(URLDecoder.decode(path.substring(7), "UTF-8"));
                send(exchange, file == null ? 404 : 200,
                        path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".png") ? "image/png" : "application/octet-stream",
                        file == null ? new byte[0] : file);
            } else {
                graphql(exchange);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    @SuppressWarnings("unchecked")
    private void graphql(HttpExchange exchange) throws IOException {
        Map<String, Object> request = GSON.fromJson(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8), Map.class);
        Map<String, Object> variables = (Map<String, Object>) request.get("variables");
        Map<String, Object> context = new HashMap<>();
        String token = exchange.getRequestHeaders().getFirst("token");
        if (token != null) context.put("token", token);
        ExecutionResult result = graphQL.execute(ExecutionInput.newExecutionInput()
                .query((String) request.get("query"))
                .operationName((String) request.get("operationName"))
                .variables(variables == null ? new HashMap<>() : variables)
                .graphQLContext(context)
                .build());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", result.getData());
        int status = 200;
        if (!result.getErrors().isEmpty()) {
            // Each error carries the app's statusCode (an AppErrorCodes name) next to the message. A
            // failed request answers with an HTTP error status, and the app reads the errors from the
            // body (ApolloErrors).
            List<Map<String, Object>> errors = new ArrayList<>();
            for (GraphQLError error : result.getErrors()) {
                Map<String, Object> e = new LinkedHashMap<>();
                Throwable cause = error instanceof ExceptionWhileDataFetching
                        ? ((ExceptionWhileDataFetching) error).getException() : null;
                String code = cause instanceof ApiException ? ((ApiException) cause).code : "FAILURE";
                e.put("message", cause != null ? cause.getMessage() : error.getMessage());
                e.put("statusCode", code);
                e.put("path", error.getPath());
                e.put("extensions", Map.of("code", code));
                errors.add(e);
            }
            status = "UNAUTHENTICATED".equals(errors.get(0).get("statusCode")) ? 401 : 400;
            body.put("errors", errors);
        }
        send(exchange, status, "application/json", GSON.toJson(plain(body)).getBytes(StandardCharsets.UTF_8));
    }

    /** A copy made of LinkedHashMaps and ArrayLists, which Gson writes without reflection. */
    static Object plain(Object value) {
        if (value instanceof Map) {
            Map<Object, Object> copy = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((k, v) -> copy.put(k, plain(v)));
            return copy;
        }
        if (value instanceof java.util.Collection) {
            List<Object> copy = new ArrayList<>();
            ((java.util.Collection<?>) value).forEach(v -> copy.add(plain(v)));
            return copy;
        }
        return value;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // one request a connection: a client never reuses one that the server is closing
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** An error the app reads by its status code (AppErrorCodes), e.g. INVALID_PASSWORD. */
    public static final class ApiException extends RuntimeException {
        final String code;

        public ApiException(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
