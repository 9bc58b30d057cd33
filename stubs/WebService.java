// Stand-in for the app's web service (login.php, register.php, fp.php, feedback.php), which
// can't be had here. It keeps accounts and messages in memory and answers as the app expects:
// a JSON object with "status" and "msg". Start: java stubs/WebService.java 8089
// and run the app with the system property webservice=http://127.0.0.1:8089

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebService {

    static final List<Map<String, String>> accounts = new ArrayList<>();
    static final List<Map<String, String>> messages = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", WebService::handle);
        server.start();
        System.out.println("WebService listening on http://127.0.0.1:" + port);
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String page = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String[] answer;
        switch (page) {
            case "register.php": answer = register(form); break;
            case "login.php": answer = login(form); break;
            case "fp.php": answer = recover(form); break;
            case "feedback.php": answer = enquiryOrFeedback(form); break;
            default: answer = null;
        }
        byte[] body = answer == null ? "{}".getBytes(StandardCharsets.UTF_8)
                : ("{\"status\":\"" + answer[0] + "\",\"msg\":\"" + answer[1] + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parse(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static boolean digits(String value) {
        return value != null && value.matches("[0-9]+");
    }

    static Map<String, String> find(String key, String value) {
        for (Map<String, String> account : accounts) {
            if (account.get(key).equalsIgnoreCase(value)) {
                return account;
            }
        }
        return null;
    }

    static String[] register(Map<String, String> form) {
        if (!digits(form.get("phn")) || !digits(form.get("pin"))) {
            return new String[] {"4", "Phone number and PIN must be numbers."};
        }
        if (find("user", form.get("user")) != null) {
            return new String[] {"2", "This user name is already taken."};
        }
        if (find("email", form.get("email")) != null) {
            return new String[] {"3", "This email is already registered."};
        }
        accounts.add(form);
        return new String[] {"1", "Registration successful."};
    }

    static String[] login(Map<String, String> form) {
        Map<String, String> account = find("user", form.get("user"));
        if (account == null) {
            return new String[] {"0", "No account has this user name."};
        }
        if (!account.get("pass").equals(form.get("pass"))) {
            return new String[] {"2", "Wrong password."};
        }
        return new String[] {"1", "Login successful."};
    }

    static String[] recover(Map<String, String> form) {
        boolean byEmail = "email".equals(form.get("type"));
        Map<String, String> account = byEmail ? find("email", form.get("email")) : find("phn", form.get("phn"));
        if (account == null) {
            return byEmail ? new String[] {"2", "No account has this email."}
                    : new String[] {"3", "No account has this phone number."};
        }
        System.out.println("Mail to " + account.get("email") + ": your user name is " + account.get("user")
                + " and your password is " + account.get("pass") + ".");
        return new String[] {"1", "Your user name and password have been sent."};
    }

    static String[] enquiryOrFeedback(Map<String, String> form) {
        if (!digits(form.get("phn")) || !digits(form.get("pin"))) {
            return new String[] {"2", "Phone number and PIN must be numbers."};
        }
        if ("Select State".equals(form.get("state"))) {
            return new String[] {"3", "Please choose a state."};
        }
        messages.add(form);
        System.out.println(("enq".equals(form.get("type")) ? "Enquiry" : "Feedback") + " from " + form.get("name")
                + " (" + form.get("email") + ", " + form.get("phn") + "), " + form.get("dist") + ", "
                + form.get("state") + ": " + form.get("msg"));
        return new String[] {"1", "Thank you."};
    }
}
