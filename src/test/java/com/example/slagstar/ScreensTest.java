/*
 * Drives the app's screens under Robolectric without any server. Clicking home tiles and menu
 * entries must start the expected activity, and the About screens must load their HTML into
 * WebViews. Each menu dropdown must toggle between GONE and VISIBLE. assertStarts is the shared
 * check: it reads the next intent the shadow recorded after a click. Logout is checked by creating
 * a session just before clicking the logout entry and asserting afterwards that it is cleared.
 */
package com.example.slagstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.brasafen.slagstar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static void assertStarts(Activity from, int view, Class<?> screen) {
		from.findViewById(view).performClick();
		// getNextStartedActivity takes the oldest recorded intent, so each assertStarts consumes
		// one start. A click that starts nothing gives null and fails on getComponent.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
	}

	@Test
	public void homeTilesStartTheirScreens() {
		Activity home = Robolectric.setupActivity(Dashboard.class);
		assertStarts(home, R.id.aboutComp, AboutComp.class);
		assertStarts(home, R.id.aboutProd, AboutProd.class);
		assertStarts(home, R.id.placeOrder, Order.class);
		assertStarts(home, R.id.dashFeedback, Feedback.class);
	}

	/**
	 * The HTML of views webFROM..webTO, each loaded whole: loadData would read it as a URL and cut
	 * it at its first '#'.
	 */
	private static String html(Activity page, int from, int to) {
		StringBuilder all = new StringBuilder();
		for (int n = from; n <= to; n++) {
			// Views are looked up by name (web1 to web4, web101 to web124), so every number in the
			// range must exist as an id. A missing name gives 0, and findViewById then returns
			// null.
			int id = page.getResources().getIdentifier("web" + n, "id", page.getPackageName());
			// Only content passed through loadDataWithBaseURL is seen here.
			all.append(shadowOf((WebView) page.findViewById(id)).getLastLoadDataWithBaseURL().data);
		}
		return all.toString();
	}

	@Test
	public void companyPageLoadsItsHtml() {
		String html = html(Robolectric.setupActivity(AboutComp.class), 1, 4);
		assertTrue(html.contains("Pioneering a leading-edge technology"));
		assertTrue(html.contains("&#8226;High resistanfce towards alkali aggregate reaction"));
	}

	@Test
	public void productsPageLoadsItsHtml() {
		assertTrue(html(Robolectric.setupActivity(AboutProd.class), 101, 124).contains("super fine finish"));
	}

	@Test
	public void menuOpensClosesAndStartsEachScreen() {
		// Each row holds the screen class, its menu button, its dropdown, one menu entry and the
		// logout entry.
		Object[][] screens = {
				{ AboutComp.class, R.id.compMenu, R.id.compMenuDrop, R.id.compHome, R.id.compLogout },
				{ AboutProd.class, R.id.prodMenu, R.id.prodMenuDrop, R.id.prodFeed, R.id.prodLogout },
				{ Order.class, R.id.orderMenu, R.id.orderMenuDrop, R.id.orderComp, R.id.orderLogout },
				{ Feedback.class, R.id.feedbackMenu, R.id.feedMenuDrop, R.id.feedEnq, R.id.feedLogout } };
		// Index s here must match row s above: it is the screen that row's menu entry has to
		// start.
		Class<?>[] entryScreens = { Dashboard.class, Feedback.class, AboutComp.class, Order.class };
		for (int s = 0; s < screens.length; s++) {
			@SuppressWarnings("unchecked")
			Activity page = Robolectric.setupActivity((Class<Activity>) screens[s][0]);
			View menu = page.findViewById((Integer) screens[s][1]);
			View drop = page.findViewById((Integer) screens[s][2]);
			assertEquals(View.GONE, drop.getVisibility());
			menu.performClick();
			assertEquals(View.VISIBLE, drop.getVisibility());
			menu.performClick();
			assertEquals(View.GONE, drop.getVisibility());
			assertStarts(page, (Integer) screens[s][3], entryScreens[s]);

			// The login goes through a separate SessionManager instance, so the check only passes
			// if logout clears state that every instance reads.
			SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
			session.createLoginSession("user", "pass");
			assertStarts(page, (Integer) screens[s][4], Login.class);
			assertFalse(session.isLoggedIn());
		}
	}
}
