package norlatro.nurseryrhymes50;

import android.content.Context;
import android.media.AudioManager;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part that a device plays: it can play each raw file, and its music volume is set.
 */
class Host {

	static void setUp(int volume) throws Exception {
		for (Field raw : R.raw.class.getFields()) {
			// Robolectric's media player only prepares sources it has media info for. So every raw
			// resource gets a 1000 ms entry under its resource URI.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://norlatro.nurseryrhymes50/" + raw.getInt(null)),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
		AudioManager audioManager = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		// A volume of 0 makes MainActivity show its volume toast.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
	}
}
