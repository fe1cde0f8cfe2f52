/*
 * Draws a single rhyme card. newInstance stores the rhyme key in the arguments, and onCreateView
 * loads the drawable named "r_" plus that key into the card's image view.
 */
package norlatro.nurseryrhymes50;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class MainActivity_Fragment extends Fragment {

	/**
	 * Static and shared by every card. onAttach sets it before onCreateView reads the package name
	 * from it.
	 */
	private static Context context;
	public static final MainActivity_Fragment newInstance(String show_rhymes) {
		
		MainActivity_Fragment f = new MainActivity_Fragment();
		Bundle bdl = new Bundle();
		bdl.putString("show_rhymes", show_rhymes);
		f.setArguments(bdl);
		return f;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		context = activity.getApplicationContext();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		String show_rhymes = getArguments().getString("show_rhymes");
		
		View v = inflater.inflate(R.layout.main_fragment, container, false);
		ImageView rhymes_img = (ImageView) v.findViewById(R.id.rhymes_card);
		
		// For example, the key "humptydumpty" resolves to the drawable "r_humptydumpty".
		int rhymes_resID=getResources().getIdentifier("r_" + show_rhymes, "drawable", context.getPackageName());
		Bitmap icon = BitmapFactory.decodeResource(getResources(),rhymes_resID);
		rhymes_img.setImageBitmap(icon);
		
		return v;
	}

}
