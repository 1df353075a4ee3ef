/*
 * STAND-IN for the app's backend, which can't be had here. It is not the real server: it only
 * answers the addresses request of GetAllAddresses, from a JSON data file it is given, and listens
 * on 127.0.0.1 only.
 *
 * Data file: {"customers": [{"access_token": "...", "addresses": [{"id": 1, "address": "...",
 * "city": "...", "state": "...", "zip": "...", "address_type": "...", "division_id": 1,
 * "service_address": false, "is_previous": false, "tanks": [{"id": "11", "fuel_type_id": 1,
 * "tank_size": "500 gal", "fuel_type_price": "3.10"}]}]}]}
 *
 * GET /api/v2/customers/addresses with "Authorization: Bearer <token>" answers 200
 * {"addresses": [...]} for a known token and 422 for any other.
 */
package com.welnelor.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class BackendStub {
    private final HttpServer server;
    private final Map<String, JSONArray> addressesByToken = new HashMap<>();

    /**
     * Loads the data file and starts listening on 127.0.0.1 at the port; 0 picks a free one.
     */
    public BackendStub(String dataFile, int port) throws Exception {
        JSONArray customers = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getJSONArray("customers");
        for (int i = 0; i < customers.length(); i++) {
            JSONObject customer = customers.getJSONObject(i);
            addressesByToken.put(customer.getString("access_token"), customer.getJSONArray("addresses"));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/v2/customers/addresses", this::addresses);
        server.start();
    }

    /**
     * The base URL to give the app, ending with "/".
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void addresses(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        JSONArray addresses = addressesByToken.get(token);
        byte[] body;
        int status;
        try {
            if (addresses != null) {
                status = 200;
                body = new JSONObject().put("addresses", addresses).toString().getBytes(StandardCharsets.UTF_8);
            } else {
                status = 422;
                body = new JSONObject().put("error", "Unprocessable Entity").toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Arguments: the data file and the port.
     */
    public static void main(String[] args) throws Exception {
        BackendStub stub = new BackendStub(args[0], Integer.parseInt(args[1]));
        System.out.println("Backend stand-in listening at " + stub.getUrl());
    }
}
