// Stand-in for the Beldelin pay server (a game's server), on 127.0.0.1.
package com.beldelin.server;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.UUID;

public class PayServer {
	public static HttpServer start(int port) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/getorder.php", exchange -> {
			String order = new String(exchange.getRequestBody().readAllBytes());
			JSONObject answer = new JSONObject();
			int status = 200;
			try {
				new JSONObject(URLDecoder.decode(order.substring(order.indexOf("&ext=") + 5), "UTF-8"));
				String requestId = UUID.randomUUID().toString();
				answer.put("requestId", requestId).put("sign", Integer.toHexString((requestId + order).hashCode()));
			} catch (Exception e) {
				status = 400;
			}
			exchange.sendResponseHeaders(status, 0);
			exchange.getResponseBody().write(answer.toString().getBytes());
			exchange.close();
		});
		server.start();
		return server;
	}
}
