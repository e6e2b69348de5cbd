package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * The backend stand-in's in-memory store: the collections of stubs/server/data.json ("${base}" in it
 * becomes this server's address, "${month+N}" the year and month N months from now, so that what the
 * seed schedules stays ahead), every map that has an id indexed by it, and the sessions that
 * sign-in opens (token to user).
 */
@SuppressWarnings("unchecked")
public final class Store {
    final String base;
    final Map<String, Object> data;
    private final Map<String, Map<String, Object>> byId = new HashMap<>();
    private final Map<String, Map<String, Object>> sessions = new HashMap<>();
    private final Map<Object, byte[]> uploads = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    Store(File file, String base) throws IOException {
        this.base = base;
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("${base}", base);
        Matcher month = Pattern.compile("\\$\\{month\\+(\\d+)}").matcher(text);
        StringBuffer dated = new StringBuffer();
        while (month.find()) {
            month.appendReplacement(dated, YearMonth.now(ZoneOffset.UTC).plusMonths(Long.parseLong(month.group(1))).toString());
        }
        text = month.appendTail(dated).toString();
        data = BackendServer.GSON.fromJson(text, Map.class);
        // The collections' own records first, so that a copy nested elsewhere never hides one.
        for (Object collection : data.values()) {
            if (collection instanceof List) {
                for (Object record : (List<?>) collection) {
                    Object id = record instanceof Map ? ((Map<?, ?>) record).get("id") : null;
                    if (id instanceof String) byId.put((String) id, (Map<String, Object>) record);
                }
            }
        }
        index(data);
    }

    private void index(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) value;
            Object id = map.get("id");
            if (id instanceof String) byId.putIfAbsent((String) id, map);
            map.values().forEach(this::index);
        } else if (value instanceof Collection) {
            ((Collection<?>) value).forEach(this::index);
        }
    }

    public synchronized List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized Map<String, Object> get(Object id) {
        return id == null ? null : byId.get(id.toString());
    }

    /** Adds a new record with a fresh id to a collection. */
    public synchronized Map<String, Object> add(String collection, Map<String, Object> record) {
        record.putIfAbsent("id", collection.replaceAll("s$", "") + "-" + ids.incrementAndGet());
        list(collection).add(record);
        byId.put((String) record.get("id"), record);
        return record;
    }

    public String newId(String prefix) {
        return prefix + "-" + ids.incrementAndGet();
    }

    /** Opens a session for a user and returns its token, a JWT (unsigned) naming the user and how they signed in. */
    public synchronized String openSession(Map<String, Object> user, String signInMethod) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String claims = BackendServer.GSON.toJson(Map.of("sub", user.get("id"), "signInMethod", signInMethod, "jti", ids.incrementAndGet()));
        String token = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".unsigned";
        sessions.put(token, user);
        return token;
    }

    public synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    public synchronized Map<String, Object> session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** A list kept in a record, created empty when missing. */
    static List<Object> listIn(Map<String, Object> record, String key) {
        return (List<Object>) record.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** A map kept in a record, created empty when missing. */
    static Map<String, Object> mapIn(Map<String, Object> record, String key) {
        return (Map<String, Object>) record.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    /** Keeps the bytes sent to the upload URL of a media record handed out before. */
    synchronized boolean receiveUpload(String mediaId, byte[] bytes) {
        Map<String, Object> media = get(mediaId);
        if (media == null || !"media".equals(media.get("kind"))) return false;
        media.put("size", (long) bytes.length);
        media.put("uploaded", true);
        uploads.put(media.get("url"), bytes);
        return true;
    }

    /**
     * The content of a file that the data names by its address (a PDF document, a test file) or
     * that was uploaded: a tiny PDF for .pdf names, a small image for .png names, else a line of text.
     */
    synchronized byte[] file(String name) {
        String url = base + "/files/" + name;
        if (uploads.containsKey(url)) return uploads.get(url);
        if (!BackendServer.GSON.toJson(BackendServer.plain(data)).contains("\"" + url + "\"")) return null;
        if (name.endsWith(".png")) {
            // A small grey square, one shade per name.
            BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            int shade = 96 + Math.floorMod(name.hashCode(), 96);
            for (int i = 0; i < 256; i++) image.setRGB(i % 16, i / 16, shade * 0x010101);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return png.toByteArray();
        }
        if (!name.endsWith(".pdf")) return ("Test file " + name + "\n").getBytes(StandardCharsets.UTF_8);
        String stream = "BT /F1 18 Tf 40 700 Td (" + name + ") Tj ET";
        List<String> objects = List.of(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
