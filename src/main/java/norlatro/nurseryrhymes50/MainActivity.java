/*
 * Shows the nursery rhymes as a swipeable, looping pager of picture cards and plays the current
 * rhyme's audio in a loop. The rhyme keys from MyConstants are copied into categoryDB, with the
 * first key appended again at the end. showFlashcards builds one fragment per entry and opens the
 * pager on the rhyme passed in the intent. PageListener then updates the header and the music on
 * each swipe, and rebuilds the pager when the duplicate is reached. The home button shows an
 * interstitial ad whose close opens the dashboard.
 */
package norlatro.nurseryrhymes50;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends FragmentActivity {
	
	SmoothViewPager viewPager;
	MyPageAdapter pageAdapter;
	
	Typeface face;
	ImageView header_homeiv;	
	TextView header_name;
	AdView adView;
	private InterstitialAd mInterstitialAd;
	
	/**
	 * Rhyme keys in pager order, ending with a copy of the first key; pager positions index
	 * directly into it.
	 */
	ArrayList<String> categoryDB;	
	private static Context context ;
	String rhymesClicked;
	int currentPage;
	/**
	 * Index of the appended duplicate, the last pager position.
	 */
	int MAX_CARDS ;
	
	/**
	 * At most one player is live: playMedia stops and releases the previous one before creating
	 * the next.
	 */
	MediaPlayer mMediaPlayer;
	int currentVolume;
	Toast toast = null;
	/**
	 * Pager position of the rhyme being shown, replayed by onResume.
	 */
	int myIndex;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		context = getApplicationContext();	
		// The list is a fresh copy, so appending the duplicate never touches MyConstants.rhymes.
		categoryDB = new ArrayList<String>(Arrays.asList(MyConstants.rhymes));
		
		
		mMediaPlayer = new MediaPlayer();
		showAds();		
		// Makes the hardware volume keys adjust the music stream the rhymes play on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);		
		face = Typeface.createFromAsset(context.getAssets(), "fonts/Hobo.ttf");
		
		//HEADER
		header_homeiv = (ImageView)findViewById(R.id.header_leftiv);		
		header_homeiv.setVisibility(View.VISIBLE);		
		header_homeiv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// If the ad has not loaded, the tap falls through to a plain back press and the
				// dashboard is not opened here.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} else {
					MainActivity.super.onBackPressed();
				}
			}
		});
		
		ImageView header_settingsiv = (ImageView)findViewById(R.id.header_rightiv);
		header_settingsiv.setVisibility(View.INVISIBLE);
	
		//MAIN CONTENT		
		showFlashcards();
		
		//CHECK VOLUME
		currentVolume = checkMusicVolume();
		if (currentVolume == 0) {
			// Shows a new toast only when none exists or the previous one is no longer visible, so
			// repeated checks do not stack toasts. A toast with no view counts as not visible.
			if (toast == null || toast.getView() == null || toast.getView().getWindowVisibility() !=View.VISIBLE ) {
					toast = Toast.makeText(getApplicationContext(),"Please turn the Volume Up"
						, Toast.LENGTH_SHORT);								
				toast.show();
			}			
		}
		
		createInterstitialAd();
		
	}
	
	

	//ADVERTISMENT
	private void showAds() {
		adView=(AdView)findViewById(R.id.adView);			
		AdRequest adRequest = new AdRequest.Builder()
			    .build();
		adView.loadAd(adRequest);	
	}
	
	
	private int checkMusicVolume() {
	    AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}
	
	private void createInterstitialAd(){
		
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_admob_id));
		
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		
		mInterstitialAd.setAdListener(new AdListener(){
			
			@Override
			public void onAdLoaded() {
			}
			
			// After the interstitial is closed, go to the dashboard
			@Override
			public void onAdClosed() {				
				Class ourClass = null;
				try {
					// The dashboard class is looked up by its name string from MyConstants.
					ourClass = Class.forName(MyConstants.CLASS_DASHBOARDACTIVITY);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}						
				Intent myIntent = new Intent(MainActivity.this, ourClass);			
				MainActivity.this.startActivity(myIntent);
				// Finishing removes this screen, so back from the dashboard does not return to it.
				finish();
				
			}
		});
		
		mInterstitialAd.loadAd(adRequestBuilder.build());
		
	}
	
	
	// Append the first item at the end so the pager can wrap around
	private void insertLastElement() {
		categoryDB.add(categoryDB.get(0));		
	}
	
	//MAIN CONTENT 
	//DEALING WITH FRAGMENTS
	public void showFlashcards() {
	
		currentPage =0;
		// Must run before MAX_CARDS is set and fragments are built. With 50 rhymes the list grows
		// to 51 and MAX_CARDS becomes 50, where index 50 holds "abcdefg", the same key as index 0.
		insertLastElement();
		 MAX_CARDS = categoryDB.size()-1  ;
		Log.v("Max card is",""+MAX_CARDS);
		
		rhymesClicked = getIntent().getStringExtra("category");
		// The "category" extra must be one of the rhyme keys; its index selects the start page,
		// the title and the track.
		myIndex = categoryDB.indexOf(rhymesClicked);
				
		//Setup Fragment Pager
		List<Fragment> fragments = getFragments();
		this.pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);	
		
		viewPager = (SmoothViewPager) findViewById(R.id.main_viewpager);
		// Keeps two pages on each side alive, so neighbouring cards are already drawn when
		// swiping.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(this.pageAdapter);
		viewPager.setCurrentItem(myIndex);	
		
		
		//Setup page listener
		PageListener pageListener = new PageListener();
		viewPager.setOnPageChangeListener(pageListener);
		
		
		//Setup Header Name
		header_name = (TextView)findViewById(R.id.header_name);
		header_name.setText(MyConstants.rhymesText[myIndex]);
		header_name.setTypeface(face, Typeface.BOLD);
		
		playMedia(myIndex);		
	}
	
	//GET FRAGMENTS	
	private List<Fragment> getFragments(){
		
		List<Fragment> fList = new ArrayList<Fragment>();
		// Builds one fragment for every entry, including the duplicate, so the count is MAX_CARDS
		// + 1.
		for(int i = 0; i< categoryDB.size(); i++) {
			String show_rhymes = categoryDB.get(i);
			
			fList.add(MainActivity_Fragment.newInstance(show_rhymes));
		}	
		return fList;
	}
	
	
	//MEDIA PLAYER
	private void playMedia(int position){		
		
		try {
			String play_track = categoryDB.get(position);
			Log.v("playtrack",play_track);			
			
			stopPlaying();
			// The rhyme key doubles as the name of a raw audio resource.
			int resID = getResources().getIdentifier(play_track, "raw", getPackageName());
			
			mMediaPlayer = MediaPlayer.create(this, resID); 
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); 
			mMediaPlayer.setLooping(true);
			mMediaPlayer.start();
		}				
		 catch (Exception e) {			
			 // Any failure, such as a key with no matching audio, is only logged, and no track
			 // plays.
			 e.printStackTrace();			
		}
	}	
	private void stopPlaying(){		
		if(mMediaPlayer != null) {
			mMediaPlayer.stop();
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}
	
	@Override
	public void onResume() {
		// Restarts the track stopped in onPause. Right after onCreate this replays the same track,
		// and playMedia first releases the running one.
		playMedia(myIndex);
		if (adView != null) {
			adView.resume();
		}
		super.onResume();
	}
	


	@Override
	public void onPause() {
		stopPlaying();
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	
	
	@Override
	public void onDestroy() {
		stopPlaying();
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	
	//ADAPTER FOR FRAGMENTS
	private class MyPageAdapter extends FragmentPagerAdapter {
		private List<Fragment> fragments;
		
		public MyPageAdapter(FragmentManager fm, List<Fragment> fragments){
			super(fm);
			this.fragments = fragments;	
			
		}

		@Override
		public Fragment getItem(int position) {	
			return this.fragments.get(position);
		}		

		@Override
		public int getCount() {				
			return this.fragments.size();
		}		
		
	}
	
	//PAGE LISTENER
	private class PageListener extends ViewPager.SimpleOnPageChangeListener{
		
		@Override
		
		public void onPageSelected(int position) {
		
		myIndex = position;
		currentPage = position;		
		
		// Reached the appended copy of the first item: rebuild the pager to wrap around
		if(currentPage == MAX_CARDS){
			
			Log.v("COMINNG INSIDDEE",""+MAX_CARDS);
			// Title and pager state go back to the first rhyme. The track still comes from
			// position, which here is MAX_CARDS, and that index holds the same key as index 0.
			currentPage = 0;
			List<Fragment> fragments = getFragments();
			
			// Fresh fragments and a fresh adapter are installed over the old ones.
			pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
			viewPager = (SmoothViewPager) findViewById(R.id.main_viewpager);				
			viewPager.setAdapter(pageAdapter);
			
		}			
		header_name.setText(MyConstants.rhymesText[currentPage]);
		//Check for volume before playing the media			
				currentVolume = checkMusicVolume();
				// At zero music volume the new page stays silent and a toast asks for more volume.
				// Playback resumes on a later swipe or on resume.
				if (currentVolume == 0) {
							if (toast == null || toast.getView() == null || toast.getView().getWindowVisibility() !=View.VISIBLE ) {
								 toast = Toast.makeText(getApplicationContext(), "Please turn the Volume Up"
										, Toast.LENGTH_LONG);			    	
						        toast.show();
						 }
				}
				else {
					playMedia(position);
				}
		}
	}
}
