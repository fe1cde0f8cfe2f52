/*
 * Tests MainActivity under Robolectric by opening it on a rhyme key passed in the "category"
 * extra. Each test then checks the header text, the pager page, the source of the looping player
 * or the ad view's flags. Before each test, every raw file gets a playable entry and the music
 * volume is set to 5.
 */
package norlatro.nurseryrhymes50;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void setUp() throws Exception {
		Host.setUp(5);
	}

	/**
	 * setup() runs create, start and resume, so the player is already running when the test first
	 * looks.
	 */
	static ActivityController<MainActivity> open(String category) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("category", category);
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	static String header(MainActivity activity) {
		return activity.header_name.getText().toString();
	}

	/**
	 * Fails unless the player is running, then returns the raw resource id it was given.
	 */
	static int audio(MainActivity activity) {
		assertTrue(activity.mMediaPlayer.isPlaying());
		return shadowOf(activity.mMediaPlayer).getSourceResId();
	}

	@Test
	public void opensOnTheRhymeAndPlaysItOnLoop() {
		MainActivity activity = open("jackandjill").get();
		assertEquals("Jack & Jill", header(activity));
		assertEquals(16, activity.viewPager.getCurrentItem());
		// The card for page 16 is found by the tag form android:switcher:<pager id>:<index>.
		Fragment card = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_viewpager + ":16");
		Bitmap bitmap = ((BitmapDrawable) ((ImageView) card.getView().findViewById(R.id.rhymes_card)).getDrawable()).getBitmap();
		assertTrue(bitmap.sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.r_jackandjill)));
		// This second decode shows that the match is not true for just any card.
		assertFalse(bitmap.sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.r_jinglebells)));
		assertEquals(R.raw.jackandjill, audio(activity));
		assertTrue(activity.mMediaPlayer.isLooping());
	}

	@Test
	public void swipingMovesTheTitleAndAudioWithThePage() {
		MainActivity activity = open("jackandjill").get();
		activity.viewPager.setCurrentItem(17);
		assertEquals("Jingle bells", header(activity));
		assertEquals(R.raw.jinglebells, audio(activity));
		activity.viewPager.setCurrentItem(16);
		assertEquals("Jack & Jill", header(activity));
		assertEquals(R.raw.jackandjill, audio(activity));
	}

	@Test
	public void movingOntoTheCopyAfterTheLastRhymeWrapsToTheFirst() {
		MainActivity activity = open("yankeedoodle").get();
		// Page 50 is one past the last rhyme, at 49. Moving there must land on page 0, with the
		// first rhyme's title and audio.
		activity.viewPager.setCurrentItem(50);
		assertEquals(0, activity.viewPager.getCurrentItem());
		assertEquals("ABCD", header(activity));
		assertEquals(R.raw.abcdefg, audio(activity));
	}

	@Test
	public void withTheVolumeOffAToastAsksForItAndASwipeKeepsTheAudio() throws Exception {
		// This runs after the @Before call, so the volume is 0 when the activity opens.
		Host.setUp(0);
		MainActivity activity = open("jackandjill").get();
		assertEquals("Please turn the Volume Up", ShadowToast.getTextOfLatestToast());
		activity.viewPager.setCurrentItem(17);
		// One toast comes on opening and one on the swipe. The header moves to the new rhyme but
		// the audio stays on the first one.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Jingle bells", header(activity));
		assertEquals(R.raw.jackandjill, audio(activity));
	}

	@Test
	public void homeShowsTheInterstitialThenOpensDashboard() {
		MainActivity activity = open("jackandjill").get();
		// InterstitialAd.show() calls onAdClosed at once, so Dashboard's start and this activity's
		// finish are already visible.
		activity.findViewById(R.id.header_leftiv).performClick();
		assertEquals(Dashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseReleasesThePlayerAndTheAdFollowsTheLifecycle() {
		ActivityController<MainActivity> controller = open("jackandjill");
		MainActivity activity = controller.get();
		assertNotNull(activity.adView.request);
		// The reference is kept because pause must release the player and clear the field.
		MediaPlayer player = activity.mMediaPlayer;
		controller.pause();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertNull(activity.mMediaPlayer);
		assertTrue(activity.adView.paused);
		// Resume must build a new player on the same rhyme.
		controller.resume();
		assertEquals(R.raw.jackandjill, audio(activity));
		assertFalse(activity.adView.paused);
		controller.pause().stop().destroy();
		assertTrue(activity.adView.destroyed);
	}
}
