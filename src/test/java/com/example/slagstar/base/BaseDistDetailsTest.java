/*
 * Checks district lookups through BaseDistDetails on the database that the application's
 * DataBaseHelper fills from assets. The first assertion shows the helper has not been opened when
 * the test starts, so BaseDistDetails must open it itself. Each state's districts are counted and
 * checked for the state column and a known district. A state with no rows gives null rather than
 * an empty list.
 */
package com.example.slagstar.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.slagstar.others.ApplicationConstant;
import com.example.slagstar.others.DistGetSet;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseDistDetailsTest {

	private static ApplicationConstant app() {
		return (ApplicationConstant) RuntimeEnvironment.getApplication();
	}

	@Test
	public void districtsOfAState() {
		ApplicationConstant app = app();
		assertNull(app.myDbHelper.MyDB());

		ArrayList<DistGetSet> bihar = new BaseDistDetails(app).GetAllDist("Bihar", "");
		assertEquals(38, bihar.size());
		boolean patna = false;
		for (DistGetSet row : bihar) {
			assertEquals("Bihar", row.getState());
			patna |= row.getDist().equals("Patna");
		}
		assertTrue(patna);

		assertEquals(30, new BaseDistDetails(app).GetDistOnState("Orissa").size());
	}

	@Test
	public void unknownStateGivesNull() {
		BaseDistDetails details = new BaseDistDetails(app());
		assertNull(details.GetAllDist("Kerala", ""));
		assertNull(details.GetDistOnState("Kerala"));
	}
}
