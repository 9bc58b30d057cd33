/*
 * Reports whether the device has usable connectivity, checking Wi-Fi first and then mobile data.
 */
package com.example.slagstar;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Util {

	public static boolean isConnected(Context context) {
		boolean isConnected = true;
		NetworkInfo networkInfo = null;
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// An exception from the Wi-Fi lookup is only logged; the null networkInfo then falls
		// through to the mobile check.
		try {
			networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (networkInfo == null || !networkInfo.isAvailable()
				|| !networkInfo.isConnected()) {

			// The result is false only when both Wi-Fi and mobile are missing, unavailable or
			// disconnected.
			networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (networkInfo == null || !networkInfo.isAvailable()
					|| !networkInfo.isConnected()) {

				isConnected = false;
			}
		}
		return isConnected;
	}
}
