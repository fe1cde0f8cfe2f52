package norlatro.nurseryrhymes50;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher screen. Lists the rhyme titles and opens MainActivity on the rhyme tapped, passing
 * its key in the "category" extra.
 */
public class Dashboard extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, MyConstants.rhymesText));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// MainActivity is named by its class-name string.
		Intent myIntent = new Intent().setClassName(this, MyConstants.CLASS_MAINACTIVITY);
		// The position indexes MyConstants.rhymes while the list shows MyConstants.rhymesText, so
		// both arrays must keep the same order and length.
		myIntent.putExtra("category", MyConstants.rhymes[position]);
		startActivity(myIntent);
	}
}
