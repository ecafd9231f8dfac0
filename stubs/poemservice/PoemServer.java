// Stand-in for the acrostic poem service that AcrosticActivity posts to (http://jiqie.zhenbi.com/5/re33.php),
// which can't be reached here. It answers that POST from the form it gets: id = the name, id1 = characters
// per line (5 or 7), id2 = where each line holds its character of the name (1 head, 2 tail, 3 middle,
// 4 rising, 5 falling). The other characters come from a fixed pool, picked from the name, so the same
// form gives the same poem. Lines end in ，and the last in 。, inside the first <a> of an HTML page.
// A hosts file (stubs/hosts, given with -Djdk.net.hosts.file) points the host name at this machine.
// Run: java -cp target/classes poemservice.PoemServer [port, default 80]
package poemservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PoemServer {
    private static final String POOL = "春风花月山水云天江河雪夜星光梦心情长思远歌声笑语柳烟红青秋霜晓晚归来望年时"
            + "人间相知意深明朝春草碧空落日斜阳千里共婵娟";

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 80);
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/5/re33.php", PoemServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String poem = poem(form.getOrDefault("id", ""), parse(form.get("id1"), 5), parse(form.get("id2"), 1));
        byte[] page = ("<html><body><a href=\"#\">" + poem + "</a></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    private static int parse(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String poem(String name, int length, int mode) {
        StringBuilder poem = new StringBuilder();
        int seed = name.hashCode() & 0x7fffffff;
        for (int line = 0; line < name.length(); line++) {
            int place;
            switch (mode) {
                case 2:
                    place = length - 1;
                    break;
                case 3:
                    place = length / 2;
                    break;
                case 4:
                    place = Math.min(line, length - 1);
                    break;
                case 5:
                    place = Math.max(length - 1 - line, 0);
                    break;
                default:
                    place = 0;
                    break;
            }
            for (int i = 0; i < length; i++) {
                poem.append(i == place ? name.charAt(line) : POOL.charAt((seed + line * 7 + i * 3) % POOL.length()));
            }
            poem.append(line == name.length() - 1 ? '。' : '，');
        }
        return poem.toString();
    }
}
