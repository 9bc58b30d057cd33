/*
 * Sends form-encoded POST requests and parses each reply as one JSON object. The four public
 * methods only pair fixed field names with their arguments and hand them to post. post builds the
 * body, picks the target, writes the body, reads the whole response and parses it. Any IOException
 * or JSONException is printed and becomes a null result, so every caller must check for null.
 */
package com.example.slagstar;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts form fields to the web service and returns its JSON reply, or null when the request or
 * the reply fails. When the system property "webservice" names a server (for example
 * http://127.0.0.1:8089), the request goes there with the URL's own path.
 */
public class JSONParser {

	public JSONObject getJSONFromUrl(String url, String user, String pass) {
		return post(url, "user", user, "pass", pass);
	}

	public JSONObject getJSONFromUrlNew(String url, String email, String phn, String type) {
		return post(url, "email", email, "phn", phn, "type", type);
	}

	public JSONObject InsertJSONFromUrl(String url, String name, String phn, String email,
			String state, String dist, String city, String address, String pin, String user,
			String pass) {
		return post(url, "name", name, "phn", phn, "email", email, "state", state, "dist", dist,
				"city", city, "address", address, "pin", pin, "user", user, "pass", pass);
	}

	public JSONObject InsertJSONFromEnqFeed(String url, String name, String phn, String email,
			String state, String dist, String city, String address, String pin, String msg,
			String type) {
		return post(url, "name", name, "phn", phn, "email", email, "state", state, "dist", dist,
				"city", city, "address", address, "pin", pin, "msg", msg, "type", type);
	}

	/** fields holds name, value, name, value...; a null value is sent empty */
	private JSONObject post(String url, String... fields) {
		try {
			StringBuilder body = new StringBuilder();
			// fields must have an even length, since i steps by two over name and value. Each step
			// writes one name=value pair, with '&' before every pair but the first. Only values
			// are URL-encoded: ("user", "a b", "pass", null) gives user=a+b&pass=.
			for (int i = 0; i < fields.length; i += 2) {
				if (i > 0)
					body.append('&');
				String value = fields[i + 1] == null ? "" : fields[i + 1];
				body.append(fields[i]).append('=').append(URLEncoder.encode(value, "UTF-8"));
			}
			String server = System.getProperty("webservice");
			URL target = server == null ? new URL(url) : new URL(server + new URL(url).getPath());
			HttpURLConnection con = (HttpURLConnection) target.openConnection();
			con.setRequestMethod("POST");
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = con.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// For an HTTP error status such as 404, getInputStream throws an IOException, so such
			// a reply also ends as null.
			Scanner in = new Scanner(con.getInputStream(), "UTF-8");
			// The \A delimiter makes next() return the whole stream as one token. An empty reply
			// gives "", which JSONObject rejects, so it also ends as null.
			String reply = in.useDelimiter("\\A").hasNext() ? in.next() : "";
			in.close();
			con.disconnect();
			return new JSONObject(reply);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
