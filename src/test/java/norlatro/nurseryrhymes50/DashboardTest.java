/*
 * Drives the launcher list under Robolectric: it checks that the list holds 50 titles, taps the
 * third one and reads back the intent that the activity started.
 */
package norlatro.nurseryrhymes50;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

	@Test
	public void tappingARhymeOpensMainActivityOnIt() {
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		ListView list = dashboard.getListView();
		assertEquals(50, list.getCount());
		assertEquals("Baa Baa black sheep", list.getItemAtPosition(2));
		// Position 2 picks both the title shown and the "category" key sent, since Dashboard reads
		// the two MyConstants arrays at the same index.
		list.performItemClick(null, 2, 2);
		Intent next = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("baabaablacksheep", next.getStringExtra("category"));
	}
}
