package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the web server that BrmSample posts each EPC to
 * (https://host[:port]/trial/interface_auth_server.php, form fields newRfidTransaction=1, id, ip,
 * epc, d, hash). It knows the products listed in a text file, one EPC a line: a known EPC is
 * recorded (printed and appended to the records file) and answered "1", an unknown one is
 * answered "NEW PRODUCT". HTTPS on loopback, with the self-signed localhost certificate that the
 * stubs build makes with keytool (stubs/target/localhost.p12, password changeit).
 *
 * Start: java -cp stubs/target/classes stubs.WebServer &lt;port&gt; &lt;keystore&gt; &lt;products file&gt; &lt;records file&gt;
 */
public class WebServer {

	public static final String PATH = "/trial/interface_auth_server.php";
	public static final String PASSWORD = "changeit";

	public static void main(String[] args) throws Exception {
		if (args.length != 4) {
			System.err.println("usage: stubs.WebServer <port> <keystore> <products file> <records file>");
			System.exit(2);
		}
		HttpsServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
		System.out.println("listening on https://localhost:" + server.getAddress().getPort() + PATH);
	}

	/** Starts the server on the loopback address; port 0 takes a free one. */
	public static HttpsServer start(int port, Path keystore, Path products, Path records) throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keystore.toFile())) {
			ks.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, PASSWORD.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext(PATH, exchange -> handle(exchange, products, records));
		server.start();
		return server;
	}

	private static void handle(HttpExchange exchange, Path products, Path records) throws IOException {
		Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		String answer;
		int code = 200;
		if (!exchange.getRequestMethod().equals("POST") || !"1".equals(form.get("newRfidTransaction")) || form.get("epc") == null) {
			code = 400;
			answer = "BAD REQUEST";
		} else if (Files.readAllLines(products).stream().map(String::trim).anyMatch(form.get("epc")::equalsIgnoreCase)) {
			String record = LocalDateTime.now() + " id=" + form.get("id") + " ip=" + form.get("ip") + " epc=" + form.get("epc") + " d=" + form.get("d");
			System.out.println("recorded " + record);
			synchronized (WebServer.class) {
				Files.writeString(records, record + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			}
			answer = "1";
		} else {
			answer = "NEW PRODUCT";
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		exchange.sendResponseHeaders(code, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Map<String, String> parseForm(String body) {
		Map<String, String> form = new HashMap<>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return form;
	}
}
