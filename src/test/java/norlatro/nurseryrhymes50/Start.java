package norlatro.nurseryrhymes50;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on its host: opens the launcher activity that the manifest names, taps the rhyme
 * given by -Drhyme=KEY, prints what the screen it reaches shows and writes a PNG of each screen to
 * target/. The plain test run leaves it out: mvn test -Dtest=Start -Drhyme=KEY starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Host.setUp(5);
		Context context = RuntimeEnvironment.getApplication();
		// Whatever launcher activity the manifest names is opened, not Dashboard by class.
		Activity dashboard = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		save(dashboard, "dashboard");
		ListView list = (ListView) dashboard.findViewById(android.R.id.list);
		// An unknown key gives index -1. Without -Drhyme the first rhyme, abcdefg, is tapped.
		list.performItemClick(null, Arrays.asList(MyConstants.rhymes).indexOf(System.getProperty("rhyme", "abcdefg")), 0);
		MainActivity main = (MainActivity) open(shadowOf(dashboard).getNextStartedActivity());
		save(main, "main");
		System.out.println("Header: " + main.header_name.getText());
		System.out.println("Audio: " + main.getResources().getResourceEntryName(shadowOf(main.mMediaPlayer).getSourceResId()));
	}

	@SuppressWarnings("unchecked")
	private static Activity open(Intent intent) throws Exception {
		// The cast is unchecked because the class comes only from the intent's component name.
		Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void save(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		// The decor view has a size only after setup() has laid it out. Native graphics mode makes
		// the drawing real pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so target/ must already exist there.
		try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: target/" + name + ".png");
	}
}
